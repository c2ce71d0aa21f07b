package app.media2

import android.content.Context
import android.net.Uri
import app.ui2.Outcome

// The Java ContentUriLoader's entry points, typed and with their default loadOptions, for
// Kotlin callers.

suspend fun ContentUriLoader.loadImageMetadata(context: Context, uri: Uri, loadOptions: LoadOptions = ErrorLogger.instance) =
    loadImageMetadata(context, uri, loadOptions) as MediaMetadata.Image

@Suppress("UNCHECKED_CAST")
suspend fun ContentUriLoader.loadMetadata(context: Context, uri: Uri, loadOptions: LoadOptions = ErrorLogger.instance) =
    loadMetadata(context, uri, loadOptions) as Outcome<MediaMetadata>

suspend fun ContentUriLoader.loadPdfMetadata(context: Context, uri: Uri, loadOptions: LoadOptions = ErrorLogger.instance) =
    loadPdfMetadata(context, uri, loadOptions) as MediaMetadata.Pdf

suspend fun ContentUriLoader.loadVideoMetadata(context: Context, uri: Uri, loadOptions: LoadOptions = ErrorLogger.instance) =
    loadVideoMetadata(context, uri, loadOptions) as MediaMetadata.Video
