/*
 * Holds the rows offered for deletion and deletes them through three injected suspend functions,
 * publishing progress, errors, result counts and empty-state flags through StateHolder fields.
 * applyProcessedResults builds the rows from loaded definitions, sorted newest first.
 * deleteMediaItems and removeMissingMedia then shrink the list, and applyOverwriteResults swaps
 * matched rows for Processed ones. The Factory builds those functions from the Application's
 * content resolver, running resolver calls on Dispatchers.Default.
 */
package app.gallery.delete

import android.app.Application
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.events.AnalyticsLogger
import app.media.mapMedia
import app.media2.SuspendingResolver
import app.media2.deleteUri
import app.media2.uriExists
import app.prefs.flow.StateHolder
import app.ui2.Outcome
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaDeleteViewModel(
    private val deleteUri: suspend (Uri) -> Outcome<Unit>,
    private val exists: suspend (Uri) -> Boolean,
    private val loadMediaDefinition: suspend (Uri) -> Outcome<out MediaFile>,
) : ViewModel() {

    /**
     * The callback gets the previous and new lists, so updateEmptyState can tell a list that just
     * became empty from one that was already empty.
     */
    val mediaItems = StateHolder<List<MediaRow>>(emptyList()) { previous, current ->
        updateEmptyState(previous, current)
    }
    val resultCounts = StateHolder(OperationResultCount(0, 0)) { _, current ->
        AnalyticsLogger.logSuccessCount(current)
    }
    val progress = StateHolder<DeleteProgress>(DeleteProgress.Idle)
    val dialogState = StateHolder<DialogState>(DialogState.None)
    val hasItems = StateHolder(true)
    val emptyTrigger = StateHolder(false)
    val error = StateHolder<DeleteError>(DeleteError.Idle)
    val banner = StateHolder<ResultMetadata?>(null)

    fun removeMissingMedia() {
        viewModelScope.launch(Dispatchers.Main) {
            // Collects rows whose uri no longer exists and skips the assignment entirely when
            // every row still exists.
            mediaItems.value.filterNot { exists(it.uri) }
                .takeIf { it.isNotEmpty() }
                ?.let { mediaItems.value = mediaItems.value - it }
        }
    }

    fun deleteAllMedia() {
        AnalyticsLogger.logDeleteAllExecuted()
        deleteMediaItems(mediaItems.value)
    }

    fun deleteMediaItems(mediaToDelete: List<MediaRow>) {
        val processedItems = mediaToDelete.filterIsInstance<MediaRow.Processed>()
        // Processed rows are never deleted; subtracting the set drops every row equal to one of
        // them, so 3 rows with 1 Processed give a total of 2.
        val deletableItems = mediaToDelete - processedItems.toSet()
        viewModelScope.launch(Dispatchers.Main) {
            progress.value = DeleteProgress.Running(0, deletableItems.size)
            // Cleared for the length of the run and set back to true after the list is updated.
            hasItems.value = false
            val successfullyDeleted = deletableItems.flatMapIndexed { index, item ->
                progress.value = DeleteProgress.Running(index, deletableItems.size)
                when (val result = deleteUri(item.uri)) {
                    is Outcome.Ok -> listOf(item)
                    is Outcome.Error -> {
                        // A failure does not stop the loop: the next item overwrites progress with
                        // Running again, and error keeps only the latest failure's message.
                        progress.value = DeleteProgress.Failed(result)
                        error.value = DeleteError.Failure(result.message)
                        AnalyticsLogger.logDeleteUriFail()
                        emptyList()
                    }
                }
            }.toSet()
            // Only rows that deleted successfully are removed, so failed rows stay listed for
            // another attempt.
            mediaItems.value = mediaItems.value - successfullyDeleted
            hasItems.value = true
            progress.value = DeleteProgress.Finished
        }
    }

    fun applyOverwriteResults(overwriteResults: List<ItemResult>) {
        // Rows with no matching result stay as they are; a matched row becomes Processed with the
        // first uri on success or the second on failure.
        mediaItems.value = mediaItems.value.map { item ->
            when (val result = ResultLookup.find(overwriteResults, item)) {
                null -> item
                else -> {
                    if (result.success) {
                        MediaRow.Processed(result.uris.first, true)
                    } else {
                        MediaRow.Processed(result.uris.second, false)
                    }
                }
            }
        }
    }

    fun applyProcessedResults(processedMedia: List<MediaDefinitionResult>) {
        // Counts come from the whole input, e.g. 5 results with 2 errors give 3 successes and 2
        // failures, while errored entries are left out of the rows.
        val errors = processedMedia.filter { it.outcome is Outcome.Error }
        resultCounts.value = OperationResultCount(
            processedMedia.size - errors.size,
            errors.size
        )
        mediaItems.value = processedMedia
            .mapNotNull { (items, outcome) ->
                when (outcome) {
                    is Outcome.Ok -> when (items.size) {
                        // A definition with exactly one item becomes a Single row; any other size
                        // becomes a Group.
                        1 -> MediaRow.Single(items.first(), outcome.value)
                        else -> MediaRow.Group(items, outcome.value)
                    }

                    is Outcome.Error -> null
                }
            }
            .sortedWith(ByDateComparator())
    }

    private fun updateEmptyState(
        previous: List<MediaRow>,
        current: List<MediaRow>
    ) {
        // emptyTrigger fires only when a non-empty list becomes empty, while hasItems is cleared
        // whenever the new list is empty.
        if (previous.isNotEmpty() && current.isEmpty()) emptyTrigger.value = true
        if (current.isEmpty()) hasItems.value = false
    }

    companion object Factory {

        val viewModelInitializer
            get() = viewModelFactory {
                initializer {
                    createViewModel(
                        this
                    )
                }
            }

        private fun createViewModel(extras: CreationExtras): MediaDeleteViewModel {
            // The Application comes from the creation extras, so this initializer needs extras
            // that carry APPLICATION_KEY.
            val application =
                extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
            val resolver = application.contentResolver
            val suspendingResolver = SuspendingResolver(resolver)
            return MediaDeleteViewModel(
                deleteUri = { withContext(Dispatchers.Default) { deleteUri(suspendingResolver, it) } },
                exists = { withContext(Dispatchers.Default) { uriExists(suspendingResolver, it) } },
                loadMediaDefinition = { mapMedia(application, it) }
            )
        }
    }

    // Newest first; processed rows carry no date.
    class ByDateComparator : Comparator<MediaRow> {
        override fun compare(a: MediaRow, b: MediaRow): Int {
            val aDate = when (a) {
                is MediaRow.Single -> a.item.date
                is MediaRow.Group -> a.items.first().date
                is MediaRow.Processed -> null
            }
            val bDate = when (b) {
                is MediaRow.Single -> b.item.date
                is MediaRow.Group -> b.items.first().date
                is MediaRow.Processed -> null
            }
            // Swapping the arguments reverses the order: dates 10 and 20 give compareValues(20,
            // 10) = 1, putting the newer row first, and a null date (Processed) sorts after every
            // dated row.
            return compareValues(bDate, aDate)
        }
    }
}
