package app.orientation

import androidx.exifinterface.media.ExifInterface

/** An EXIF orientation value (ExifInterface.ORIENTATION_*). */
data class Orientation(val exifValue: Int) {
    /** True when the stored image is turned a quarter (transpose and transverse included), so width and height swap. */
    fun isRotated(): Boolean = exifValue == ExifInterface.ORIENTATION_ROTATE_90 ||
        exifValue == ExifInterface.ORIENTATION_ROTATE_270 ||
        exifValue == ExifInterface.ORIENTATION_TRANSPOSE ||
        exifValue == ExifInterface.ORIENTATION_TRANSVERSE
}
