/*
 * The premium check is a function that is asked again at each call. The factory lets
 * ViewModelProvider build the model with that function.
 */
package processing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/** A receiver screen's state that needs to know whether the user is premium. */
class MainViewModel(val isPremium: () -> Boolean) : ViewModel() {
    companion object {
        fun provideFactory(isPremium: () -> Boolean): ViewModelProvider.Factory =
            viewModelFactory { initializer { MainViewModel(isPremium) } }
    }
}
