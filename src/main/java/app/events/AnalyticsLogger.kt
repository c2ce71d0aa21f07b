package app.events

import android.net.Uri
import android.os.Bundle
import app.gallery.delete.OperationResultCount
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

/** The results screen's events, logged to Firebase Analytics. */
object AnalyticsLogger {
    private fun log(event: String, params: Bundle? = null) = Firebase.analytics.logEvent(event, params)

    fun logSuccessCount(count: OperationResultCount) = log(
        "operation_result",
        Bundle().apply {
            putInt("success_count", count.successCount)
            putInt("failed_count", count.failedCount)
        },
    )

    fun logDeleteAllExecuted() = log("delete_all_executed")

    fun logDeleteUriFail() = log("delete_uri_fail")

    fun logReplaceUriFailed() = log("replace_uri_fail")

    /** Which system picker returned the media. */
    enum class PickerSource { OPEN_DOCUMENT, OPEN_MULTIPLE_DOCUMENTS }

    fun logMediaPickerResult(source: PickerSource, uris: List<Uri>) = log(
        "media_picker_result",
        Bundle().apply {
            putString("source", source.name.lowercase())
            putInt("count", uris.size)
        },
    )

    fun logTakePersistableUriFailed() = log("take_persistable_uri_failed")
}
