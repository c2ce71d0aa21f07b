package app.media2

import app.orientation.Orientation
import java.util.Date

object MediaFileInfo {
    /** The image metadata [app.media.imagesize.MediaSizeReader] reads. */
    class Result(
        displayName: String?,
        size: Long?,
        mimeType: String?,
        lastModified: Date?,
        imageSize: ImageSize?,
        orientation: Orientation?,
    ) : MediaMetadata.Image(displayName, size, mimeType, lastModified, imageSize, orientation)
}
