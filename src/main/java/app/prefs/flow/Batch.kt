/*
 * Runs a suspend function over a list with a bounded number of coroutines on Dispatchers.Default
 * and reports progress as Event values through a channel flow. processConcurrently sends Started,
 * hands off to processBatch, then sends Finished carrying the Outcome. processBatch takes a
 * semaphore permit before launching each task. Each task sends an Event.Item and then returns its
 * permit.
 */
package app.prefs.flow

import app.ui2.Outcome
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

internal suspend fun <T, R> ProducerScope<Event>.process(
  items: List<T>,
  concurrency: Int,
  process: suspend (item: T) -> R
): Outcome<*> {
  return processBatch(this, items, concurrency, process)
}

private suspend fun <T, R> processBatch(
  collector: ProducerScope<Event>,
  items: List<T>,
  concurrency: Int,
  process: suspend (item: T) -> R
): Outcome<*> =
  withContext(Dispatchers.Default) {
    val counter = AtomicInteger(0)
    val semaphore = Semaphore(concurrency)
    val deferreds = mutableListOf<Deferred<R>>()
    items.forEach { item ->
      // Wait until a permit is available before starting the next task
      semaphore.acquire()
      val deferred = async(Dispatchers.Default) {
        val processed = process(item)
        // getAndIncrement returns the value before the increment, so the first task to finish
        // reports 0. For three items the counts are 0, 1 and 2 of 3, in order of completion rather
        // than list order.
        val processedCount = counter.getAndIncrement()
        collector.send(Event.Item(processedCount, items.size, processed))
        semaphore.release()
        return@async processed
      }
      // Add the new task to the list
      deferreds.add(deferred)
    }
    if (deferreds.isEmpty()) return@withContext Outcome.Error("No images to process.")
    // awaitAll returns results in the order of the deferreds, which is the input list order.
    return@withContext Outcome.Ok(deferreds.awaitAll())
  }

internal fun <T, R> processConcurrently(
  items: List<T>,
  concurrencyLimit: ConcurrencyLimit = ConcurrencyLimit.Default,
  process: suspend (item: T) -> R
): Flow<Event> = channelFlow {
  send(Event.Started)
  val outcome = this.process(items, concurrencyLimit.value, process)
  send(Event.Finished(outcome))
}
