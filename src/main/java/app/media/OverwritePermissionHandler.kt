/*
 * Asks the user to confirm overwriting conflicting media, then requests MediaStore write access
 * for those items and reports the outcome through two callbacks. The calls run in order:
 * overwriteWithPermission, the dialog's confirm, requestWrite launching the system request, and
 * finally onWriteResult. The items awaiting the user's answer live in pendingOverwrites, which is
 * saved into and restored from the activity's saved state. Below API 30 nothing is requested.
 */
package app.media

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import app.events.DialogHelper
import app.gallery.delete.MediaResult
import app.gallery.delete.OverwriteItem
import app.media2.SuspendingResolver
import app.media2.resolvePrimaryUri
import app.promotion.OperationResultsActivity.OperationType
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.meldenex.storage.OverwriteUriException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows a confirm dialog for conflicting results and then asks MediaStore for write access to
 * them. onOverwriteApproved runs only after the user grants it.
 */
class OverwritePermissionHandler(
	private val activity: ComponentActivity,
	private val lifecycleScope: CoroutineScope,
	private val asyncResolver: SuspendingResolver,
	private val operationType: OperationType,
	private val onOverwriteApproved: (List<OverwriteItem>) -> Unit,
	private val onError: (OverwriteResult) -> Unit
) {
	companion object {
		// MediaStore.createWriteRequest needs API 30.
		private val SCOPED_STORAGE = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
		/**
		 * The same key is used for the restored-state lookup and for the state provider. A
		 * registry accepts only one provider per key, so each activity gets one handler.
		 */
		private const val PENDING_KEY = "overwrite_pending"

		val isScopedStorage get() = SCOPED_STORAGE
	}

	/**
	 * Declined covers a cancelled system request, a failure while building the request, and a
	 * result that arrives with nothing pending.
	 */
	sealed class OverwriteResult {
		object Declined : OverwriteResult()
		object Unsupported : OverwriteResult()
	}


	fun overwriteWithPermission(processedMedia: List<MediaResult>) {
		if (!SCOPED_STORAGE) {
			onError(OverwriteResult.Unsupported)
			return
		}

		// Only Conflict entries go forward; any other results in the list are ignored here.
		val conflicts: List<MediaResult.Conflict> = processedMedia.filterIsInstance<MediaResult.Conflict>()

		DialogHelper.showOverwriteDialog(
			context = activity,
			onConfirm = { onUserConfirmed(conflicts, it) }
		)
	}

	// Kept in the activity's saved state, so a batch asked for before a rotation is still there
	// when the recreated screen gets the user's answer.
	private var pendingOverwrites: List<OverwriteItem>? =
		activity.savedStateRegistry.consumeRestoredStateForKey(PENDING_KEY)?.let { state ->
			BundleCompat.getParcelableArrayList(state, "sources", Uri::class.java)
				?.zip(BundleCompat.getParcelableArrayList(state, "destinations", Uri::class.java)!!, ::OverwriteItem)
		}

	/**
	 * Property initializers run in declaration order, so the restored list is read before this
	 * provider is registered.
	 */
	init {
		activity.savedStateRegistry.registerSavedStateProvider(PENDING_KEY) {
			// With nothing pending, an empty Bundle is saved. On restore its lists are missing, so
			// pendingOverwrites starts out as null.
			pendingOverwrites?.let { items ->
				bundleOf("sources" to ArrayList(items.map { it.source }), "destinations" to ArrayList(items.map { it.destination }))
			} ?: Bundle()
		}
	}

	private fun takePendingOverwrites(): List<OverwriteItem>? {
		val items = pendingOverwrites
		// Clearing the list means each request's answer is used once. A later result with nothing
		// pending falls through to Declined.
		pendingOverwrites = null
		return items
	}

	private fun onUserConfirmed(
		list: List<MediaResult.Conflict>,
		dialog: DialogInterface
	) {
		// requestWrite suspends while resolving uris, so it runs in the given scope rather than
		// inside the dialog callback.
		lifecycleScope.launch {
			if (!requestWrite(list)) {
				onError(OverwriteResult.Declined)
			}
		}
	}

	/**
	 * AndroidX requires registering before the activity reaches STARTED, so the handler must be
	 * built early, for example in onCreate.
	 */
	private val writeRequestLauncher: ActivityResultLauncher<IntentSenderRequest> =
		activity.registerForActivityResult(
			StartIntentSenderForResult()
		) { onWriteResult(it) }

	private fun onWriteResult(result: ActivityResult) {
		val items = takePendingOverwrites()

		if (result.resultCode == Activity.RESULT_OK && items != null) {
			onOverwriteApproved(items)
		} else {
			onError(OverwriteResult.Declined)
		}
	}

	private suspend fun requestWrite(conflicts: List<MediaResult.Conflict>): Boolean {
		return try {
			// Each conflict's file uri is resolved to its primary uri. One write request then
			// covers all of them, so the system asks the user only once.
			val uris: List<Uri> = conflicts.map {
				resolvePrimaryUri(asyncResolver, it.file.uri)
			}

			val request = IntentSenderRequest.Builder(
				MediaStore.createWriteRequest(asyncResolver.contentResolver, uris).intentSender
			).build()

			writeRequestLauncher.launch(request)

			// Items pair up by position: the first conflict's target goes with the first resolved
			// uri, and so on. This matches the saved-state layout of sources and destinations.
			pendingOverwrites = conflicts.zip(uris) { c, u -> OverwriteItem(c.target, u) }

			true
		} catch (throwable: Throwable) {
			val exception = OverwriteUriException(null, throwable)
			Firebase.crashlytics.recordException(exception)
			// A false result leads onUserConfirmed to report Declined.
			false
		}
	}

}
