/*
 * Reads metadata for a content uri (display name, byte size, mime type, last-modified date,
 * orientation and pixel dimensions) and packs it into a MediaFileInfo.Result. readFileInfo calls
 * the resolver step by step, and the mime type and orientation it gets feed resolveImageSize.
 * resolveImageSize picks between decoding the image bounds and querying the media store width and
 * height columns, then swaps the dimensions for rotated orientations. The last-modified date is
 * looked up by display name in the external images collection. A missing field does not stop the
 * read: one error goes to loadOptions.onError and the partial result is still returned.
 */
package app.media.imagesize

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.media2.ImageSize
import app.media2.LoadOptions
import app.media2.MediaFileInfo
import app.media2.SuspendingResolver
import app.orientation.Orientation
import app.orientation.OrientationReader
import app.ui2.valueOrNull
import com.meldenex.storage.ReadStorageException
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object MediaSizeReader {
    suspend fun readFileInfo(
        suspendingResolver: SuspendingResolver,
        uri: Uri,
        loadOptions: LoadOptions,
    ): MediaFileInfo.Result {
        val fileInfo = suspendingResolver.getFileInfo(uri, loadOptions)
        val displayName = fileInfo.displayName
        val size = fileInfo.size

        val mimeType = suspendingResolver.getMimeType(uri, loadOptions)

        // The last-modified lookup matches on display name, so it is skipped and left null when no
        // name was found.
        val lastModified =
            if (displayName != null) {
                queryLastModified(
                    suspendingResolver = suspendingResolver,
                    displayName = displayName,
                    loadOptions = loadOptions,
                )
            } else {
                null
            }

        val orientation = OrientationReader.read(suspendingResolver, uri, loadOptions).valueOrNull

        val imageSize =
            resolveImageSize(
                suspendingResolver = suspendingResolver,
                uri = uri,
                mimeType = mimeType,
                orientation = orientation,
                loadOptions = loadOptions,
            )

        // Only the first missing field in this order is reported. For example, if both display
        // name and mime type are null, only the display-name error reaches onError.
        val error: ReadStorageException? =
            when {
                displayName == null -> {
                    ReadStorageException("Failed to get display name for uri: $uri, mimeType: $mimeType.")
                }
                size == null -> {
                    ReadStorageException("Failed to get file size for uri: $uri, mimeType: $mimeType.")
                }
                mimeType == null -> {
                    ReadStorageException("Failed to get mime type for uri: $uri.")
                }
                lastModified == null -> {
                    ReadStorageException("Failed to get last modified for uri: $uri.")
                }
                imageSize == null -> {
                    ReadStorageException("Failed to get image size for uri: $uri.")
                }
                else -> null
            }

        error?.let { loadOptions.onError(it) }

        // The result is built even when an error was reported, so any of its fields may be null.
        return MediaFileInfo.Result(
            displayName = displayName,
            size = size,
            mimeType = mimeType,
            lastModified = lastModified,
            imageSize = imageSize,
            orientation = orientation,
        )
    }

    private suspend fun decodeBounds(
        suspendingResolver: SuspendingResolver,
        uri: Uri,
        loadOptions: LoadOptions,
    ): ImageSize? =
        withContext(Dispatchers.IO) {
            try {
                val options = BitmapFactory.Options()
                // With inJustDecodeBounds set, decodeStream returns no bitmap and only fills
                // outWidth and outHeight, so no pixel memory is allocated.
                options.inJustDecodeBounds = true

                // If the stream cannot be opened, decoding is skipped, the out fields stay unset
                // and the check below yields null.
                suspendingResolver.openInputStream(uri).await().valueOrNull?.use { inputStream ->
                    BitmapFactory.decodeStream(inputStream, Rect(), options)
                }

                val width = options.outWidth
                val height = options.outHeight

                // A failed decode leaves non-positive dimensions, so returning null here lets
                // resolveImageSize fall back to the media store query.
                if (width > 0 && height > 0) {
                    ImageSize(width, height)
                } else {
                    null
                }
            } catch (throwable: Throwable) {
                // Errors are reported rather than rethrown, and the null result sends
                // resolveImageSize to its fallback.
                loadOptions.onError(throwable)
                null
            }
        }

    private suspend fun queryMediaSize(
        suspendingResolver: SuspendingResolver,
        uri: Uri,
        loadOptions: LoadOptions,
    ): ImageSize? =
        withContext(Dispatchers.IO) {
            try {
                val projection = listOf(MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT)
                // A null cursor reaches the null branch, because the safe call makes moveToFirst
                // compare unequal to true.
                val cursor = suspendingResolver.query(uri, projection, null, null).await().valueOrNull
                cursor.use {
                    // Only the first row of the cursor is read.
                    if (it?.moveToFirst() == true) {
                        val widthIndex = it.getColumnIndex(MediaStore.MediaColumns.WIDTH)
                        val heightIndex = it.getColumnIndex(MediaStore.MediaColumns.HEIGHT)
                        val width = it.getInt(widthIndex)
                        val height = it.getInt(heightIndex)
                        ImageSize(width, height)
                    } else {
                        null
                    }
                }
            } catch (throwable: Throwable) {
                loadOptions.onError(throwable)
                null
            }
        }

    private suspend fun resolveImageSize(
        suspendingResolver: SuspendingResolver,
        uri: Uri,
        mimeType: String?,
        orientation: Orientation?,
        loadOptions: LoadOptions,
    ): ImageSize? {
        // The mime type is matched by suffix, so "image/tiff" takes this branch.
        val imageSize =
            if (mimeType != null && mimeType.endsWith("tiff")) {
                // TIFF sizes are read from the media columns only
                queryMediaSize(suspendingResolver, uri, loadOptions)
            } else {
                // For other types the bounds decode is tried first, and the media columns are
                // queried only when it returns null.
                decodeBounds(suspendingResolver, uri, loadOptions)
                    ?: queryMediaSize(suspendingResolver, uri, loadOptions)
            }

        return when {
            imageSize == null -> {
                null
            }
            orientation == null -> {
                imageSize
            }
            // A rotated orientation swaps the dimensions; for example, 4000x3000 becomes
            // 3000x4000. A null or unrotated orientation keeps the stored size.
            orientation.isRotated() -> {
                ImageSize(imageSize.height, imageSize.width)
            }
            else -> {
                imageSize
            }
        }
    }

    private suspend fun queryLastModified(
        suspendingResolver: SuspendingResolver,
        displayName: String,
        loadOptions: LoadOptions,
    ): Date? {
        // From Android Q onward the primary external volume is named explicitly.
        val mediaStoreContentUri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                @Suppress("DEPRECATION")
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
        // The date is found by display name within the images collection, not by the original uri.
        return suspendingResolver.getLastModifiedDate(mediaStoreContentUri, displayName, loadOptions)
    }
}
