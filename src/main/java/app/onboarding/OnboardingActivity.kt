/*
 * Runs a Compose onboarding flow whose pages and follow-up activity come from a subclass. It also
 * loads consent and ad setup once the end page is shown. Consent progress flows from
 * OnboardingViewModel's LiveData into OnboardingScreen as consentFormState. When the user moves
 * past the last page, a shared-preferences flag is set, the main activity starts and this one
 * finishes. The companion's isOnboardingDue reads that same flag, so it returns false only after a
 * finished run.
 */
package app.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import app.ads.AdsStarter
import app.ui.WindowSizeHelper

public abstract class OnboardingActivity : ComponentActivity() {
    /**
     * viewModels() ties the model to this activity's ViewModelStore, so a running load and its
     * state outlive configuration changes.
     */
    private val viewModel: OnboardingViewModel by viewModels()

    protected abstract fun getMainActivityClass(): Class<*>

    protected abstract val pages: List<OnboardingItem>

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(
            savedInstanceState
        )

        // One AdsStarter per onCreate, built on the application context and reused by every
        // end-page callback.
        val adsStarter = AdsStarter(
            applicationContext
        )

        setContent {
            val size =
                WindowSizeHelper.getWindowSize(
                    this, currentComposer, 0,
                )
            // Until the model first publishes, the LiveData has no value and the screen sees
            // Initial.
            val consentState by viewModel.consentState.observeAsState(
                initial = ConsentState.Initial,
            )

            // If onEndPageShown fires again, the view model ignores the request while a load is
            // still active.
            OnboardingScreen(
                pages = pages,
                consentFormState = consentState,
                windowSize = size,
                onEndPageShown = {
                    loadConsentForm(
                        adsStarter = adsStarter,
                    )
                },
                onLastPageNext = {
                    onOnboardingFinished()
                },
            )
        }
    }

    private fun loadConsentForm(
        adsStarter: AdsStarter,
    ) {
        viewModel.loadConsentForm(
            consentFormLoader = {
                adsStarter.awaitConsentAndInit(
                    activity = this,
                )
            },
        )
    }

    /**
     * The flag is written before leaving, so the next isOnboardingDue check returns false.
     */
    private fun onOnboardingFinished() {
        setOnboardingShown(
            context = this,
        )

        startActivity(
            Intent(
                this,
                getMainActivityClass(),
            ),
        )

        // Finishing removes onboarding from the back stack, so Back from the main activity does
        // not return to it.
        finish()
    }

    public companion object {
        /**
         * The result is "OnboardingActivity_sharedPreferences", which both companion functions
         * use.
         */
        private val PREFS_NAME =
            OnboardingActivity::class.simpleName +
                    "_sharedPreferences"

        // Returns true while the onboarding has not been completed yet.
        public fun isOnboardingDue(
            context: Context
        ): Boolean {
            return !context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE,
            ).getBoolean(
                "onboardingShownKey",
                false,
            )
        }

        /**
         * apply() updates the in-memory preferences at once and writes to disk in the background.
         */
        private fun setOnboardingShown(
            context: Context,
        ) {
            // The key must match the one read in isOnboardingDue.
            context.getSharedPreferences(
                PREFS_NAME,
                Context.MODE_PRIVATE,
            ).edit().putBoolean(
                "onboardingShownKey",
                true,
            ).apply()
        }
    }
}
