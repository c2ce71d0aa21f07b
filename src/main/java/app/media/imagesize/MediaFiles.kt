/*
 * Suspend helpers that read a media item's mimetype, modified date, name and size through
 * SuspendingResolver. Each turns a failure into a call to loadOptions.onError instead of letting
 * an exception escape. getMediaMetadata is the entry point: it resolves the mimetype first, then
 * picks the image, video or PDF reader and wraps the result in an Outcome. getMimeType and
 * getFileInfo switch to Dispatchers.IO, while getLastModifiedDate runs on the caller's dispatcher.
 */
package app.media.imagesize

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import app.media2.LoadOptions
import app.media2.MediaMetadata
import app.media2.MimeExtensions
import app.media2.SuspendingResolver
import app.ui2.Outcome
import app.ui2.valueOrNull
import com.meldenex.storage.ReadStorageException
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Matches by display name rather than by uri, and takes the first matching row. Any failure is
 * reported through loadOptions.onError and gives null.
 */
suspend fun SuspendingResolver.getLastModifiedDate(uri: Uri, displayName: String, loadOptions: LoadOptions): Date? {
	return try {
		// The name goes in as a bound ? argument, so it needs no escaping. A failed query yields
		// null and is turned into the same ReadStorageException as an empty result.
		val cursor = query(uri, listOf(MediaStore.Images.ImageColumns.DATE_MODIFIED), MediaStore.Images.ImageColumns.DISPLAY_NAME + " = ?", listOf(displayName)).await().valueOrNull
				?: throw ReadStorageException("Failed to get last modified date for display name: $displayName.")

		// use closes the cursor on both paths, including when the empty-result exception is
		// thrown.
		cursor.use {
			if (it.moveToFirst()) {
				// The column holds seconds, Date expects milliseconds.
				it.getLong(it.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)).let {
					// e.g. a stored value of 60 gives Date(60000).
					Date(it * 1000L)
				}
			} else {
				throw ReadStorageException("Failed to get last modified date for display name: $displayName.")
			}
		}
	} catch (e: Throwable) {
		// Also catches the ReadStorageException thrown above, so no exception leaves this
		// function.
		loadOptions.onError(e)
		null
	}
}

/**
 * A null type from the resolver is treated as a failure: it is reported and null is returned.
 */
suspend fun SuspendingResolver.getMimeType(uri: Uri, loadOptions: LoadOptions) = withContext(Dispatchers.IO) {
	try {
		getType(uri).await().valueOrNull ?: throw ReadStorageException("Failed to get media mimetype for uri: $uri.")
	} catch (e: Throwable) {
		loadOptions.onError(e)
		null
	}
}

/*
 * Reads the metadata of the media at the given uri, choosing a reader by its mimetype.
 */

suspend fun getMediaMetadata(context: Context, uri: Uri, loadOptions: LoadOptions): Outcome<MediaMetadata> {
	val resolver = SuspendingResolver(context.contentResolver)
	// When the mimetype cannot be read, this returns Error at once; the cause has already gone to
	// onError.
	val mimeType = resolver.getMimeType(uri, loadOptions) ?: return Outcome.Error("Failed to get media mimetype.")

	// The checks run in order and the first match wins, so a type that isImage accepts is never
	// read as video or PDF.
	val fileInfo = with(MimeExtensions.instance) {
		when {
			isImage(mimeType) -> MediaSizeReader.readFileInfo(resolver, uri, loadOptions)
			isVideo(mimeType) -> getVideoFileInfo(context, resolver, uri, loadOptions)
			isPdf(mimeType) -> getPdfInfo(resolver, uri, loadOptions)
			// Audio and unknown types give null, which becomes an Error below.
			isAudio(mimeType) -> null
			else -> null
		}
	}

	// A null from a reader, whether it failed or the type is not supported, gives the same generic
	// Error.
	return if (fileInfo != null) {
		Outcome.Ok(fileInfo)
	} else {
		Outcome.Error("Failed to get media metadata.")
	}
}

/*
 * Reads display name and size; on error, reports it and returns what was read so far.
 */
suspend fun SuspendingResolver.getFileInfo(uri: Uri, loadOptions: LoadOptions): FileInfo {
	// The whole query and cursor read run on Dispatchers.IO.
	return withContext(Dispatchers.IO) {
		var name: String? = null
		var len: Long? = null

		try {
			val cursor = query(uri, listOf(MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE)).await().valueOrNull

			// A null or empty cursor gives FileInfo(null, null) without reporting an error.
			cursor?.use {
				// Only the first row is read; any further rows are ignored.
				if (it.moveToFirst()) {
					val nameIndex = it.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
					val sizeIndex = it.getColumnIndex(MediaStore.MediaColumns.SIZE)
					// Checking isNull keeps an unknown size as null rather than reading it as 0.
					name = if (it.isNull(nameIndex)) null else it.getString(nameIndex)
					len = if (it.isNull(sizeIndex)) null else it.getLong(sizeIndex)
				}
			}

			FileInfo(name, len)
		} catch (e: Throwable) {
			loadOptions.onError(e)
			// If reading the size throws after the name was read, the name is kept and the size
			// stays null.
			FileInfo(name, len)
		}
	}
}
