/*
 * Runs Robolectric tests of what a user without premium meets: app-open, banner and full-screen
 * ads, the paywall screen and analytics. The real Firebase, ads and billing libraries run with no
 * network, so ad loads and billing fail, and the tests check the events, logs and views that
 * follow. setUp starts the manifest providers and then captures Analytics events. Every activity a
 * test builds is added to opened so that tearDown can stop it.
 */
package app.monetization

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import app.ads.AdState
import app.ads.AdsFacade
import app.monetization.ui.AdComposable
import androidx.lifecycle.lifecycleScope
import app.analytics.PermissionAnalytics
import app.core.AppEnvironment
import app.crash.CrashlyticsAccess
import app.flipper.ui.ControlPresets
import com.google.firebase.Firebase
import com.meldenex.core.monetization.ui.UpgradeToPremiumActivity
import com.pierfrancescosoffritti.flipper.FlipImageApplication
import com.pierfrancescosoffritti.flipper.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The monetization jobs as a non-paying user meets them. */
@RunWith(RobolectricTestRunner::class)
class MonetizationJobsTest {
    /**
     * The list is live and keeps filling from the Analytics listener, so wait conditions reread
     * it.
     */
    private lateinit var events: List<String>
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        startProviders()
        events = analyticsEvents()
    }

    @After
    fun tearDown() {
        // back to the background, and let the pending ad callbacks run, so no state outlives the test
        opened.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /**
     * setup drives the activity through create to resume before the controller is bound to its
     * lifecycleScope. When a test calls this first, its activity is opened[0].
     */
    private fun controller(): PremiumController {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).also { opened += it }.setup().get()
        return PremiumController(
            activity.lifecycleScope, activity, "Flipper", false,
            "banner-id", "inline-id", "interstitial-id", "rewarded-id", ControlPresets.getPresets(),
        )
    }

    @Test
    fun appStartsAndShowsAnAppOpenAdOnReturnToTheForeground() {
        // The runner must create the app's own Application class, and that class must register
        // itself as AppEnvironment.application.
        assertTrue(app is FlipImageApplication)
        assertSame(app, AppEnvironment.application)
        Robolectric.buildActivity(ComponentActivity::class.java).also { opened += it }.setup()
        // Resuming an activity alone must trigger the app-open ad request, which only the log can
        // show since no ad arrives.
        waitFor("the app-open ad request") { logged("Ad load requested: app open YOUR_AD_UNIT_ID_1") }
    }

    @Test
    fun nonPayingUserGetsConsentAdsAndLoggedFailures() {
        val controller = controller()
        // Both full-screen ads fail to load offline, and waiting for both failure events also
        // shows that ad initialisation ran.
        waitFor("ads initialised and loaded") { "rewarded_ad_fail_to_load error_code=2" in events && "interstitial_ad_fail_to_load error_code=2" in events }
        // Outside GDPR the consent event reads cant_show with is_gdpr=0. The events list is the
        // failure message, so a failure shows what did arrive.
        assertTrue(events.toString(), "gdpr_ads_cant_show is_gdpr=0" in events)
        assertFalse(controller.isPremium)
        assertNotNull(controller.visibleBannerAd)
        assertTrue(logged("Ad load requested: banner banner-id"))

        var shown: Boolean? = null
        // No interstitial is loaded, so checkPurchase must call back false at once and then log
        // the failed show.
        controller.checkPurchase(opened[0].get() as ComponentActivity) { shown = it }
        assertEquals(false, shown)
        waitFor("the failed show event") { "interstitial_ad_fail_to_show error_code=-1 reason=ad_not_loaded" in events }
    }

    @Test
    fun bannerSlotShowsNothingWhileTheAdFailsToLoad() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).also { opened += it }.setup().get()
        // The banner is shown through AdComposable. After a second of idling the request is
        // logged, but the banner view has no parent, so the slot shows nothing.
        val banner = AdState(activity)
        activity.setContent { AdComposable(banner, Modifier.fillMaxWidth()) }
        AdsFacade.loadBanner(activity, banner, "banner-id", false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(logged("Ad load requested: banner banner-id"))
        assertNull(banner.parent)
    }

    @Test
    fun paywallShowsFeaturesAndBillingErrorWithRetryEmailAndClose() {
        // The paywall Intent that openUpgradeScreen starts is captured by the shadow and replayed
        // into a built UpgradeToPremiumActivity.
        controller().openUpgradeScreen(opened[0].get() as ComponentActivity)
        val intent = shadowOf(opened[0].get() as ComponentActivity).nextStartedActivity
        val paywall = Robolectric.buildActivity(UpgradeToPremiumActivity::class.java, intent).also { opened += it }.setup().get()
        val errorText = paywall.requireViewById<android.widget.TextView>(R.id.errorText)
        // Failures are recounted on every call, so the same lambda can check 1 and then 2.
        val failures = { events.count { it == "paywall_available_tiers result=failure" } }
        waitFor("the billing error") { errorText.text == paywall.getString(R.string.error_message) }
        // The feature list shows one row per control preset even while billing fails.
        assertEquals(ControlPresets.getPresets().size, paywall.requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        val retry = paywall.requireViewById<View>(R.id.retryButton)
        assertEquals(View.VISIBLE, retry.visibility)
        waitFor("the failure event") { failures() == 1 }

        // Retry must ask billing again, which raises the failure count from 1 to 2.
        retry.performClick()
        waitFor("billing asked again") { failures() == 2 }

        // The action button opens a SENDTO email with a fixed subject.
        paywall.requireViewById<View>(R.id.actionButton).performClick()
        val email = shadowOf(paywall).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("Flipper - Upgrade to Premium", email.getStringExtra(Intent.EXTRA_SUBJECT))

        // The icon closes the paywall.
        paywall.requireViewById<View>(R.id.icon).performClick()
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun analyticsEventsAndRecordedExceptionsReachFirebase() {
        // The expected event logs the permission without its android.permission. prefix, so
        // android.permission.CAMERA becomes permission=CAMERA.
        PermissionAnalytics.INSTANCE.logPermissionGranted("android.permission.CAMERA")
        CrashlyticsAccess.getCrashlytics(Firebase).recordException(IllegalStateException("non-fatal"))
        waitFor("the event") { "permission_granted permission=CAMERA" in events }
        // This log line can be seen only because startProviders turns on verbose
        // FirebaseCrashlytics logging.
        waitFor("the non-fatal report") { logged("Persisting non-fatal event") }
    }
}
