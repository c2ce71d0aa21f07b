/*
 * A gate for coroutines, not a mutual-exclusion lock: acquire never closes it, so any number of
 * callers pass while it is open.
 */
package frames

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Starts open. While closed, acquire suspends; open resumes every waiting caller.
 */
internal class FrameLock {

  private val lock = Any()
  private var isOpen = true
  private var waiters = mutableListOf<Continuation<Unit>>()

  fun close() {
    synchronized(lock) { isOpen = false }
  }

  fun open() {
    val released = synchronized(lock) {
      isOpen = true
      waiters.also { waiters = mutableListOf() }
    }
    // Resumed outside the lock, so a resumed caller may close it again at once.
    released.forEach { it.resume(Unit) }
  }

  suspend fun acquire() {
    if (synchronized(lock) { isOpen }) return
    // The state is checked again under the lock, because open may run between the check above and
    // this point. A waiter added after that release would stay suspended.
    suspendCancellableCoroutine<Unit> { cont ->
      val waiting = synchronized(lock) { !isOpen && waiters.add(cont) }
      if (!waiting) {
        cont.resume(Unit)
      } else {
        // A cancelled waiter is taken off the list, so open does not resume it.
        cont.invokeOnCancellation { synchronized(lock) { waiters.remove(cont) } }
      }
    }
  }

}
