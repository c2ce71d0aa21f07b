/*
 * Turns a content Uri into an Outcome holding a typed MediaFile: an image, a video or a PDF.
 * mapMedia loads the metadata once, chooses a mapper from its subtype and passes that metadata on,
 * so the mapper does not load it again. Each mapper can also be called on its own, and it then
 * loads the metadata itself. The mappers run on Dispatchers.IO, and every failure is sent to
 * Crashlytics and returned as Outcome.Error rather than thrown.
 */
package app.media

import android.content.Context
import android.net.Uri
import app.gallery.delete.FileSize
import app.gallery.delete.MediaFile
import app.gallery.delete.MediaSize
import app.media2.ContentUriLoader
import app.media2.loadImageMetadata
import app.media2.loadMetadata
import app.media2.loadPdfMetadata
import app.media2.loadVideoMetadata
import app.media2.MediaMetadata
import app.ui2.Outcome
import app.ui2.valueOrNull
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.meldenex.storage.ImageFormat
import com.meldenex.storage.VideoFormat
import java.io.IOException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only the format is required here: an image with a null mimeType, or one that ImageFormat does
 * not recognise, fails. Name, size, date, dimensions and location may each be missing.
 */
internal suspend fun mapImage(
	context: Context,
	uri: Uri,
	metadata: MediaMetadata.Image? = null,
): Outcome<MediaFile.Image> {
	return withContext(Dispatchers.IO) {
		try {
			val image = metadata ?: ContentUriLoader.instance.loadImageMetadata(context, uri)

			val imageFormat = image.mimeType?.let { ImageFormat.fromMimeType(it) }
				?: throw IOException("Unknown mimeType format: ${image.mimeType}.")
			Outcome.Ok(
				MediaFile.Image(
					uri = uri,
					name = image.name ?: "UnknownImageName",
					size = image.size?.let { FileSize(it) },
					date = image.date,
					format = imageFormat,
					dimensions = image.dimensions?.let { MediaSize(it.width, it.height) },
					geoLocation = image.exif
				)
			)
		} catch (t: Throwable) {
			Firebase.crashlytics.recordException(t)
			// The Throwable's own message is used first, and the fixed text only when it has none.
			Outcome.Error(t.message ?: "Failed to map uri to image.", t)
		}
	}
}

/**
 * A PDF has no format check, so once its metadata loads the result is Ok even if every field is
 * absent.
 */
internal suspend fun mapPdf(
	context: Context,
	uri: Uri,
	metadata: MediaMetadata.Pdf? = null,
): Outcome<MediaFile.Pdf> {
	return withContext(Dispatchers.IO) {
		try {
			val pdf = metadata ?: ContentUriLoader.instance.loadPdfMetadata(context, uri)
			Outcome.Ok(
				MediaFile.Pdf(
					uri = uri,
					name = pdf.name ?: "UnknownPdfName",
					size = pdf.size?.let { FileSize(it) },
					date = pdf.date,
					dimensions = pdf.dimensions?.let { MediaSize(it.width, it.height) }
				)
			)

		} catch (t: Throwable) {
			Firebase.crashlytics.recordException(t)
			Outcome.Error(t.message ?: "Failed to map uri to pdf.", t)
		}
	}
}

/**
 * Stricter than the other mappers: format, duration, dimensions and size must all be present, and
 * the first one missing ends the mapping with an IOException that names it. Duration arrives in
 * milliseconds, so 1500 becomes a Duration of 1.5 seconds.
 */
internal suspend fun mapVideo(
	context: Context,
	uri: Uri,
	metadata: MediaMetadata.Video? = null,
): Outcome<MediaFile.Video> {
	return withContext(Dispatchers.IO) {
		try {
			val video = metadata ?: ContentUriLoader.instance.loadVideoMetadata(context, uri)

			val videoFormat = video.mimeType?.let { VideoFormat.fromMimeType(it) }
				?: throw IOException("Unknown video format: ${video.mimeType}")
			val duration = video.duration
				?: throw IOException("Failed to parse duration, mimeType: $videoFormat.")
			val dimensions = video.dimensions
				?: throw IOException("Failed to parse dimensions, mimeType: $videoFormat.")
			val size = video.size
				?: throw IOException("Failed to parse file size, mimeType: $videoFormat.")

			Outcome.Ok(
				MediaFile.Video(
					uri = uri,
					// A random suffix keeps fallback names apart.
					name = video.name ?: "UnknownVideoName" + (0 until Int.MAX_VALUE).random(),
					size = FileSize(size),
					date = video.date,
					duration = duration.toDuration(DurationUnit.MILLISECONDS),
					bitrate = video.bitrate,
					format = videoFormat,
					dimensions = MediaSize(dimensions.width, dimensions.height),
					hasAudio = video.hasAudio
				)
			)
		} catch (t: Throwable) {
			Firebase.crashlytics.recordException(t)
			Outcome.Error(t.message ?: "Failed to map uri to video.", t)
		}
	}
}

internal suspend fun mapMedia(
	context: Context,
	uri: Uri,
): Outcome<out MediaFile> {
	// Each mapper catches its own failures, so this catch mainly sees a failed or empty
	// loadMetadata result, which valueOrNull turns into the IOException below.
	return try {
		val metadata = ContentUriLoader.instance.loadMetadata(context, uri).valueOrNull()
			?: throw IOException("Failed to get media metadata for uri: $uri.")

		// The when covers the three metadata subtypes with no else branch, and its value becomes
		// the function's result.
		when (metadata) {
			is MediaMetadata.Image -> mapImage(context, uri, metadata)
			is MediaMetadata.Video -> mapVideo(context, uri, metadata)
			is MediaMetadata.Pdf -> mapPdf(context, uri, metadata)
		}
	} catch (t: Throwable) {
		Firebase.crashlytics.recordException(t)
		Outcome.Error(t.message ?: "Failed to map uri to media.", t)
	}
}
