package frames

import androidx.compose.runtime.MonotonicFrameClock

internal class LockedContext(
  private val delegate: MonotonicFrameClock
) : MonotonicFrameClock {

  private val lock = FrameLock()

  fun disable() {
    lock.close()
  }

  fun enable() {
    lock.open()
  }

  // Suspends until the lock is open, then waits for the delegate's next frame
  override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
    // While disabled, callers suspend here and request no frames until enable.
    lock.acquire()
    return delegate.withFrameNanos(onFrame)
  }

}
