/*
 * Streams one SharedPreferences key through a ChannelFlowHolder. When collection starts, the
 * current value is sent first and the listener is registered after it. Each later change to that
 * key is then sent from a coroutine launched in scope, and the listener is removed when collection
 * completes.
 */
package app.prefs.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import android.content.SharedPreferences

class PreferenceObserver(
    private val scope: CoroutineScope,
    private val preferences: SharedPreferences,
    private val observedKey: String,
) {
    private val holder = ChannelFlowHolder()
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { changedPreferences, changedKey ->
        onPreferenceChanged(changedPreferences, changedKey)
    }

    private fun onPreferenceChanged(changedPreferences: SharedPreferences?, changedKey: String?) {
        if (changedKey != observedKey) {
            return
        }

        // Null values, such as from a removed key, are never sent.
        val value = changedPreferences!!.readValue(observedKey)
        if (value != null) {
            // Launched because the listener cannot suspend, while emit may wait for room in the
            // one-slot channel.
            scope.launch { holder.emit(value) }
        }
    }

    fun observe(): Flow<Any?> = holder.flow.onStart {
        val value = preferences.readValue(observedKey)
        if (value != null) {
            holder.emit(value)
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }.onCompletion { preferences.unregisterOnSharedPreferenceChangeListener(listener) }.flowOn(Dispatchers.IO)
}
