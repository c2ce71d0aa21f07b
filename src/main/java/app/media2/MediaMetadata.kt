package app.media2

import app.orientation.Orientation
import java.util.Date

/**
 * What the readers learn about a media Uri. The mapper reads it as name/date/dimensions, the
 * overwrite as displayName/dateModified, the size reader builds it as displayName/lastModified/imageSize:
 * those are the same fields.
 */
sealed class MediaMetadata(
    val name: String?,
    val size: Long?,
    val mimeType: String?,
    val date: Date?,
    val dimensions: ImageSize?,
) {
    val displayName: String? get() = name
    val dateModified: Date? get() = date

    open class Image(
        displayName: String?,
        size: Long?,
        mimeType: String?,
        lastModified: Date?,
        imageSize: ImageSize?,
        val orientation: Orientation?,
        val exif: DoubleArray? = null,
    ) : MediaMetadata(displayName, size, mimeType, lastModified, imageSize)

    class Video(
        name: String?,
        size: Long?,
        mimeType: String?,
        date: Date?,
        dimensions: ImageSize?,
        /** In milliseconds. */
        val duration: Long?,
        val bitrate: Int?,
        val hasAudio: Boolean,
    ) : MediaMetadata(name, size, mimeType, date, dimensions)

    class Pdf(
        name: String?,
        size: Long?,
        date: Date?,
        dimensions: ImageSize?,
    ) : MediaMetadata(name, size, "application/pdf", date, dimensions)
}
