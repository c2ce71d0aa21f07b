package app.media2

import android.content.Context
import android.net.Uri
import app.ui2.Outcome

// The Java ContentUriLoader's entry points, typed and with their default loadOptions, for
// Kotlin callers.

suspend fun ContentUriLoader.loadFromResolver(context: Context, uri: Uri, loadOptions: LoadOptions = ErrorLogger.instance) =
    loadFromResolver(context, uri, loadOptions) as MediaMetadata.Image

@Suppress("UNCHECKED_CAST")
suspend fun ContentUriLoader.loadFromContext(context: Context, uri: Uri, loadOptions: LoadOptions = ErrorLogger.instance) =
    loadFromContext(context, uri, loadOptions) as Outcome<MediaMetadata>

suspend fun ContentUriLoader.loadFromProvider(context: Context, uri: Uri, loadOptions: LoadOptions = ErrorLogger.instance) =
    loadFromProvider(context, uri, loadOptions) as MediaMetadata.Pdf

suspend fun ContentUriLoader.loadWithContext(context: Context, uri: Uri, loadOptions: LoadOptions = ErrorLogger.instance) =
    loadWithContext(context, uri, loadOptions) as MediaMetadata.Video
