/*
 * Base for savers that write a request's bitmap to a uri. save opens an output stream for the uri
 * and compresses the image into it. Only when that succeeds does it write the request's overlay to
 * the same uri.
 */
package app.storage

import android.net.Uri
import app.media2.ErrorLogger
import app.media2.SuspendingResolver
import app.overlay.OverlayWriter
import app.save.SaveRequest
import app.ui2.Outcome
import app.ui2.valueOrNull
import java.io.OutputStream

abstract class BitmapSaver {

    /**
     * Saves the request's bitmap to uri [fileUri], then writes its overlay, if any.
     * Bitmap is compressed using the request's image format.
     */
    protected suspend fun save(
        request: SaveRequest,
        resolver: SuspendingResolver,
        fileUri: Uri
    ): Outcome<*> {
        val result = openStream(resolver, fileUri)
        if (result is Outcome.Error) return result
        val outputStream = (result as Outcome.Ok).value as OutputStream
        // The request must be a SaveRequest.Image, or this cast throws. also hands back the
        // compression outcome unchanged, whatever the overlay write does.
        return compressBitmap(outputStream, request as SaveRequest.Image)
            .also {
                if (it.valueOrNull != null) {
                    request.overlay()?.let { overlay ->
                        OverlayWriter.write(
                            resolver = resolver,
                            fileUri = fileUri,
                            overlay = overlay,
                            errorLogger = ErrorLogger.instance
                        )
                    }
                }
            }
    }
}
