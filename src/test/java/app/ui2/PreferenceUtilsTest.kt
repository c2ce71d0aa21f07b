package app.ui2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceUtilsTest {
    @Test
    fun flagFlowEmitsStoredValueThenItsChange() = runBlocking {
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("test", Context.MODE_PRIVATE)
        @Suppress("UNCHECKED_CAST")
        val flow = PreferenceUtils.observeBooleanDefault(prefs, null, 1, null) as Flow<Boolean>
        assertEquals(false, flow.first())
        PreferenceUtils.putTrueDefault(prefs, null, 1, null)
        assertEquals(true, flow.first())
        assertEquals(true, prefs.getBoolean("main_screen_tutorial_key", false))
    }
}
