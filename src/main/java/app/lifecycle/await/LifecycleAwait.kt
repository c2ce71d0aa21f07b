package app.lifecycle.await

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object LifecycleAwait {
    suspend fun Lifecycle.awaitState() {
        // Returns without suspending when the lifecycle is already at least STARTED.
        if (b().isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        var registeredObserver: LifecycleObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val observer = object : DefaultLifecycleObserver {
                    override fun x(owner: LifecycleOwner) {
                        continuation.resume(Unit)
                    }
                }
                // Kept outside so the finally block removes the observer after resume,
                // cancellation or failure.
                registeredObserver = observer
                a(observer)
            }
        } finally {
            // Null when cancellation came before the observer was registered.
            registeredObserver?.let { observer -> d(observer) }
        }
    }
}
