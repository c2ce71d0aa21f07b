/*
 * Pairs a switch with an event stream: onShown emits only while setEnabled(true) is in force.
 */
package processing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Whether a receiver screen may show ads now, and an event each time one is shown while it may. */
class AdViewModel : ViewModel() {
    private var enabled = false
    private val shown = MutableLiveData<Unit>()
    val events: LiveData<Unit> get() = shown

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun onShown() {
        // Setting value on LiveData must happen on the main thread.
        if (enabled) shown.value = Unit
    }
}
