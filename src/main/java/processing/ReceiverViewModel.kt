/*
 * submit stores the Uris. process copies them and, in viewModelScope, maps each one to a MediaFile
 * and runs processItem on it, one at a time. It then publishes the outcomes to items and results
 * and sets the tracker back to Ready.
 */
package processing

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.gallery.delete.MediaFile
import app.media.mapMedia
import app.ui2.Outcome
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The photos a receiver screen was started with, processed one after another by [processItem] while
 * [progressTracker] reports "Processing (i/n)"; the results are handed on through [results].
 */
abstract class ReceiverViewModel(application: Application) : AndroidViewModel(application) {
    val progressTracker = ProgressTracker()

    /** The photos as the intent gave them. */
    val uris = MutableStateFlow<List<Uri>>(emptyList())

    /** The outcome of each photo of the last processing. */
    val items = MutableStateFlow<List<Outcome<Uri>>>(emptyList())

    /** The last processing's results, until the results screen they opened is closed. */
    val results = MutableLiveData<List<ItemResult>?>(null)

    fun submit(uris: List<Uri>) {
        this.uris.value = uris
    }

    fun process() {
        // Copied before launch, so a submit during a run does not change that run.
        val sources = uris.value
        viewModelScope.launch {
            // The photos are handled one after another: with three, the tracker reads
            // Processing(1,3), (2,3), (3,3), then Ready. With no photos, results is an empty list
            // and the state is Ready at once.
            val processed = sources.mapIndexed { index, uri ->
                progressTracker.state.value = ViewState.Processing(index + 1, sources.size)
                // A Uri that cannot be mapped still gets a row, with no source and the Error.
                // processItem is not called for it.
                when (val source = mapMedia(getApplication(), uri)) {
                    is Outcome.Ok -> ItemResult(listOf(source.value), processItem(source.value))
                    is Outcome.Error -> ItemResult(emptyList(), Outcome.Error(source.message, source.throwable))
                }
            }
            items.value = processed.map { it.outcome }
            results.value = processed
            progressTracker.state.value = ViewState.Ready
        }
    }

    fun onResultActivityClosed() {
        // LiveData hands its last value to each new observer, so clearing it keeps a recreated
        // screen from opening the results again.
        results.value = null
    }

    /** Makes the new file from [source]; its Uri, or the error. */
    protected abstract suspend fun processItem(source: MediaFile): Outcome<Uri>
}

class ProgressTracker {
    val state = MutableLiveData<ViewState>(ViewState.Ready)
}
