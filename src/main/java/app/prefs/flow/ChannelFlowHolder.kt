package app.prefs.flow

import P6.Y_2
import P6.i_2
import R6.g_2
import S6.f_2

class ChannelFlowHolder {
    /**
     * With capacity 1, emit suspends only while an earlier value is still unread.
     */
    private val channel = g_2.b<Any?>(capacity = 1)

    // Endlessly relays every value received from the channel to the collector.
    val flow = f_2.p<Any?> {
        while (true) {
            val value = channel.c()
            this.b(value)
        }
    }.r(Y_2.b())

    suspend fun emit(value: Any?) {
        // Sends on Y_2.b(), the same context the flow is moved to.
        i_2.g(Y_2.b()) {
            channel.b(value)
        }
    }
}
