/*
 * Describes the rows of the results screen and the small value types for delete and overwrite. A
 * Single row is also a Conflict: it exposes its one original as file and its new file as target,
 * so it can take part in an overwrite. A Group row, built from several originals, is not a
 * Conflict. Processed only records a uri and a success flag.
 */
package app.gallery.delete

import android.net.Uri
import app.ui2.Outcome

/** A result the overwrite can take: [Conflict] is a new file made from an original it may replace. */
sealed interface MediaResult {
    interface Conflict : MediaResult {
        /** The original. */
        val file: MediaFile

        /** The new file. */
        val target: Uri
    }
}

/** A row of the results screen; [uri] is the file the row shows. */
sealed class MediaRow : MediaResult {
    abstract val uri: Uri

    /** A new file [value] made from one [item]. */
    data class Single(val item: MediaFile, val value: Uri) : MediaRow(), MediaResult.Conflict {
        /**
         * uri and target are both value, so the row shows the new file that an overwrite would
         * write over item.
         */
        override val uri get() = value
        override val file get() = item
        override val target get() = value
    }

    /** A new file [value] made from several [items]. */
    data class Group(val items: List<MediaFile>, val value: Uri) : MediaRow() {
        override val uri get() = value
    }

    /** A row after an overwrite: [success] tells whether [uri] now holds the new bytes. */
    data class Processed(override val uri: Uri, val success: Boolean) : MediaRow()
}

/** The originals an operation read and the outcome: the Uri of the file it wrote. */
data class MediaDefinitionResult(val items: List<MediaFile>, val outcome: Outcome<Uri>)

data class OperationResultCount(val completedCount: Int, val failedCount: Int) {
    /**
     * Recomputed on each read, e.g. 3 completed and 1 failed gives 4.
     */
    val totalCount get() = completedCount + failedCount
}

sealed class DeleteProgress {
    data object Idle : DeleteProgress()

    /** [index] of [total] deletes started. */
    data class Running(val index: Int, val total: Int) : DeleteProgress()

    data class Failed(val outcome: Outcome<*>) : DeleteProgress()

    data object Finished : DeleteProgress()
}

sealed class DialogState {
    data object None : DialogState()
}
