/*
 * Replaces the contents of one media URI with another's and then deletes the source. overwriteUri
 * first loads both items' metadata and the destination's embedded data, copies the bytes over the
 * truncated destination, deletes the source, renames and retypes the destination in MediaStore
 * through updateMetadata, writes the embedded data back and notifies observers. Failures inside
 * updateMetadata are recorded and swallowed, and any other throw becomes an Outcome.Error.
 */
package com.meldenex.storage

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media2.LoadOptions
import app.media2.MediaMetadata
import app.media2.SuspendingResolver
import app.media2.FileNames
import app.media2.deleteUri
import metadata.MetadataWriter
import app.ui2.Outcome
import app.ui2.valueOrNull

/**
 * Runs on Dispatchers.IO, and calls the caller's loadMetadata once for each URI.
 */
suspend fun SuspendingResolver.overwriteUri(
    sourceUri: Uri,
    destinationUri: Uri,
    loadMetadata: suspend (Uri) -> Outcome<MediaMetadata>,
    loadOptions: LoadOptions,
): Outcome<Unit> = withContext(Dispatchers.IO) {
    try {
        // Both metadata loads run before the source is deleted; updateMetadata only gets these
        // captured results.
        val sourceUriMetadata = loadMetadata(sourceUri)
        val destinationUriMetadata = loadMetadata(destinationUri)
        // Read before the streams open, because "wt" truncates the destination and this data would
        // be lost after the copy.
        val destinationInfo = MetadataWriter.read(this@overwriteUri, destinationUri, loadOptions)

        // A failed or empty open result throws an OverwriteUriException naming the URI, which the
        // first catch below turns into an Error.
        val iStream = openInputStream(sourceUri).await().valueOrNull()
            ?: throw OverwriteUriException("Failed to open input stream for uri $sourceUri")
        // "wt" truncates the destination before writing
        val oStream = openOutputStream(destinationUri, "wt").await().valueOrNull()
            ?: throw OverwriteUriException("Failed to open output stream for uri $destinationUri")

        // use closes both streams whether or not copyTo throws, the output stream first.
        iStream.use { i -> oStream.use { i.copyTo(it) } }

        // The source is deleted only after the copy has fully returned, so a failed copy leaves it
        // in place.
        deleteUri(this@overwriteUri, sourceUri)

        updateMetadata(
            sourceUri = sourceUri,
            destinationUri = destinationUri,
            sourceUriMetadata = sourceUriMetadata,
            destinationUriMetadata = destinationUriMetadata,
        )

        // Skipped when the earlier read failed.
        destinationInfo.valueOrNull()?.let {
            // Writes back the embedded data read before truncation, with the same load options.
            MetadataWriter.write(this@overwriteUri, destinationUri, it, loadOptions)
        }

        // Sent last, so observers see the new content and metadata.
        notifyChange(destinationUri).await()

        Outcome.Ok(Unit)
    } catch (e: OverwriteUriException) {
        // Recorded to Crashlytics before it is returned, like every failure below.
        Firebase.crashlytics.recordException(e)
        // Keeps the specific reason; any other throwable is wrapped with a generic message.
        Outcome.Error(e.reason, e)
    } catch (e: Throwable) {
        val exception = OverwriteUriException(null, e)
        Firebase.crashlytics.recordException(exception)
        Outcome.Error("Failed to overwrite image", exception)
    }
}

/**
 * Every failure here is recorded but swallowed, so the overwrite still returns Ok once the bytes
 * have been copied.
 */
private suspend fun SuspendingResolver.updateMetadata(
    sourceUri: Uri,
    destinationUri: Uri,
    sourceUriMetadata: Outcome<MediaMetadata>,
    destinationUriMetadata: Outcome<MediaMetadata>,
) {
    try {
        // If either metadata load failed, the rename stops here, using that load's own message
        // when it has one.
        val sourceMetadata = when (sourceUriMetadata) {
            is Outcome.Error -> throw OverwriteUriException(
                sourceUriMetadata.message ?: "Failed to get from media metadata for uri $sourceUri",
            )

            is Outcome.Ok -> sourceUriMetadata.value
        }
        val destinationMetadata = when (destinationUriMetadata) {
            is Outcome.Error -> throw OverwriteUriException(
                destinationUriMetadata.message
                    ?: "Failed to get to media metadata for uri $destinationUri",
            )

            is Outcome.Ok -> destinationUriMetadata.value
        }


        // A format from the MIME type wins over the extension in the source display name.
        val newExtension = sourceMetadata.mimeType?.let { Format.fromMimeType(it) }?.extension
            ?: sourceMetadata.displayName?.let(FileNames::extension)
            ?: throw OverwriteUriException("Failed to get new extension for uri $sourceUri")

        // The destination keeps its own name; the source name is used only if the destination has
        // none.
        val destinationFileName = destinationMetadata.displayName
            ?: sourceMetadata.displayName
            ?: throw OverwriteUriException("Failed to get to file name for uri $destinationUri")

        // When the source MIME type is null or Format knows no extension for it, the extension
        // comes from the source display name; when both fail, nothing in MediaStore is changed.
        val newFileName = FileNames.withExtension(destinationFileName, newExtension)

        // Title and display name both get the new name, and the MIME type comes from the source
        // because the destination now holds the source's bytes.
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.TITLE, newFileName)
            put(MediaStore.MediaColumns.DISPLAY_NAME, newFileName)
            put(MediaStore.MediaColumns.MIME_TYPE, sourceMetadata.mimeType)
            // The destination's previous modified date is kept, not the time of the overwrite.
            destinationMetadata.dateModified?.let {
                // DATE_MODIFIED is in seconds while Date.time is in milliseconds: 5500 ms is
                // stored as 5, with the remainder dropped by integer division.
                put(MediaStore.MediaColumns.DATE_MODIFIED, it.time / 1000)
            }
        }

        val updateStatus = update(destinationUri, values).await()
        // An Error from update is thrown so the catch below records it like any other failure
        // here.
        if (updateStatus is Outcome.Error) {
            throw OverwriteUriException("Failed to update media metadata: ${updateStatus.message}")
        }
    } catch (e: Throwable) {
        // Not rethrown, so overwriteUri goes on to the embedded-data write and the change
        // notification.
        val exception = OverwriteUriException(null, e)
        Firebase.crashlytics.recordException(exception)
    }
}
