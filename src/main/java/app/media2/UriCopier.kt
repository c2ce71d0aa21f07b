package app.media2

import android.content.Context
import android.net.Uri
import app.ui2.Outcome
import com.meldenex.storage.overwriteUri

object UriCopier {
    /**
     * Delegates to overwriteUri, loading each Uri's metadata through ContentUriLoader and passing one
     * logger to both.
     */
    suspend fun copy(
        context: Context,
        sourceUri: Uri,
        destinationUri: Uri,
        logger: LoadOptions = ErrorLogger.instance
    ) = SuspendingResolver(context.contentResolver).overwriteUri(
        sourceUri = sourceUri,
        destinationUri = destinationUri,
        loadMetadata = {
            @Suppress("UNCHECKED_CAST")
            (ContentUriLoader.instance.loadMetadata(context, it, logger) as Outcome<MediaMetadata>)
        },
        loadOptions = logger
    )
}
