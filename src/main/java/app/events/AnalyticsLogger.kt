/*
 * Sends the results screen's user actions and failures to Firebase Analytics. Every public
 * function goes through the private log helper, which passes a fixed event name and, where the
 * event has details, a newly built Bundle. Events without details pass a null bundle. Nothing is
 * returned for use or stored; each call makes exactly one logEvent.
 */
package app.events

import android.net.Uri
import android.os.Bundle
import app.gallery.delete.OperationResultCount
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

/** The results screen's events, logged to Firebase Analytics. */
object AnalyticsLogger {
    /**
     * Looks up the Analytics instance on every call instead of keeping it in a field.
     */
    private fun log(event: String, params: Bundle? = null) = Firebase.analytics.logEvent(event, params)

    /** A screen started from another app's intent: the screen, the intent's action, and whether it brought several items. */
    fun logStartActivityFromIntent(screen: Class<*>, action: String, multiple: Boolean) = log(
        "start_activity_from_intent",
        Bundle().apply {
            putString("screen", screen.simpleName)
            putString("action", action)
            // The flag is sent as a long: 1 when the intent brought several items, 0 when it
            // brought one.
            putLong("multiple", if (multiple) 1 else 0)
        },
    )

    /**
     * Sends the two counts separately; totalCount is not sent because it is their sum, e.g. 3
     * completed and 1 failed.
     */
    fun logSuccessCount(count: OperationResultCount) = log(
        "operation_result",
        Bundle().apply {
            putInt("success_count", count.completedCount)
            putInt("failed_count", count.failedCount)
        },
    )

    fun logDeleteAllExecuted() = log("delete_all_executed")

    fun logDeleteUriFail() = log("delete_uri_fail")

    fun logReplaceUriFailed() = log("replace_uri_fail")

    fun logOpenClicked() = log("open_clicked")

    fun logShareClicked() = log("share_clicked")

    fun logDeleteClicked() = log("delete_clicked")

    fun logOverwriteClicked() = log("overwrite_clicked")

    fun logShareAllClicked() = log("share_all_clicked")

    fun logOverwriteAllClicked() = log("overwrite_all_clicked")

    fun logRateAppClicked() = log("rate_app_clicked")

    /**
     * The rating is passed through as given, with no range check.
     */
    fun logRateAppRating(rating: Int) = log("rate_app_rating", Bundle().apply { putInt("rating", rating) })

    /**
     * reason is sent as free text, exactly as the caller gives it.
     */
    fun logShareFail(reason: String) = log("share_fail", Bundle().apply { putString("reason", reason) })

    fun logOpenUriFail(reason: String) = log("open_uri_fail", Bundle().apply { putString("reason", reason) })

    /** What the self-promotion card did for [toPackage]. */
    enum class SelfAdAction { OPEN_PLAY_STORE, OPEN_APP, FAILED_TO_OPEN_APP }

    /**
     * The action goes out as its enum constant name, e.g. OPEN_PLAY_STORE.
     */
    fun logSelfAdvertisement(toPackage: String, action: SelfAdAction) = log(
        "self_advertisement",
        Bundle().apply {
            putString("to_package", toPackage)
            putString("action", action.name)
        },
    )

    /** Which system picker returned the media. */
    enum class PickerSource { OPEN_DOCUMENT, OPEN_MULTIPLE_DOCUMENTS }

    /**
     * Only the lowercased source name (OPEN_DOCUMENT becomes open_document) and the number of uris
     * are sent; the uris themselves are not logged. An empty list logs count 0.
     */
    fun logMediaPickerResult(source: PickerSource, uris: List<Uri>) = log(
        "media_picker_result",
        Bundle().apply {
            putString("source", source.name.lowercase())
            putInt("count", uris.size)
        },
    )

    fun logTakePersistableUriFailed() = log("take_persistable_uri_failed")
}
