package app.ads

import G4.a_2
import G4.c_2
import G4.d_2
import G4.e_2
import G4.f_2
import android.app.Activity
import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Gates ad initialization on consent. initializeAds runs at most once per instance, however many
 * consent paths reach it.
 */
class AdsStarter(appContext: Context) {
    //region =============================== Properties ==============================

    private val appContext: Context
    private val consentInformation: c_2
    private val requestConfiguration: a_2
    private val requestParameters: d_2
    private val initStarted: AtomicBoolean

    //endregion

    //region =============================== Initialization ==============================

    init {
        this.appContext = appContext
        consentInformation = f_2.a(appContext)
        requestConfiguration = a_2.a_3(appContext)
            .c(2)
            .a("71691C56794DBE3A6DBD26DF0818F471")
            .b()
        val builder = d_2.a_2()
        builder.b(false)
        this.requestParameters = builder.a()
        val _initStarted = AtomicBoolean(false)
        this.initStarted = _initStarted
        val isActivity = appContext is Activity
    }

    //endregion

    //region =============================== Consent Handling ==============================

    private fun requestConsentForm(activity: Activity, initializeAds: () -> Unit) {
        f_2.b(activity, { formError: e_2? ->
            onConsentUpdated(initializeAds, formError)
        })
    }

    private fun onConsentUpdated(initializeAds: () -> Unit, formError: e_2?) {
        ConsentUtils.updateConsentStatus(appContext)
        // If this check is still false after the form, this path does not call initializeAds.
        if (consentInformation.a()) {
            initializeOnce(initializeAds)
        }
    }

    private fun onConsentUpdateFailed(formError: e_2?) {
        /* no-op */
    }

    private fun initializeOnce(initializeAds: () -> Unit) {
        // getAndSet makes the check and the mark one atomic step, so two paths finishing together
        // cannot both run initializeAds.
        if (initStarted.getAndSet(true)) {
            return
        }
        initializeAds()
    }

    fun initializeWithConsent(activity: Activity, initializeAds: () -> Unit) {
        // Fast path: skips the consent request and the form and goes straight to the once-only
        // init.
        if (consentInformation.a()) {
            ConsentUtils.updateConsentStatus(appContext)
            initializeOnce(initializeAds)
            return
        }

        // The form is shown only from the first callback. The second callback routes to a no-op,
        // so on that path initializeAds is never called.
        consentInformation.b(activity, requestParameters, {
            requestConsentForm(activity, initializeAds)
        }, { formError ->
            onConsentUpdateFailed(formError)
        })
    }

    //endregion

    //region =============================== Consent Handling ==============================

    suspend fun awaitConsentAndInit(activity: Activity) {
        withContext(Dispatchers.Default) {
            // Completed from every branch: the fast path, the form callback or the failure
            // callback. The await returns once any one of them fires.
            val consentResolved = CompletableDeferred<Unit>()

            // Fast-path: if we can already request ads, bail out.
            if (consentInformation.a()) {
                consentResolved.complete(Unit)
            } else {
                // Block until we've presented the form and updated consent information.
                consentInformation.b(activity, requestParameters, {
                    f_2.b(activity) { consentResolved.complete(Unit) }
                }, { consentResolved.complete(Unit) })
                consentResolved.await()
            }
        }
    }

    //endregion
}
