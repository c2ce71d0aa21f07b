/*
 * Runs a batch of overwrite jobs one at a time in the view model's coroutine scope. It reports a
 * running count through one state holder and, after every item has been tried, a per-item success
 * list through another. The factory supplies the overwrite action, which copies through UriCopier.
 */
package app.gallery.delete

import android.app.Application
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.R
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.events.AnalyticsLogger
import app.gallery.delete.OverwriteProgress.Idle
import app.gallery.delete.OverwriteProgress.Progress
import app.media2.UriCopier
import app.prefs.flow.StateHolder
import app.ui2.Outcome
import app.ui2.Outcome.Error
import app.ui2.Outcome.Ok
import kotlinx.coroutines.launch

class OverwriteViewModel(private val doOverwrite: suspend (OverwriteItem) -> Outcome<*>) : ViewModel() {
    val progressState = StateHolder<OverwriteProgress>(Idle)
    val resultsState = StateHolder<List<ItemResult>?>(null)
    fun overwriteAll(overwriteDefinitions: List<OverwriteItem>) {
        viewModelScope.launch {
            // Progress starts at zero before the first item. For three items the progress goes
            // 0/3, 1/3, 2/3, 3/3 and then Idle.
            progressState.value = Progress(0, overwriteDefinitions.size)
            val results: MutableList<ItemResult> = mutableListOf()
            overwriteDefinitions.forEachIndexed { currentIndex, item ->
                val result = doOverwrite(item)
                // Progress is reported once the item has been processed
                progressState.value = Progress(currentIndex + 1, overwriteDefinitions.size)
                // An Ok result counts as success and an Error result as failure.
                when (result) {
                    is Ok -> results.add(ItemResult(item, true))
                    is Error -> {
                        results.add(ItemResult(item, false))
                        AnalyticsLogger.logReplaceUriFailed()
                    }
                }
            }
            // Progress is reset before the results are published. An empty list gives 0/0, then
            // Idle, then an empty result list.
            progressState.value = Idle
            resultsState.value = results
        }
    }

    companion object {
        val initializerFactory = viewModelFactory {
            initializer {
                createViewModel(this)
            }
        }

        private fun createViewModel(
            extras: CreationExtras
        ): OverwriteViewModel {
            // The cast requires the creation extras to carry the application.
            val application = (extras[APPLICATION_KEY] as Application)
            return OverwriteViewModel(
                doOverwrite = { (uri, target) ->
                    if (SDK_INT < R) {
                        Error<Unit>("Overwrite not supported on this device, requires Android 11 or higher but got $SDK_INT")
                    } else {
                        UriCopier.copy(application, uri, target)
                    }
                }
            )
        }
    }
}
