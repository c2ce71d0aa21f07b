/*
 * Builds and shows the results screen's confirmation dialogs. Each dialog has an OK button that
 * runs the caller's callback and a Cancel button with no listener, which only dismisses it. Delete
 * and delete-all share showConfirmDialog. The overwrite dialog is built on its own so its callback
 * receives the DialogInterface.
 */
package app.events

import android.content.Context
import android.content.DialogInterface
import android.app.AlertDialog
import com.pierfrancescosoffritti.flipper.R

object DialogHelper {
    /** Asks whether to overwrite the originals; [onConfirm] runs on OK. */
    fun showOverwriteDialog(context: Context, onConfirm: (DialogInterface) -> Unit) {
        // Uses the platform AlertDialog, so the context must be able to show a window, such as an
        // Activity; an application context fails when show is called.
        AlertDialog.Builder(context)
            .setTitle(R.string.overwrite_dialog_title)
            .setMessage(R.string.overwrite_dialog_message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> onConfirm(dialog) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Asks whether to delete one result; [onConfirm] runs on OK. */
    fun showDeleteDialog(context: Context, onConfirm: () -> Unit) =
        showConfirmDialog(context, R.string.delete_dialog_title, R.string.delete_dialog_message, onConfirm)

    /** Asks whether to delete all results; [onConfirm] runs on OK. */
    fun showDeleteAllDialog(context: Context, onConfirm: () -> Unit) =
        showConfirmDialog(context, R.string.delete_all_dialog_title, R.string.delete_all_dialog_message, onConfirm)

    /**
     * title and message are string resource ids, not text. The callback runs only on OK, and the
     * dialog closes itself on either button.
     */
    private fun showConfirmDialog(context: Context, title: Int, message: Int, onConfirm: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}

