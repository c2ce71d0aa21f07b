package app.events

import android.content.Context
import android.content.DialogInterface
import android.app.AlertDialog
import com.pierfrancescosoffritti.flipper.R

object DialogHelper {
    /** Asks whether to overwrite the originals; [positiveButton] runs on OK. */
    fun showOkDialog(context: Context, positiveButton: (DialogInterface) -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(R.string.overwrite_dialog_title)
            .setMessage(R.string.overwrite_dialog_message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> positiveButton(dialog) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
