package app.ads

import H3.b_2
import H3.c_2
import H3.d_2
import android.app.Activity
import android.content.Context
import app.analytics.AdAnalytics
import app.analytics.AdAnalytics.AdFailReason
import kotlinx.coroutines.delay
import n3.g_2
import n3.l_2
import n3.m_2

/**
 * Utility class to manage interstitial ads.
 */
object InterstitialAds {
    /**
     * Single shared slot: at most one loaded ad is held, and loadInterstitial does nothing while
     * it is set.
     */
    private var loadedAd: c_2? = null
    private var loading = false
    private var currentCallback: ((Boolean) -> Unit)? = null

    //region =============================== Interstitial Ad Logic ==============================

    /**
     * Notifies and clears the pending show callback.
     */
    fun notifyCallback(z: Boolean) {
        notifyAndClearCallback(z)
    }

    private fun setLoading(isLoading: Boolean) {
        loading = isLoading
    }

    private fun setLoadedAd(ad: c_2?) {
        loadedAd = ad
    }

    /**
     * Cleared after invoking, so a stored callback fires at most once.
     */
    private fun notifyAndClearCallback(z: Boolean) {
        currentCallback?.invoke(z)
        currentCallback = null
    }

    //endregion

    //region =============================== Interstitial Ad Callbacks ==============================

    /**
     * Callback for when the user has earned the reward.
     */
    private fun onShowComplete(callback: () -> Unit, ad: b_2) {
        callback()
    }

    private class InterstitialShowCallback(
        private val context: Context,
        private val adUnitId: String

    ) : l_2() {
        override fun b() {
            notifyCallback(true)
        }

        /**
         * The slot is cleared before reloading because loadInterstitial returns early while an ad
         * is still held.
         */
        override fun e() {
            AdAnalytics.logInterstitialShow()
            setLoadedAd(null)
            loadInterstitial(context, adUnitId)
        }

        override fun c(adError: n3.b_2) {
            notifyCallback(false)

            AdAnalytics.logRewardedFailToShow(
                adError.a(),
                AdFailReason.CheckErrorCode,
            )
        }
    }

    //endregion

    //region =============================== Partial functions ==============================

    fun loadInterstitial(context: Context, adUnitId: String) {
        val isActivity = context is Activity
        if (loadedAd != null) {
            return
        }
        // Bound to this context and ad unit, so after a show the next load uses the same values.
        val showCallback = InterstitialShowCallback(context, adUnitId)
        setLoading(true)
        val adRequest = g_2.a_2()
            .g()
        c_2.b(context, adUnitId, adRequest, InterstitialLoadCallback(showCallback))
    }

    suspend fun showInterstitial(
        activity: Activity,
        onComplete: (Boolean) -> Unit,
        onShown: () -> Unit
    ) {
        // Wait until any in-flight load finishes.
        while (loading) {
            // Polls every 100 ms with no timeout, for as long as loading stays true.
            delay(100L)
        }

        // If we have a loaded ad, show it.
        // Otherwise, notify the callback that no ad is available.
        val ad = loadedAd
        if (ad == null) {
            // There is no error object on this path, so -1 is passed in place of a code.
            AdAnalytics.logRewardedFailToShow(-1, AdFailReason.AdNotLoaded)
            onComplete(false)
            return
        }

        // Stored before showing so the show callbacks can reach it. Any earlier pending callback
        // is replaced without being called.
        currentCallback = onComplete
        ad.d(activity) { rewardItem -> onShowComplete(onShown, rewardItem) }
        AdAnalytics.logRewardedShowRequest(activity::class.java)
    }

    private class InterstitialLoadCallback(
        private val showCallback: InterstitialShowCallback
    ) : d_2() {
        override fun b(ad: c_2) {
            setLoadedAd(ad)
            ad.c(showCallback)
            // loading is cleared only after the ad is stored, so a waiting showInterstitial finds
            // the ad when its loop exits.
            setLoading(false)
        }

        override fun a(adError: m_2) {
            setLoadedAd(null)
            AdAnalytics.logRewardedFailToLoad(adError.a())
            // Cleared after the slot is nulled, so a waiting show reports AdNotLoaded.
            setLoading(false)
        }
    }

    //endregion
}
