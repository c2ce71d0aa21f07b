package app.storage

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import app.media2.SuspendingResolver
import app.ui2.Outcome
import app.ui2.valueOrNull
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.meldenex.storage.WriteStorageException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Inserts a pending media store entry, lets [block] write it and then
 * publishes the entry or deletes it, depending on the result of [block].
 */
suspend fun insertPendingEntry(
    resolver: SuspendingResolver,
    uri: Uri, params: ContentValues,
    block: suspend (Uri) -> Boolean
): Outcome<*> {
    return withContext(Dispatchers.Default) {
        return@withContext try {
            // Marks the entry pending while block writes it; this mutates the caller's params.
            params.put(MediaStore.Images.ImageColumns.IS_PENDING, 1)
            val mediaStoreUri = resolver.insert(uri, params).await().valueOrNull()
                ?: throw WriteStorageException("Failed to insert entry in media store.")
            // A block that throws gets its entry deleted too, then the failure goes on to the catch.
            val ok = try { block.invoke(mediaStoreUri) } catch (e: Throwable) { resolver.delete(mediaStoreUri).await(); throw e }
            if (ok) {
                // remove pending flag
                params.clear()
                // params was cleared above, so the update changes only IS_PENDING.
                params.put(MediaStore.Images.ImageColumns.IS_PENDING, 0)
                resolver.update(mediaStoreUri, params).await()
                Outcome.Ok(mediaStoreUri)
            } else {
                resolver.delete(mediaStoreUri).await()
                // Caught below, so a failed write returns Outcome.Error after the entry is
                // deleted.
                throw WriteStorageException("Failed to write file to media store.")
            }
        } catch (e: Throwable) {
            // Failures thrown above land here too: each is reported and returned as Outcome.Error;
            // only a cancellation is rethrown.
            if (e is CancellationException) throw e
            Firebase.crashlytics.recordException(e)
            Outcome.Error(e.message ?: "Can't create entry in media store.")
        }
    }
}
