package app.monetization

import kotlinx.coroutines.channels.Channel

sealed class UsageEvent {
    class Reported(val value: Long) : UsageEvent()
}

/** Queues the event; when the buffer is full the event is dropped (the caller does not suspend). */
fun sendEvent(channel: Channel<UsageEvent>, event: UsageEvent) {
    channel.trySend(event)
}
