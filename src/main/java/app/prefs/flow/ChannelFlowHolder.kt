package app.prefs.flow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class ChannelFlowHolder {
    /**
     * With capacity 1, emit suspends only while an earlier value is still unread.
     */
    private val channel = Channel<Any?>(capacity = 1)

    // Endlessly relays every value received from the channel to the collector.
    val flow = flow<Any?> {
        while (true) {
            val value = channel.receive()
            this.emit(value)
        }
    }.flowOn(Dispatchers.IO)

    suspend fun emit(value: Any?) {
        // Sends on Dispatchers.IO, the same context the flow is moved to.
        withContext(Dispatchers.IO) {
            channel.send(value)
        }
    }
}
