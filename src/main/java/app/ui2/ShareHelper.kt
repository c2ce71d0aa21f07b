/*
 * Sharing reuses the e-mail draft path, with the subject and no body.
 */
package app.ui2

import android.app.Activity

object ShareHelper {
    /** Opens an e-mail draft with this subject. */
    fun share(activity: Activity, subject: String) {
        AppInfo.openEmailDefault(activity, subject, null)
    }
}
