package app.storage

import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import app.media2.SuspendingResolver
import app.save.SaveRequest
import app.ui2.Outcome
import app.ui2.valueOrNull
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PublicFileSaver : BitmapSaver() {

    /**
     * Returns a uri from [mediaUri] content provider given [file] absolute path.
     */
    private suspend fun queryMediaUri(
        resolver: SuspendingResolver,
        file: File,
        mediaUri: Uri
    ): Uri? = withContext(Dispatchers.IO) {
        val path = file.absolutePath
        // Rows are matched on the DATA column against the file's absolute path.
        val selection = MediaStore.Images.ImageColumns.DATA + "=? "
        val selectionArgs = listOf(path)
        val projection = listOf(MediaStore.Images.ImageColumns._ID)
        resolver.query(
            uri = mediaUri,
            projection = projection,
            selection = selection,
            selectionArgs = selectionArgs
        ).await().valueOrNull?.use {
            // Only the first matching row is used.
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndex(MediaStore.Images.ImageColumns._ID)
                if (columnIndex < 0) return@withContext null
                val id = it.getInt(columnIndex)
                // The row id is appended to the provider uri, as in mediaUri/42.
                Uri.withAppendedPath(mediaUri, id.toString())
            } else {
                null
            }
        }
    }

    /**
     * Inserts the [file] path into the [uri] content provider.
     * If the insert gives no uri, the uri of an existing entry for [file] is queried.
     */
    private suspend fun insertMediaUri(
        resolver: SuspendingResolver,
        file: File,
        request: SaveRequest,
        uri: Uri
    ): Uri? = withContext(Dispatchers.IO) {
        // DATE_ADDED gets the current time in seconds, DATE_TAKEN in milliseconds.
        val contentValues = request.contentValues()
        contentValues.put(
            MediaStore.MediaColumns.DATE_ADDED,
            System.currentTimeMillis() / 1000
        )
        contentValues.put(
            MediaStore.Images.Media.DATE_TAKEN,
            System.currentTimeMillis()
        )
        // DATA holds the absolute path, which is what queryMediaUri matches on if the insert
        // returns no uri.
        contentValues.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        resolver
            .insert(uri, contentValues)
            .await()
            .valueOrNull
            ?.let { return@withContext it }
        queryMediaUri(resolver, file, uri)
    }

    /**
     * Returns Ok<[File]> or [Outcome.Error] if can't create based on [outputDirectory] and [fileName].
     * If the [File] already exists a random number will be added as prefix.
     */
    private fun createUniqueFile(
        outputDirectory: String,
        fileName: String
    ): Outcome<*> {
        var file = File(ensureDirectory(outputDirectory), fileName)
        var retry = 0
        // At most 11 prefixed names are tried. Once retry passes 10 and the name still exists,
        // this returns an Error.
        while (file.exists()) {
            if (retry > 10) return Outcome.Error<File>("Can't create unique file.")
            // The prefix can be negative, giving names such as "-4821_photo.png".
            val randomFileName = "${Random.nextInt(Int.MIN_VALUE, Int.MAX_VALUE)}_$fileName"
            file = File(ensureDirectory(outputDirectory), randomFileName)
            retry++
        }
        return Outcome.Ok(file)
    }

    /**
     * Makes sure the abstract path come in input exists on user device,
     * creates its directories if they don't.
     */
    private fun ensureDirectory(abstractPath: String): File? {
        val file = File(abstractPath)
        // This returns null when the path exists but is not a directory, or when mkdirs fails.
        return if (file.exists() && file.isDirectory) {
            file
        } else if (!file.exists()) {
            if (file.mkdirs()) file else null
        } else {
            null
        }
    }

    /**
     *  Creates a unique image file in the public directory, writes the bitmap to it
     *  and, if the request has a media uri, registers the file there.
     */
    suspend fun saveBitmap(
        resolver: SuspendingResolver,
        request: SaveRequest
    ): Outcome<*> {
        val publicDirectory = Environment.getExternalStoragePublicDirectory(request.publicDirectory())
        // The output directory is resolved under the public directory, e.g.
        // <Pictures>/<outputDirectory>.
        val absolutePath = File(publicDirectory, File.separator + request.outputDirectory()).absolutePath

        val result = createUniqueFile(
            outputDirectory = absolutePath,
            fileName = request.fileName()
        )
        if (result is Outcome.Error) return result
        val outputFile = (result as Outcome.Ok).value as File

        val outputFileUri = Uri.fromFile(outputFile)
        val saveResult = save(request, resolver, outputFileUri)
        // A compression or stream error keeps its message, falling back to a default when it has
        // none.
        val outcome = if (saveResult is Outcome.Error)
            saveResult.copy(saveResult.message ?: "Can't write bitmap to file.", saveResult.throwable)
        else request.mediaUri()
            ?.let {
                Outcome.Ok(
                    insertMediaUri(resolver, outputFile, request, it)
                        ?: return Outcome.Error<Uri>("Can't resolve URI.")
                )
            }
            ?: Outcome.Ok(outputFileUri)
        // A file the bitmap couldn't be written to is not left behind.
        if (outcome is Outcome.Error) {
            outputFile.delete()
        }
        return outcome
    }
}
