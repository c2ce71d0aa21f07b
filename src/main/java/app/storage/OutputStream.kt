/*
 * Helpers for writing a saved image. openStream opens a writable stream on a uri through
 * SuspendingResolver and wraps it in an Outcome. compressBitmap writes a SaveRequest.Image's
 * bitmap into such a stream and closes it. Both return Outcome.Ok on success and Outcome.Error
 * otherwise, so a caller compresses only after openStream has yielded an Ok stream.
 */
package app.storage

import android.net.Uri
import app.media2.SuspendingResolver
import app.save.SaveRequest
import app.ui2.Outcome
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.meldenex.storage.WriteStorageException
import java.io.OutputStream
import kotlinx.coroutines.CancellationException

internal suspend fun openStream(
    resolver: SuspendingResolver,
    fileUri: Uri
): Outcome<*> {
    // The try also covers await itself, so an exception thrown while awaiting lands in the same
    // catch as a resolver Error.
    return try {
        // A resolver error is rethrown with the uri in its message, so the catch below records it
        // like any other failure. A null stream returns an Error without being recorded.
        when (val result = resolver.openOutputStream(fileUri, "w").await()) {
            is Outcome.Ok -> result.value.run {
                if (this != null) Outcome.Ok(this)
                else Outcome.Error("Output stream is null.")
            }

            is Outcome.Error -> throw WriteStorageException(
                "Failed to open output stream for uri $fileUri",
                result.throwable
            )
        }
    } catch (throwable: Throwable) {
        // Every caught failure but a cancellation is reported before it becomes an Error, and the
        // thrown message is used when it has one.
        if (throwable is CancellationException) throw throwable
        Firebase.crashlytics.recordException(throwable)
        Outcome.Error<OutputStream>(
            throwable.message ?: "Failed to create output stream.",
            throwable
        )
    }
}

internal fun compressBitmap(
    outputStream: OutputStream,
    request: SaveRequest.Image
): Outcome<*> {
    // use closes the stream whether compress returns or throws; a throw from compress is not
    // caught here.
    val success = outputStream.use {
        // format().compressFormat supplies the Bitmap.CompressFormat; quality goes through as-is,
        // and formats such as PNG ignore it.
        request.bitmap().compress(
            /* format = */ request.format().compressFormat,
            /* quality = */ request.quality(),
            /* stream = */ it
        )
    }
    // For example, a compress that returns false gives Error("Can't compress bitmap to output
    // stream.") with the stream already closed by use.
    return if (success) Outcome.Ok(success)
    else Outcome.Error<Boolean>("Can't compress bitmap to output stream.")
}
