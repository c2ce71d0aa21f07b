/*
 * Value types for the results screen's snackbar messages and its delete status. This package's
 * Duration enum is separate from the kotlin.time.Duration that MediaFile imports by name.
 */
package app.gallery.delete

/** How long a snackbar stays. */
enum class Duration { SHORT, LONG, INDEFINITE }

/** A snackbar's button. */
data class SnackbarAction(val label: String, val onClick: () -> Unit)

/** A message the screen shows in its snackbar. */
data class SnackbarMessage(val message: String, val duration: Duration, val action: SnackbarAction? = null)

/** The last delete's outcome, as the results screen reports it. */
sealed class DeleteError {
    data object Idle : DeleteError()
    data object Success : DeleteError()
    data object None : DeleteError()
    /**
     * message may be null when the failure came with no text.
     */
    data class Failure(val message: String?) : DeleteError()
}

/** What the results screen shows above its grid; nothing sets one yet. */
class ResultMetadata
