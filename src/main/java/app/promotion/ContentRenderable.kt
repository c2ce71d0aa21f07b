@file:JvmName("ContentRenderableKt")

package app.promotion

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import app.gallery.delete.MediaFile
import app.gallery.delete.MediaRow
import app.ui.list.Renderable
import app.ui2.Outcome
import app.ui2.valueOrNull

/** The details of a result: its file name, read by [getMediaDefinition], and its path, read by [getFilePath]. */
@Composable
fun renderMedia(
    media: MediaRow,
    playInline: Boolean,
    getMediaDefinition: suspend (Uri) -> Outcome<out MediaFile>,
    getFilePath: suspend (Uri) -> String?,
    modifier: Modifier,
) {
    val name by produceState<String?>(null, media) { value = getMediaDefinition(media.uri).valueOrNull()?.name }
    val path by produceState<String?>(null, media) { value = getFilePath(media.uri) }
    Column(modifier) {
        name?.let { Text(it, style = MaterialTheme.typography.titleSmall) }
        path?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
    }
}

/** Kotlin's form of [DefaultContentRenderable], which takes the suspending readers as plain functions. */
@Suppress("UNCHECKED_CAST")
fun contentRenderable(
    media: MediaRow,
    selectable: Boolean,
    getImage: suspend (Uri) -> Outcome<out MediaFile>,
    getPath: suspend (Uri) -> String?,
): Renderable = DefaultContentRenderable(
    media, selectable, getImage as Function2<Any?, Any?, Any?>, getPath as Function2<Any?, Any?, Any?>
)
