package app.prefs.flow

import P6.J_2
import P6.Y_2
import P6.i_2
import S6.d_2
import android.content.SharedPreferences

class PreferenceObserver(
    private val scope: J_2,
    private val preferences: SharedPreferences,
    private val observedKey: String,
) {
    private val holder = ChannelFlowHolder()
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { changedPreferences, changedKey ->
        onPreferenceChanged(changedPreferences, changedKey)
    }

    private fun onPreferenceChanged(changedPreferences: SharedPreferences?, changedKey: String?) {
        // The listener fires for every key; a null key also fails this check and is ignored.
        if (changedKey != observedKey) {
            return
        }

        val value = changedPreferences!!.readValue(observedKey)
        // A removed key reads as null and is not emitted.
        if (value != null) {
            // The listener cannot suspend, so the send is launched in scope.
            i_2.d(scope) { holder.emit(value) }
        }
    }

    fun observe(): d_2<Any?> = holder.flow.u {
        // The current value is sent before the listener is registered, so a collector sees it
        // first.
        val value = preferences.readValue(observedKey)
        if (value != null) {
            holder.emit(value)
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }.t { preferences.unregisterOnSharedPreferenceChangeListener(listener) }.r(Y_2.b())
}
