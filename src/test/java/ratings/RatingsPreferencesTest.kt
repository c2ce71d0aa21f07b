package ratings

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RatingsPreferencesTest {
    @Test
    fun absentValuesReadAsNullUntilStored() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertNull(RatingsPreferences.getLastShownDate(context))
        assertNull(RatingsPreferences.getUserRating(context))
        val before = System.currentTimeMillis()
        RatingsPreferences.recordShownNow(context)
        RatingsPreferences.saveUserRating(context, 3)
        assertTrue(RatingsPreferences.getLastShownDate(context)!! >= before)
        assertEquals(3, RatingsPreferences.getUserRating(context))
    }
}
