/*
 * Keeps every media row in one in-memory SQLite table and serves it through the ContentProvider
 * calls the storage code makes. Query, update, delete, getType and openFile all narrow to one row
 * with the where helper, which reads the numeric id at the end of the Uri. Insert records a file
 * path for each row, and openFile turns that path into a real file on first open. Install must run
 * before any resolver call, because it registers one instance under both authorities.
 */
package app.media2

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import com.google.firebase.provider.FirebaseInitProvider
import java.io.File
import java.io.FileNotFoundException
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowContentResolver

/**
 * Test helper: Robolectric has no MediaStore, so this provider stands in for it under "media" (all
 * volumes and collections share one table) and for the media documents provider ("type:id" ids).
 * Each row's bytes live in the file its _data names. Rows named "unwritable..." refuse to be written.
 * A documents Uri answers getType and openFile; its queries know none of MediaStore's columns. A write request
 * answers with a PendingIntent for the system's consent screen (action "media.WRITE_REQUEST").
 */
class FakeMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // The database lives in memory, so each install starts with an empty table.
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY, _display_name TEXT, title TEXT, mime_type TEXT, _size INTEGER," +
                " date_added INTEGER, date_modified INTEGER, datetaken INTEGER, width INTEGER, height INTEGER," +
                " is_pending INTEGER DEFAULT 0, relative_path TEXT, _data TEXT)"
        )
        return true
    }

    /**
     * The id is the part after the last colon of the last path segment, so both images/media/7 and
     * image:7 give 7, and a selection a=? becomes "_id = 7 AND (a=?)". A collection Uri ends in a
     * non-number, so its selection is kept as is and the call acts on all rows.
     */
    private fun where(uri: Uri, selection: String?, args: Array<String>?): Pair<String?, Array<String>?> {
        val id = uri.lastPathSegment?.substringAfterLast(':')?.toLongOrNull() ?: return selection to args
        return "_id = $id" + (selection?.let { " AND ($it)" } ?: "") to args
    }

    /**
     * Gives null when no row has the Uri's id. For a Uri without an id it reads the table's first
     * row.
     */
    private fun column(uri: Uri, name: String): String? =
        where(uri, null, null).let { (s, a) -> db.query("files", arrayOf(name), s, a, null, null, null) }.use { if (it.moveToFirst()) it.getString(0) else null }

    /**
     * Documents Uris get one all-null row in the requested columns, so projection must not be null
     * for them.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        if (uri.authority != "media") MatrixCursor(projection).apply { addRow(arrayOfNulls<Any>(projection!!.size)) }
        else where(uri, selection, args).let { (s, a) -> db.query("files", projection, s, a, null, null, sort) }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = db.insert("files", null, values)
        // A row inserted without _data gets a path under external storage named by its new id. For
        // example, id 3 gets media/3.
        if (values?.containsKey("_data") != true) {
            val path = File(Environment.getExternalStorageDirectory(), "media/$id").path
            db.execSQL("UPDATE files SET _data = ? WHERE _id = $id", arrayOf(path))
        }
        // The id is appended to whatever Uri was inserted into, so the caller's collection Uri
        // comes back ending in /id, which where then parses.
        return ContentUris.withAppendedId(uri, id)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) =
        where(uri, selection, args).let { (s, a) -> db.update("files", values, s, a) }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) =
        where(uri, selection, args).let { (s, a) -> db.delete("files", s, a) }

    /**
     * Only the id is looked at, so a documents Uri gets the same mime type as its media row.
     */
    override fun getType(uri: Uri) = column(uri, "mime_type")

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle = Bundle().apply {
        putParcelable("result", PendingIntent.getActivity(context, 0, Intent("media.WRITE_REQUEST"), PendingIntent.FLAG_IMMUTABLE))
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val path = column(uri, "_data") ?: throw FileNotFoundException("No row for $uri")
        // Any mode but exactly r counts as a write. The !! requires every opened row to have a
        // display name.
        if (mode != "r" && column(uri, "_display_name")!!.startsWith("unwritable")) throw FileNotFoundException("Read-only: $uri")
        // The folders are made here because insert only records a path and never creates the file.
        val file = File(path).apply { parentFile!!.mkdirs() }
        // MODE_CREATE is always added, so even a read creates an empty file when none exists yet.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode) or ParcelFileDescriptor.MODE_CREATE)
    }

    companion object {
        /** Starts Firebase (as the system does with the manifest's provider) and this store. */
        fun install(): FakeMediaStore {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
            val store = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
            // The documents authority gets the same instance, so documents Uris and media Uris
            // reach one table.
            ShadowContentResolver.registerProviderInternal("com.android.providers.media.documents", store)
            return store
        }
    }
}
