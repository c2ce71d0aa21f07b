/*
 * Mirrors one stored preference in a StateFlow so the editor's controls recompose when it changes.
 * Every write updates the stored value and the flow together.
 */
package common

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The editor's settings, kept in the app's preferences: whether new images keep the original's metadata. */
class SettingsRepository(context: Context) {
    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    /**
     * Read from storage once, at construction.
     */
    private val keepMetadataState = MutableStateFlow(preferences.getBoolean(KEEP_METADATA, KEEP_METADATA_DEFAULT))
    val keepMetadata: StateFlow<Boolean> get() = keepMetadataState

    fun setKeepMetadata(enabled: Boolean) {
        preferences.edit().putBoolean(KEEP_METADATA, enabled).apply()
        keepMetadataState.value = enabled
    }

    /** Back to the defaults. */
    fun reset() {
        // clear removes every key in the settings file. The flow is then set to the default, which
        // is what getBoolean would now return.
        preferences.edit().clear().apply()
        keepMetadataState.value = KEEP_METADATA_DEFAULT
    }

    private companion object {
        const val KEEP_METADATA = "keep_metadata"
        const val KEEP_METADATA_DEFAULT = true
    }
}
