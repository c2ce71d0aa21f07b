/*
 * Saves a request's bitmap to the media store on the IO dispatcher through a pending entry, which
 * is published only when the save yields true.
 */
package app.storage

import app.media2.SuspendingResolver
import app.save.SaveRequest
import app.ui2.Outcome
import app.ui2.valueOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MediaStoreInserter : BitmapSaver() {

    suspend fun insert(resolver: SuspendingResolver, request: SaveRequest): Outcome<*> =
        withContext(Dispatchers.IO) {
            // Any save value other than true, including null, makes insertPendingEntry delete the
            // entry and return Outcome.Error.
            insertPendingEntry(
                resolver = resolver,
                uri = request.uri,
                params = request.values,
            ) { mediaStoreUri ->
                save(request, resolver, mediaStoreUri).valueOrNull() == true
            }
        }
}
