/*
 * Turns SharedPreferences entries into flows. One overload hands any value under a key to
 * PreferenceObserver, and the other keeps a Boolean in a MutableStateFlow updated by a change
 * listener.
 */
package app.prefs.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onCompletion
import android.content.SharedPreferences

fun observePreference(preferences: SharedPreferences, scope: CoroutineScope, key: String): Flow<Any?> = PreferenceObserver(scope, preferences, key).observe()

fun observePreference(preferences: SharedPreferences, key: String, default: Boolean): Flow<Boolean> {
    // Starts with the stored value, or with default when the key is absent.
    val preferenceState = MutableStateFlow(preferences.getBoolean(key, default))
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey != key) {
            return@OnSharedPreferenceChangeListener
        }

        preferenceState.value = preferences.getBoolean(key, default)
    }
    // Registered at call time, not on collection; it stays until the block passed to onCompletion runs.
    preferences.registerOnSharedPreferenceChangeListener(listener)
    preferenceState.onCompletion { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    return preferenceState.asStateFlow()
}

/**
 * Reads from the map of all entries, so a missing key gives null.
 */
internal fun SharedPreferences.readValue(key: String): Any? = all[key]
