package app.prefs.flow

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A value that screens observe through [liveData]. [onChange] runs on each assignment with the
 * value it replaced and the new one.
 */
class StateHolder<T>(initial: T, private val onChange: (previous: T, current: T) -> Unit = { _, _ -> }) {
    private val data = MutableLiveData(initial)
    val liveData: LiveData<T> get() = data

    var value: T = initial
        set(current) {
            val previous = field
            field = current
            if (Looper.myLooper() == Looper.getMainLooper()) data.value = current else data.postValue(current)
            onChange(previous, current)
        }

    fun update(value: T) {
        this.value = value
    }
}
