/*
 * Builds the intents that view one result and share several. Sharing first resolves every Uri to a
 * real file through fileOf. It then turns each file back into a content Uri under the given
 * FileProvider authority, and FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read those
 * Uris.
 */
package app.events

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import java.io.File

/** The intents that open and share the results. */
object IntentHelper {
    /**
     * Shares [uris] through the app's FileProvider ([authority]), to [targetClass] of [targetPackage] when given.
     * A MediaStore Uri is shared as the file its row names.
     */
    @JvmStatic
    fun createShareIntent(
        activity: Activity, uris: List<Uri>, mimeType: String, authority: String,
        targetPackage: String? = null, targetClass: String? = null,
    ): Intent {
        // getUriForFile throws IllegalArgumentException for a file outside the provider's
        // configured paths, so one such file fails the whole share.
        val shared = ArrayList(uris.map { FileProvider.getUriForFile(activity, authority, fileOf(activity, it)) })
        // ACTION_SEND_MULTIPLE is used even when the list holds a single Uri. The explicit
        // component is set only when both package and class are given; otherwise the intent stays
        // implicit and the system picks the receiver.
        return Intent(Intent.ACTION_SEND_MULTIPLE)
            .setType(mimeType)
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, shared)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .apply { if (targetPackage != null && targetClass != null) setClassName(targetPackage, targetClass) }
    }

    /** Opens [uri] in the app the user picks to view it. */
    @JvmStatic
    fun createViewIntent(uri: Uri): Intent =
        Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    /**
     * A file: Uri converts directly. Any other Uri is queried for its DATA column, and the path in
     * the first row becomes the File. A null cursor throws at the !! assertion. use closes the
     * cursor once the path is read.
     */
    private fun fileOf(context: Context, uri: Uri): File =
        if (uri.scheme == ContentResolver.SCHEME_FILE) uri.toFile()
        else context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!
            .use { it.moveToFirst(); File(it.getString(0)) }
}
