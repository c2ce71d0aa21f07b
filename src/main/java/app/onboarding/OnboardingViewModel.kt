package app.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

public class OnboardingViewModel : ViewModel() {
    /**
     * Last published state, kept so repeated values are not re-emitted.
     */
    private var currentState: ConsentState = ConsentState.Initial
    private val consentStateLiveData = MutableLiveData<ConsentState>()
    private var consentJob: Job? = null

    internal val consentState: MutableLiveData<ConsentState>
        get() = consentStateLiveData

    internal fun loadConsentForm(
        consentFormLoader: suspend () -> Unit
    ) {
        // Ignore the request while a previous load is still running.
        if (consentJob != null &&
            consentJob!!.isActive
        ) {
            return
        }

        // Runs on Main because updateState sets LiveData.value, which must happen on the main
        // thread.
        consentJob = viewModelScope.launch(
            Dispatchers.Main
        ) {
            updateState(
                newState = ConsentState.Loading,
            )

            withContext(
                Dispatchers.Default
            ) {
                // Done is published when the loader returns, fails or takes longer than 10 000 ms.
                withTimeoutOrNull(
                    10_000,
                ) {
                    runCatching { consentFormLoader() }
                }
            }

            updateState(
                newState = ConsentState.Done,
            )
        }
    }

    private fun updateState(
        newState: ConsentState
    ) {
        if (newState == currentState) {
            return
        }

        currentState = newState
        consentStateLiveData.value = currentState
    }
}

/** Where the consent form's load stands: not started, running (the end page is locked), ended. */
internal enum class ConsentState { Initial, Loading, Done }
