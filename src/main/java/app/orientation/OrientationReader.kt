package app.orientation

import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import app.media2.LoadOptions
import app.media2.SuspendingResolver
import app.ui2.Outcome
import app.ui2.valueOrNull
import com.meldenex.storage.ReadStorageException

object OrientationReader {
    /** Reads the EXIF orientation of the image at [uri]; an image without one reads as normal. */
    suspend fun read(resolver: SuspendingResolver, uri: Uri, loadOptions: LoadOptions): Outcome<Orientation> =
        try {
            val stream = resolver.openInputStream(uri).await().valueOrNull
                ?: throw ReadStorageException("Failed to open input stream for uri: $uri.")
            val value = stream.use {
                ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            }
            Outcome.Ok(Orientation(value))
        } catch (e: Throwable) {
            loadOptions.onError(e)
            Outcome.Error(e.message, e)
        }
}
