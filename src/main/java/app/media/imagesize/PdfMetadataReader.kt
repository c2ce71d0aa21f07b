@file:JvmName("PdfMetadataReader")

package app.media.imagesize

import android.graphics.pdf.PdfRenderer
import android.net.Uri
import app.media2.ImageSize
import app.media2.LoadOptions
import app.media2.MediaMetadata
import app.media2.SuspendingResolver
import app.ui2.valueOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Name, size and date of the PDF at [uri], and the size of its first page in points; null when it can't be read. */
suspend fun getPdfInfo(resolver: SuspendingResolver, uri: Uri, loadOptions: LoadOptions): MediaMetadata.Pdf? =
    withContext(Dispatchers.IO) {
        try {
            val fileInfo = resolver.getFileInfo(uri, loadOptions)
            val date = fileInfo.displayName?.let { resolver.getLastModifiedDate(uri, it, loadOptions) }
            val dimensions = resolver.openFileDescriptor(uri, "r").await().valueOrNull?.let { descriptor ->
                PdfRenderer(descriptor).use { renderer ->
                    if (renderer.pageCount == 0) null
                    else renderer.openPage(0).use { ImageSize(it.width, it.height) }
                }
            }
            MediaMetadata.Pdf(fileInfo.displayName, fileInfo.size, date, dimensions)
        } catch (e: Throwable) {
            loadOptions.onError(e)
            null
        }
    }
