/*
 * Runs ad initialization only after the User Messaging Platform reports that ads may be requested.
 * initializeWithConsent uses callbacks: if consent already allows ads, it refreshes consent status
 * and initializes; otherwise it requests a consent info update, loads and shows the form if
 * required, and initializes after the form closes, provided ads are now allowed. initStarted makes
 * initializeAds run at most once per AdsStarter instance. awaitConsentAndInit is a suspend variant
 * that returns once the consent flow ends by any route, but it does not call an initializer
 * itself.
 */
package app.ads

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdsStarter(appContext: Context) {
    //region =============================== Properties ==============================

    private val appContext: Context
    private val consentInformation: ConsentInformation
    private val debugSettings: ConsentDebugSettings
    private val requestParameters: ConsentRequestParameters
    /**
     * Shared by every path that can trigger initialization, so repeated or overlapping consent
     * callbacks cannot run initializeAds twice.
     */
    private val initStarted: AtomicBoolean

    //endregion

    //region =============================== Initialization ==============================

    init {
        this.appContext = appContext
        consentInformation = UserMessagingPlatform.getConsentInformation(appContext)
        debugSettings = ConsentDebugSettings.Builder(appContext)
            .setDebugGeography(2)
            .addTestDeviceHashedId("71415A0525275AB3D03D27AD42E963A8")
            .build()
        val builder = ConsentRequestParameters.Builder()
        // Requests are marked as not coming from a user under the age of consent.
        builder.setTagForUnderAgeOfConsent(false)
        this.requestParameters = builder.build()
        this.initStarted = AtomicBoolean(false)
    }

    //endregion

    //region =============================== Consent Handling ==============================

    private fun requestConsentForm(activity: Activity, initializeAds: () -> Unit) {
        // The listener receives a null FormError when the form closes normally or was not needed.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, { formError: FormError? ->
            onConsentUpdated(initializeAds, formError)
        })
    }

    private fun onConsentUpdated(initializeAds: () -> Unit, formError: FormError?) {
        // Consent status is refreshed even when the form reported an error; initialization still
        // depends on canRequestAds.
        ConsentUtils.updateConsentStatus(appContext)
        if (consentInformation.canRequestAds()) {
            initializeOnce(initializeAds)
        }
    }

    private fun onConsentUpdateFailed(formError: FormError?) {
        /* no-op */
    }

    private fun initializeOnce(initializeAds: () -> Unit) {
        // getAndSet returns the previous value. The first call sees false and goes on to
        // initialize, and every later call sees true and returns.
        if (initStarted.getAndSet(true)) {
            return
        }
        initializeAds()
    }

    fun initializeWithConsent(activity: Activity, initializeAds: () -> Unit) {
        if (consentInformation.canRequestAds()) {
            ConsentUtils.updateConsentStatus(appContext)
            initializeOnce(initializeAds)
            return
        }

        // The success listener moves on to the form step. On failure, onConsentUpdateFailed does
        // nothing, so this call never initializes ads.
        consentInformation.requestConsentInfoUpdate(activity, requestParameters, {
            requestConsentForm(activity, initializeAds)
        }, { formError ->
            onConsentUpdateFailed(formError)
        })
    }

    //endregion

    //region =============================== Consent Handling ==============================

    suspend fun awaitConsentAndInit(activity: Activity) {
        withContext(Dispatchers.Default) {
            // Completed by the fast path, by the form listener, or by the update-failure listener,
            // so the await below always has a way to resume.
            val consentResolved = CompletableDeferred<Unit>()

            // Fast-path: if we can already request ads, bail out.
            if (consentInformation.canRequestAds()) {
                consentResolved.complete(Unit)
            } else {
                // Block until we've presented the form and updated consent information.
                consentInformation.requestConsentInfoUpdate(activity, requestParameters, {
                    // This completes whether the form was shown and dismissed, was not required,
                    // or failed.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { consentResolved.complete(Unit) }
                }, { consentResolved.complete(Unit) })
                consentResolved.await()
            }
        }
    }

    //endregion
}
