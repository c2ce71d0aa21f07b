/*
 * read turns an image's EXIF into an Overlay map from tag to value. write puts such a map onto
 * another image by editing a temporary copy and streaming it back. Both run on the IO dispatcher.
 * Each reports any Throwable to the given LoadOptions' onError and returns it as an Error instead
 * of throwing.
 */
package metadata

import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import app.media2.LoadOptions
import app.media2.SuspendingResolver
import app.overlay.Overlay
import app.ui2.Outcome
import app.ui2.valueOrNull
import com.meldenex.storage.ReadStorageException
import com.meldenex.storage.WriteStorageException
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies EXIF from one image onto another. The tags that describe the stored pixels (orientation,
 * dimensions, thumbnail and strip offsets) are not copied: the written image has its own.
 */
object MetadataWriter {
    private val pixelTags = setOf(
        ExifInterface.TAG_ORIENTATION, ExifInterface.TAG_IMAGE_WIDTH, ExifInterface.TAG_IMAGE_LENGTH,
        ExifInterface.TAG_PIXEL_X_DIMENSION, ExifInterface.TAG_PIXEL_Y_DIMENSION,
        ExifInterface.TAG_THUMBNAIL_IMAGE_WIDTH, ExifInterface.TAG_THUMBNAIL_IMAGE_LENGTH,
        ExifInterface.TAG_JPEG_INTERCHANGE_FORMAT, ExifInterface.TAG_JPEG_INTERCHANGE_FORMAT_LENGTH,
        ExifInterface.TAG_STRIP_OFFSETS, ExifInterface.TAG_STRIP_BYTE_COUNTS, ExifInterface.TAG_COMPRESSION,
    )
    /**
     * Every public String TAG_ constant of ExifInterface, found by reflection once when the object
     * is first used. get(null) works because the fields are static, and distinct drops a tag
     * string named by more than one constant.
     */
    private val tags = ExifInterface::class.java.fields
        .filter { it.name.startsWith("TAG_") && it.type == String::class.java }
        .map { it.get(null) as String }
        .filterNot { it in pixelTags }
        .distinct()

    /** The EXIF attributes of the image at [uri]. */
    suspend fun read(resolver: SuspendingResolver, uri: Uri, loadOptions: LoadOptions): Outcome<Overlay> =
        withContext(Dispatchers.IO) {
            try {
                val stream = resolver.openInputStream(uri).await().valueOrNull
                    ?: throw ReadStorageException("Failed to open input stream for uri: $uri.")
                // ExifInterface reads the attributes while it is built, so the stream can be
                // closed right after.
                val exif = stream.use { ExifInterface(it) }
                // Tags the image lacks return null and are left out. For example, a photo with
                // only Make and Model gives a two-entry map.
                Outcome.Ok(Overlay(tags.mapNotNull { tag -> exif.getAttribute(tag)?.let { tag to it } }.toMap()))
            } catch (e: Throwable) {
                loadOptions.onError(e)
                Outcome.Error(e.message, e)
            }
        }

    /** Puts [overlay]'s attributes on the image at [fileUri], through a copy in a temporary file. */
    suspend fun write(
        resolver: SuspendingResolver,
        fileUri: Uri,
        overlay: Overlay,
        errorLogger: LoadOptions,
    ): Outcome<Unit> = withContext(Dispatchers.IO) {
        // Deleted in the finally block whatever the outcome.
        val copy = File.createTempFile("metadata", null)
        try {
            val input = resolver.openInputStream(fileUri).await().valueOrNull
                ?: throw ReadStorageException("Failed to open input stream for uri: $fileUri.")
            // ExifInterface can save attributes only when it was built from a file path, hence the
            // copy.
            input.use { i -> copy.outputStream().use { i.copyTo(it) } }
            ExifInterface(copy.absolutePath).apply {
                overlay.attributes.forEach { (tag, value) -> setAttribute(tag, value) }
                saveAttributes()
            }
            // Mode "wt" truncates, so a shorter rewritten file leaves no old bytes at its end.
            val output = resolver.openOutputStream(fileUri, "wt").await().valueOrNull
                ?: throw WriteStorageException("Failed to open output stream for uri: $fileUri.")
            output.use { o -> copy.inputStream().use { it.copyTo(o) } }
            Outcome.Ok(Unit)
        } catch (e: Throwable) {
            errorLogger.onError(e)
            Outcome.Error(e.message, e)
        } finally {
            copy.delete()
        }
    }
}
