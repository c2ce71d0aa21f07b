/*
 * Queues usage timestamps on a bounded channel and saves them one at a time from a coroutine in
 * the given scope. This keeps repository writes off the callers of reportUsage. When the scope's
 * Job completes, the channel is closed, which ends the consuming loop.
 */
package app.monetization

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class PremiumUsageReporter(scope: CoroutineScope, monetizationRepository: MonetizationRepository) {
    private val repository = monetizationRepository

    /**
     * Holds up to 100 events; once it is full, senders suspend until the consumer takes one.
     */
    private val eventChannel = Channel<UsageEvent>(
        capacity = 100,
        onBufferOverflow = BufferOverflow.SUSPEND, // suspends the sender if the buffer is full
        onUndeliveredElement = null
    )

    init {
        scope.launch {
            for (event in eventChannel) {
                when (event) {
                    is UsageEvent.Reported -> repository.saveUsage(event.value)
                }
            }
        }
        scope.coroutineContext[Job]?.invokeOnCompletion { cause -> cancelEvents(cause) }
    }

    private val purchaseFlow = monetizationRepository.purchaseFlow()

    private val subscriptionFlow = monetizationRepository.subscriptionFlow()

    private fun cancelEvents(cause: Throwable?) {
        eventChannel.close()
    }

    fun reportUsage(usage: Long) {
        sendEvent(eventChannel, UsageEvent.Reported(usage))
    }
}
