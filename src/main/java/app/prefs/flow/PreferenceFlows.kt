package app.prefs.flow

import P6.J_2
import S6.H_2
import S6.d_2
import android.content.SharedPreferences

fun observePreference(preferences: SharedPreferences, scope: J_2, key: String): d_2<Any?> = PreferenceObserver(scope, preferences, key).observe()

fun observePreference(preferences: SharedPreferences, key: String, default: Boolean): d_2<Boolean> {
    // Seeded with the current value, so the state always holds a Boolean.
    val preferenceState = H_2.a(preferences.getBoolean(key, default))
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey != key) {
            return@OnSharedPreferenceChangeListener
        }

        preferenceState.value = preferences.getBoolean(key, default)
    }
    // Registered at call time, not on collection; it stays until the block passed to t runs.
    preferences.registerOnSharedPreferenceChangeListener(listener)
    preferenceState.t { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    return preferenceState.a()
}

/**
 * Reads from the getAll snapshot; a missing key gives null.
 */
internal fun SharedPreferences.readValue(key: String): Any? = all[key]
