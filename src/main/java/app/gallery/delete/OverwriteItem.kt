/*
 * Types that track overwrites of originals with new files. Each item pairs a source with a
 * destination, and each result records whether that item succeeded. ResultLookup finds a row's
 * result by matching the row's uri against the source.
 */
package app.gallery.delete

import android.net.Uri

/** The new file [source] whose bytes go over the original [destination]. */
data class OverwriteItem(val source: Uri, val destination: Uri)

data class ItemResult(val item: OverwriteItem, val success: Boolean) {
    /**
     * The file a row keeps: first after a success (the original, now with the new bytes, since the
     * overwrite deletes the source), second after a failure (the new file, still there).
     */
    val uris: Pair<Uri, Uri> get() = item.destination to item.source
}

/**
 * A linear search: with duplicate sources the first result wins, and a row with no match gets
 * null.
 */
object ResultLookup {
    /** The result for [row]'s new file, if it was overwritten. */
    fun find(results: List<ItemResult>, row: MediaRow): ItemResult? = results.firstOrNull { it.item.source == row.uri }
}

sealed class OverwriteProgress {
    data object Idle : OverwriteProgress()

    /** [index] of [total] items done. */
    data class Progress(val index: Int, val total: Int) : OverwriteProgress()
}
