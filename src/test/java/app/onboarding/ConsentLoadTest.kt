package app.onboarding

import android.os.Looper
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The consent page's lock ends however the consent form's load ends: with a loader error, or at its 10 s timeout. */
@RunWith(RobolectricTestRunner::class)
class ConsentLoadTest {
    @Test
    fun aFailingOrHangingLoaderStillUnlocksTheEndPage() {
        val failing = OnboardingViewModel().apply { loadConsentForm { throw IllegalStateException("no consent form") } }
        val hanging = OnboardingViewModel().apply { loadConsentForm { awaitCancellation() } }
        val end = System.currentTimeMillis() + 15_000
        while (hanging.consentState.value != ConsentState.Done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertEquals(ConsentState.Done, failing.consentState.value)
        assertEquals(ConsentState.Done, hanging.consentState.value)
    }
}
