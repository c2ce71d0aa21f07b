/*
 * Describes a media file to save. Subclasses supply its name, folder, public directory, MIME type
 * and collection uri, and the base class turns these into ContentValues for a MediaStore insert.
 * Image also carries the bitmap, format, quality and optional overlay, which the writer reads back
 * through its accessors.
 */
package app.save

import android.content.ContentValues
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.overlay.Overlay
import com.meldenex.storage.ImageFormat
import java.io.File

/** A file to write into a public directory and register in MediaStore. */
sealed class SaveRequest {
    abstract fun fileName(): String
    abstract fun outputDirectory(): String
    abstract fun publicDirectory(): String
    abstract fun mimeType(): String

    /** The MediaStore collection the file goes into. */
    abstract fun mediaUri(): Uri?

    /** The row's name and type; each call gives a new set. */
    fun contentValues() = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName())
        put(MediaStore.MediaColumns.TITLE, fileName())
        put(MediaStore.MediaColumns.MIME_TYPE, mimeType())
    }

    /**
     * Throws NullPointerException if mediaUri returns null; Image never does, since both of its
     * branches return a uri.
     */
    val uri: Uri get() = mediaUri()!!

    /** [contentValues] with, from Android 10, the folder under the public directory. */
    val values: ContentValues
        get() = contentValues().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // For example, an Image with outputDirectory "Edits" gets the relative path
                // "Pictures/Edits"; before Android 10 the key is never added.
                put(MediaStore.MediaColumns.RELATIVE_PATH, publicDirectory() + File.separator + outputDirectory())
            }
        }

    class Image(
        private val fileName: String,
        private val outputDirectory: String,
        private val bitmap: Bitmap,
        private val format: ImageFormat,
        private val quality: Int,
        private val overlay: Overlay?,
    ) : SaveRequest() {
        override fun fileName() = fileName
        override fun outputDirectory() = outputDirectory
        override fun publicDirectory(): String = Environment.DIRECTORY_PICTURES
        override fun mimeType(): String = format.mimeType
        override fun mediaUri(): Uri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // VOLUME_EXTERNAL_PRIMARY exists only from Android 10, hence the version check;
                // older versions use the fixed EXTERNAL_CONTENT_URI.
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }

        fun bitmap() = bitmap
        fun format() = format
        fun quality() = quality
        fun overlay() = overlay
    }
}
