/*
 * Caches one RewardedAd in singleton state and shows it on request. loadInterstitial starts a load
 * unless an ad is already cached and raises the loading flag. InterstitialLoadCallback stores the
 * ad, attaches the show callback, and clears the flag. showInterstitial polls that flag, then
 * either shows the cached ad or reports false. Once the ad appears, InterstitialShowCallback
 * empties the cache and starts the next load with the same unit ID. It reports dismissal as true
 * and show failure as false through the stored completion callback.
 */
package app.ads

import android.app.Activity
import android.content.Context
import app.analytics.AdAnalytics
import app.analytics.AdAnalytics.AdFailReason
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.coroutines.delay

/**
 * Utility class to manage interstitial ads.
 */
object InterstitialAds {
    /**
     * Holds the only cached ad. It stays non-null from a successful load until the ad is shown.
     */
    private var loadedAd: RewardedAd? = null
    /**
     * True between the start of a load and either of its load callbacks.
     */
    private var loading = false
    /**
     * Holds showInterstitial's onComplete until the show callback reports dismissal or failure.
     */
    private var currentCallback: ((Boolean) -> Unit)? = null

    //region =============================== Interstitial Ad Logic ==============================

    /**
     * Notifies and clears the pending show callback.
     */
    fun notifyCallback(success: Boolean) {
        notifyAndClearCallback(success)
    }

    private fun setLoading(isLoading: Boolean) {
        loading = isLoading
    }

    private fun setLoadedAd(ad: RewardedAd?) {
        loadedAd = ad
    }

    private fun notifyAndClearCallback(success: Boolean) {
        // The callback is cleared after it is invoked, so a second notify for the same show does
        // nothing.
        currentCallback?.invoke(success)
        currentCallback = null
    }

    //endregion

    //region =============================== Interstitial Ad Callbacks ==============================

    /**
     * Callback for when the user has earned the reward.
     */
    private fun onRewardEarned(callback: () -> Unit, rewardItem: RewardItem) {
        // The reward item is not used. The onShown action passed to showInterstitial runs when the
        // user earns the reward.
        callback()
    }

    private class InterstitialShowCallback(
        private val context: Context,
        private val adUnitId: String

    ) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            notifyCallback(true)
        }

        override fun onAdShowedFullScreenContent() {
            AdAnalytics.INSTANCE.logInterstitialShow()
            // The cache must be cleared first, because loadInterstitial returns at once while
            // loadedAd is non-null.
            setLoadedAd(null)
            loadInterstitial(context, adUnitId)
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            notifyCallback(false)

            AdAnalytics.INSTANCE.logRewardedFailToShow(
                adError.code,
                AdFailReason.CheckErrorCode,
            )
        }
    }

    //endregion

    //region =============================== Partial functions ==============================

    fun loadInterstitial(context: Context, adUnitId: String) {
        // A cached ad blocks a new load, so at most one ad is kept ready.
        if (loadedAd != null) {
            return
        }
        val showCallback = InterstitialShowCallback(context, adUnitId)
        setLoading(true)
        val adRequest = AdRequest.Builder()
            .build()
        // Each load gets its own show callback, which carries the context and unit ID needed to
        // start the next load after a show.
        RewardedAd.load(context, adUnitId, adRequest, InterstitialLoadCallback(showCallback))
    }

    suspend fun showInterstitial(
        activity: Activity,
        onComplete: (Boolean) -> Unit,
        onShown: () -> Unit
    ) {
        // Wait until any in-flight load finishes.
        while (loading) {
            // Polls every 100 ms. For example, if a load finishes 250 ms into the wait, the flag
            // is seen as false at about the 300 ms check.
            delay(100L)
        }

        // If we have a loaded ad, show it.
        // Otherwise, notify the callback that no ad is available.
        val ad = loadedAd
        // For example, after a failed load loadedAd is null, so this logs code -1 with AdNotLoaded
        // and completes with false without showing anything.
        if (ad == null) {
            AdAnalytics.INSTANCE.logRewardedFailToShow(-1, AdFailReason.AdNotLoaded)
            onComplete(false)
            return
        }

        // The callback is stored before show so that the dismiss or failure callback can find it.
        currentCallback = onComplete
        ad.show(activity) { rewardItem -> onRewardEarned(onShown, rewardItem) }
        AdAnalytics.INSTANCE.logRewardedShowRequest(activity::class.java)
    }

    private class InterstitialLoadCallback(
        private val showCallback: InterstitialShowCallback
    ) : RewardedAdLoadCallback() {
        override fun onAdLoaded(ad: RewardedAd) {
            setLoadedAd(ad)
            // The show callback is attached before loading is cleared, so a waiting
            // showInterstitial always gets an ad that already has its callback.
            ad.setFullScreenContentCallback(showCallback)
            setLoading(false)
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            // On failure the cache is left empty, so the next loadInterstitial call tries again.
            setLoadedAd(null)
            AdAnalytics.INSTANCE.logRewardedFailToLoad(adError.code)
            setLoading(false)
        }
    }

    //endregion
}
