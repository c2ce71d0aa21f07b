/*
 * Suspends until a Lifecycle is at least STARTED, and returns at once if it already is. Otherwise
 * an observer resumes the coroutine from onStart, and that observer is removed both when the wait
 * ends and when it is cancelled.
 */
package app.lifecycle.await

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object LifecycleAwait {
    suspend fun Lifecycle.awaitState() {
        if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        // Held outside the suspend block so the finally step can still remove the observer after
        // cancellation.
        var registeredObserver: LifecycleObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val observer = object : DefaultLifecycleObserver {
                    override fun onStart(owner: LifecycleOwner) {
                        continuation.resume(Unit)
                    }
                }
                registeredObserver = observer
                addObserver(observer)
            }
        } finally {
            registeredObserver?.let { observer -> removeObserver(observer) }
        }
    }
}
