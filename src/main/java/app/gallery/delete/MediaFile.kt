/*
 * Models the media the results screen lists as a closed set of image, PDF and video variants that
 * share a uri, a name and an optional date. Only videos require size, dimensions and duration;
 * images and PDFs may lack size and dimensions. Only images carry a geolocation array, and because
 * it is an array, equality compares it by reference.
 */
package app.gallery.delete

import android.net.Uri
import com.meldenex.storage.ImageFormat
import com.meldenex.storage.VideoFormat
import java.util.Date
import kotlin.time.Duration

/** A picked or saved media item, as the results screen shows it. */
sealed class MediaFile {
    abstract val uri: Uri
    abstract val name: String
    /**
     * Null when no date is known, for every variant.
     */
    abstract val date: Date?

    data class Image(
        override val uri: Uri,
        override val name: String,
        val size: FileSize?,
        override val date: Date?,
        val format: ImageFormat,
        val dimensions: MediaSize?,
        val geoLocation: DoubleArray?,
    ) : MediaFile()

    data class Pdf(
        override val uri: Uri,
        override val name: String,
        val size: FileSize?,
        override val date: Date?,
        val dimensions: MediaSize?,
    ) : MediaFile()

    data class Video(
        override val uri: Uri,
        override val name: String,
        val size: FileSize,
        override val date: Date?,
        val duration: Duration,
        val bitrate: Int?,
        val format: VideoFormat,
        val dimensions: MediaSize,
        val hasAudio: Boolean,
    ) : MediaFile()
}

/** A size in bytes. */
data class FileSize(val bytes: Long)

data class MediaSize(val width: Int, val height: Int)
