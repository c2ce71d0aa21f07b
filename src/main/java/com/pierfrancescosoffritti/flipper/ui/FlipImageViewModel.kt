/*
 * Keeps the flip and rotation choices as Compose state, which the activity reads for previews and
 * controls, and builds the matrix that applies them. save stores the metadata choice and starts
 * the base class's process run. That run calls processItem once per photo to decode it at full
 * size, transform it, and store it through ImageStorage and save.
 */
package com.pierfrancescosoffritti.flipper.ui

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.gallery.delete.MediaFile
import app.media2.ErrorLogger
import app.media2.ImageStorage
import app.media2.SuspendingResolver
import app.save.save
import app.ui2.Outcome
import app.ui2.valueOrNull
import com.pierfrancescosoffritti.flipper.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import metadata.MetadataWriter
import processing.ReceiverViewModel

/**
 * The editor's changes, applied in this order to every photo: the flips, then [rotation] degrees to the left. Each
 * photo is saved as a new image, with the original's EXIF when [keepMetadata] is on.
 */
class FlipImageViewModel(application: Application) : ReceiverViewModel(application) {
    var flippedHorizontally by mutableStateOf(false)
        private set
    var flippedVertically by mutableStateOf(false)
        private set
    var rotation by mutableIntStateOf(0)
        private set
    /**
     * Written by save just before process starts, so the processItem calls of that run read this
     * value.
     */
    private var keepMetadata = true
    private val resolver = SuspendingResolver(application.contentResolver)

    // A flip acts on the photo as shown: after a quarter turn its horizontal axis is the photo's vertical one.
    fun flipHorizontally() {
        if (rotation % 180 == 0) flippedHorizontally = !flippedHorizontally else flippedVertically = !flippedVertically
    }

    fun flipVertically() {
        if (rotation % 180 == 0) flippedVertically = !flippedVertically else flippedHorizontally = !flippedHorizontally
    }

    fun rotateLeft() {
        // Stays within 0, 90, 180 and 270: for example, 270 + 90 wraps to 0.
        rotation = (rotation + 90) % 360
    }

    fun save(keepMetadata: Boolean) {
        this.keepMetadata = keepMetadata
        process()
    }

    /** [bitmap] with the changes applied. */
    fun transform(bitmap: Bitmap): Bitmap {
        val matrix = Matrix().apply {
            postScale(if (flippedHorizontally) -1f else 1f, if (flippedVertically) -1f else 1f)
            // postRotate follows postScale, so the mirror is applied before the turn. The angle is
            // negated because a positive Matrix angle turns clockwise on screen.
            postRotate(-rotation.toFloat())
        }
        // The whole bitmap is mapped through the matrix and the result starts at the origin, so at
        // 90 or 270 degrees the width and height swap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
    }

    override suspend fun processItem(source: MediaFile): Outcome<Uri> = withContext(Dispatchers.IO) {
        try {
            // Decoded at full size, unlike the activity's reduced preview. A missing stream or
            // data that cannot be decoded ends this photo as an Error.
            val bitmap = getApplication<Application>().contentResolver.openInputStream(source.uri)
                ?.use { BitmapFactory.decodeStream(it) }
                ?: return@withContext Outcome.Error<Uri>("The photo could not be decoded: ${source.name}")
            // A failed read gives null here, after MetadataWriter.read has reported it to
            // ErrorLogger. The photo is then still saved, without the original's tags.
            val overlay = if (keepMetadata) MetadataWriter.read(resolver, source.uri, ErrorLogger).valueOrNull() else null
            // A source that is not a MediaFile.Image throws at the cast, and the catch turns that
            // into an Error.
            val request = ImageStorage.instance.buildImageFile(
                source.name, getApplication<Application>().getString(R.string.app_name), transform(bitmap), (source as MediaFile.Image).format, 100, overlay,
            )
            @Suppress("UNCHECKED_CAST")
            save(resolver, request) as Outcome<Uri>
        } catch (e: Throwable) {
            // Any Throwable, memory exhaustion included, ends only this photo, and process goes on
            // with the next one.
            Outcome.Error(e.message, e)
        }
    }
}
