package app.media2

import android.content.Context
import android.net.Uri
import com.meldenex.storage.overwriteUri

object UriCopier {
    /**
     * Delegates to overwriteUri, loading source bytes through ContentUriLoader and passing one
     * logger to both.
     */
    suspend fun copy(
        context: Context,
        sourceUri: Uri,
        destinationUri: Uri,
        logger: LoadOptions = ErrorLogger.instance
    ) = overwriteUri(
        resolver = SuspendingResolver(context.contentResolver),
        oldUri = sourceUri,
        newUri = destinationUri,
        loadByteArray = {
            ContentUriLoader.instance.loadByteArray(context, it, logger)
        },
        logger = logger
    )
}
