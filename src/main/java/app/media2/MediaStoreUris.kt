/*
 * Helpers that map file and content Uris to MediaStore ids, file paths and canonical MediaStore
 * Uris, and that delete Uris or check that they exist, all through a SuspendingResolver whose
 * results are awaited and unwrapped with valueOrNull. deleteUri, getFilePath and queryMediaStoreId
 * catch failures, record them to Crashlytics and return Outcome.Error. resolvePrimaryUri instead
 * throws OverwriteUriException, and uriExists returns false. resolvePrimaryUri chains
 * queryMediaStoreId, contentUriForType and uriExists to build an id-based collection Uri.
 */
package app.media2

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import androidx.core.net.toFile
import app.ui2.Outcome
import app.ui2.valueOrNull
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.meldenex.storage.OverwriteUriException
import com.meldenex.storage.UriOperationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun findMediaStoreId(
  resolver: SuspendingResolver,
  uri: Uri,
): Outcome<Long> = queryMediaStoreId(resolver, uri)

suspend fun deleteUri(
  resolver: SuspendingResolver,
  uri: Uri,
): Outcome<Unit> = withContext(Dispatchers.IO) {
  // Try a direct file delete first, then fall back to the content resolver.
  val deletedByFile = runCatching { uri.toFile().delete() }.getOrDefault(false)
  // toFile throws for non-file schemes, and runCatching turns that into false, so content Uris
  // fall through to the resolver delete.
  if (deletedByFile) {
    return@withContext Outcome.Ok(Unit)
  }

  runCatching {
    val deleted = resolver.delete(uri).await().valueOrNull()
    // Only exactly one deleted row counts as success; zero rows, or a null from a failed resolver
    // call, becomes an exception reported as Outcome.Error.
    if (deleted != 1) {
      throw UriOperationException("Failed to delete Uri")
    }
    Unit
  }.fold(
    onSuccess = { Outcome.Ok(Unit) },
    onFailure = {
      Firebase.crashlytics.recordException(it)
      Outcome.Error(it.message ?: "Failed to delete Uri", it)
    }
  )
}

private fun contentUriForType(
  mimeType: String,
  volumeName: String
): Uri? {
  // The first matching predicate wins, and PDFs map to the Downloads collection; any other type
  // yields null, which resolvePrimaryUri turns into an exception.
  return when {
    MimeExtensions.instance.isImage(mimeType) -> MediaStore.Images.Media.getContentUri(volumeName)
    MimeExtensions.instance.isVideo(mimeType) -> MediaStore.Video.Media.getContentUri(volumeName)
    MimeExtensions.instance.isAudio(mimeType) -> MediaStore.Audio.Media.getContentUri(volumeName)
    MimeExtensions.instance.isPdf(mimeType) -> MediaStore.Downloads.getContentUri(volumeName)
    else -> null
  }
}

suspend fun getFilePath(
  resolver: SuspendingResolver,
  uri: Uri
): Outcome<String> {
  return runCatching {
    val projection = listOf(
      MediaStore.MediaColumns.DATA,
    )

    val columnName = MediaStore.MediaColumns.DATA

    val cursor = resolver.query(uri, projection).await().valueOrNull()
      ?: throw IllegalStateException("Query failed")

    // use closes the cursor even when a throw follows, and only the first row is read.
    return@runCatching cursor.use { c ->
      if (c.moveToFirst()) {
        val columnIndex = c.getColumnIndexOrThrow(columnName)
        c.getString(columnIndex) ?: throw IllegalStateException("File path is null")
      } else {
        throw IllegalStateException("Cursor is empty")
      }
    }
  }.fold(
    onSuccess = { Outcome.Ok(it) },
    onFailure = {
      Firebase.crashlytics.recordException(it)
      Outcome.Error(it.message ?: "Failed to get file path from Uri", it)
    },
  )
}

private suspend fun queryMediaStoreId(
  resolver: SuspendingResolver,
  uri: Uri,
): Outcome<Long> {
  // Provider URIs carry the id in their last path segment ("type:id").
  if (uri.authority?.contains("com.android.providers") == true) {
    // For a last segment of "image:42", splitting on ":" and taking the last part gives 42; a
    // segment without a colon is parsed whole, and a non-numeric one falls through to the resolver
    // query.
    uri.lastPathSegment
      ?.split(":")
      ?.lastOrNull()
      ?.toLongOrNull()
      ?.let { return Outcome.Ok(it) }

  }

  return runCatching {
    val columnId = MediaStore.MediaColumns._ID
    val cursor = resolver.query(uri = uri, projection = listOf(columnId))
      .await()
      .valueOrNull()
      ?: throw IllegalStateException("Column ID query failed for uri $uri")


    return@runCatching cursor.use { c ->
      if (c.moveToFirst()) {
        val columnIdIndex = c.getColumnIndexOrThrow(columnId)
        c.getLong(columnIdIndex)
      } else {
        throw IllegalStateException("Cursor is empty for uri $uri")
      }
    }
  }.fold(
    onSuccess = { Outcome.Ok(it) },
    onFailure = {
      Firebase.crashlytics.recordException(it)
      Outcome.Error(it.message ?: "Failed to get media store ID from Uri", it)
    }
  )
}

suspend fun resolvePrimaryUri(
  resolver: SuspendingResolver,
  uri: Uri
): Uri {
  val mediaId = queryMediaStoreId(resolver, uri).valueOrNull()
    ?: throw OverwriteUriException("Failed to get media store id for uri: $uri")
  val mediaType = resolver.getType(uri).await().valueOrNull()
    ?: throw OverwriteUriException("Failed to get media type for uri: $uri")
  val primaryExternalUri = contentUriForType(mediaType, MediaStore.VOLUME_EXTERNAL_PRIMARY)
    ?: throw OverwriteUriException("Unsupported media type: $mediaType for uri: $uri")
  // For example, id 42 with an image type appends /42 to the images collection Uri of the primary
  // external volume.
  val resolvedPathUri = ContentUris.withAppendedId(primaryExternalUri, mediaId)

  if (uriExists(resolver, resolvedPathUri)) {
    return resolvedPathUri
  }

  // This fallback Uri on the generic external volume is returned without checking that it exists.
  val genericExternalUri = contentUriForType(mediaType, MediaStore.VOLUME_EXTERNAL)
    ?: throw OverwriteUriException("Unsupported media type: $mediaType for uri: $uri")
  return ContentUris.withAppendedId(genericExternalUri, mediaId)
}

suspend fun uriExists(
  resolver: SuspendingResolver,
  uri: Uri,
): Boolean = withContext(Dispatchers.Default) {
  val existsByFile = runCatching {
    uri.toFile().exists()
  }.getOrDefault(false)

  if (existsByFile) {
    return@withContext true
  }

  // A null cursor, an exception or a zero row count all mean the Uri is treated as missing.
  return@withContext runCatching {

    (resolver.query(
      uri
    ).await().valueOrNull()?.use { it.count } ?: 0) != 0

  }.getOrDefault(false)
}
