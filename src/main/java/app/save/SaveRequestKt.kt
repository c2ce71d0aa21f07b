/*
 * Turns a bitmap and its settings into a save request and stores it. createRequest appends the
 * format's extension to the file name and then sanitizes the result. save runs on the IO
 * dispatcher and picks the storage path by Android version: below Android Q it writes a file
 * through PublicFileSaver, and from Q on it goes through MediaStoreInserter.
 */
@file:JvmName("SaveRequestKt")

package app.save

import android.graphics.Bitmap
import android.os.Build
import app.media2.FileNames
import app.media2.Sanitizer
import app.media2.SuspendingResolver
import app.overlay.Overlay
import app.storage.MediaStoreInserter
import app.storage.PublicFileSaver
import app.ui2.Outcome
import com.meldenex.storage.ImageFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun createRequest(
    fileName: String,
    outputDirectory: String,
    bitmap: Bitmap,
    imageFormat: ImageFormat,
    imageQuality: Int,
    overlay: Overlay?
): SaveRequest {
    // Every format is kept: "image/jpg" and "image/jpeg" already share JpgFormat.
    val finalFormat = when (imageFormat) {
        is ImageFormat.PngFormat -> imageFormat
        is ImageFormat.JpgFormat -> imageFormat
        is ImageFormat.GifFormat -> imageFormat
        is ImageFormat.WebpFormat -> imageFormat
        is ImageFormat.OtherFormat -> imageFormat
    }
    // The extension is added before sanitizing, so the sanitizer sees the whole final name,
    // extension included.
    val finalFileName = FileNames
        .withExtension(fileName, finalFormat.extension)
        .let { Sanitizer.sanitize(it) }

    return SaveRequest.Image(
        fileName = finalFileName,
        outputDirectory = outputDirectory,
        bitmap = bitmap,
        format = finalFormat,
        quality = imageQuality,
        overlay = overlay
    )
}

suspend fun save(
    resolver: SuspendingResolver,
    request: SaveRequest,
): Outcome<*> {
    return withContext(Dispatchers.IO) {
        // Android Q is API 29, so devices below it take the public-file path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            PublicFileSaver.saveBitmap(
                resolver = resolver,
                request = request
            )
        } else {
            MediaStoreInserter.insert(
                resolver = resolver,
                request = request
            )
        }
    }
}
