/*
 * Wraps ContentResolver calls as suspend functions that run on the IO dispatcher and return a
 * Deferred Outcome rather than throwing. Each public method passes one resolver call to
 * runSuspend, which catches any failure except cancellation, reports it to the logger's onError
 * and returns it as Outcome.Error. Cancellation is rethrown so that it reaches the caller.
 */
package app.media2

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import androidx.core.content.ContentResolverCompat
import app.ui2.Outcome
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.CancellationException

class SuspendingResolver(
    val contentResolver: ContentResolver,
    private val exceptionLogger: LoadOptions = ErrorLogger.instance
) {
    // Runs the block on the IO dispatcher; failures other than cancellation are logged and wrapped.
    private suspend fun <T> runSuspend(block: suspend () -> T): Deferred<Outcome<T>> = coroutineScope {
        // Because coroutineScope waits for its children before returning, the Deferred handed back
        // has already completed, so awaiting it returns at once.
        async(Dispatchers.IO) {
            try {
                Outcome.Ok(block())
            } catch (e: CancellationException) {
                // Rethrown rather than wrapped so that a cancelled coroutine stays cancelled
                // instead of becoming an ordinary Outcome.Error.
                throw e
            } catch (e: Throwable) {
                exceptionLogger.onError(e)

                return@async Outcome.Error(null, e)
            }
        }
    }

    suspend fun delete(uri: Uri): Deferred<Outcome<Int>> = runSuspend {
        contentResolver.delete(uri, null, null)
    }

    suspend fun getType(uri: Uri): Deferred<Outcome<String?>> = runSuspend {
        contentResolver.getType(uri)
    }

    suspend fun insert(uri: Uri, values: ContentValues): Deferred<Outcome<Uri?>> = runSuspend {
        contentResolver.insert(uri, values)
    }

    suspend fun notifyChange(uri: Uri): Deferred<Outcome<Unit>> = runSuspend {
        contentResolver.notifyChange(uri, null)
    }

    suspend fun openFileDescriptor(uri: Uri, mode: String): Deferred<Outcome<ParcelFileDescriptor?>> =
        runSuspend {
            contentResolver.openFileDescriptor(uri, mode)
        }

    suspend fun openInputStream(uri: Uri): Deferred<Outcome<InputStream?>> = runSuspend {
        contentResolver.openInputStream(uri)
    }

    suspend fun openOutputStream(uri: Uri, mode: String?): Deferred<Outcome<OutputStream?>> =
        runSuspend {
            // A null mode uses the one-argument overload, which leaves the mode to the resolver's
            // default.
            if (mode == null) {
                contentResolver.openOutputStream(uri)
            } else {
                contentResolver.openOutputStream(uri, mode)
            }
        }

    suspend fun query(
        uri: Uri,
        projection: List<String>? = null,
        selection: String? = null,
        selectionArgs: List<String>? = null,
    ): Deferred<Outcome<Cursor?>> {
        // The signal is passed into the query so that cancelling it can stop a query that is still
        // running.
        val cancellationSignal = CancellationSignal()

        try {
            return runSuspend {
                ContentResolverCompat.query(
                    contentResolver, uri, projection?.toTypedArray(), selection,
                    selectionArgs?.toTypedArray(), null, cancellationSignal
                )
            }
        } catch (e: CancellationException) {
            // When the caller is cancelled while the query runs, the signal is cancelled before
            // the exception propagates.
            cancellationSignal.cancel()

            throw e
        }
    }

    suspend fun update(uri: Uri, values: ContentValues): Deferred<Outcome<Int>> = runSuspend {
        // No where clause or arguments are passed, so the uri alone selects the rows to update.
        contentResolver.update(uri, values, null, null)
    }
}
