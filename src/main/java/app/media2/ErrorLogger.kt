package app.media2

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

/** The default [LoadOptions]: records each failure as a non-fatal exception in Crashlytics. */
object ErrorLogger : LoadOptions {
    @JvmField
    val instance: ErrorLogger = this

    override fun onError(e: Throwable) {
        Firebase.crashlytics.recordException(e)
    }
}
