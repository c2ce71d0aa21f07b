/*
 * Adapts Android's Choreographer to Compose's MonotonicFrameClock: withFrameNanos suspends until
 * the next frame callback, then resumes with onFrame's result or its exception.
 */
package frames

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

object ChoreographerClock : MonotonicFrameClock {

  /**
   * Choreographer.getInstance is per looper thread, so it is fetched on the main thread.
   */
  private val choreographer: Choreographer =
    runBlocking(Dispatchers.Main.immediate) { Choreographer.getInstance() }

  override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
    suspendCancellableCoroutine { cont ->
      val callback = Choreographer.FrameCallback { nanos ->
        cont.resumeWith(runCatching { onFrame(nanos) })
      }
      choreographer.postFrameCallback(callback)
      // Removing the callback stops onFrame from running after cancellation.
      cont.invokeOnCancellation {
        choreographer.removeFrameCallback(callback)
      }
    }

}
