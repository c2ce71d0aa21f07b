/*
 * Sets up the Google Mobile Ads SDK and forwards banner and interstitial calls to helper objects.
 * initializeAds applies a test-device request configuration, starts SDK initialization off the
 * main thread, suspends until the SDK's completion callback fires, and then runs the caller's
 * action on the main thread. Banner loading goes to AdSizeUtils. Interstitial calls take two
 * routes: preloadAd and showAd go to InterstitialAdManager.INSTANCE, while loadInterstitial and
 * showInterstitialAndWait go to InterstitialAds.
 */
package app.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

object AdsFacade {
    //region =============================== Initialization ==============================

    suspend fun initializeAds(context: Context, initializeAds: () -> Unit) {
        withContext(Dispatchers.IO) {
            // The SDK's completion listener flips this flag, which lets the coroutine below wait
            // for it.
            val isMobileAdsInitializeCalled = MutableStateFlow(false)
            val requestConfiguration = RequestConfiguration.Builder()
                .setTestDeviceIds(
                    listOf(
                        "FD7FE22211A74252443CEE7C2AB100E8",
                        "0E8325E167DFB3C00BB4F10C4C54E0A9",
                        "07211B82714ECF77E462A05810C886E2",
                        "EC527E6D4EE3FB99E9E991364E867862",
                        "B6A5F54B8218212BD896AFE543F7FB99",
                    )
                )
                .build()
            // Applied before initialize so that the test-device list is in place for requests made
            // afterward.
            MobileAds.setRequestConfiguration(requestConfiguration)
            MobileAds.initialize(context) {
                isMobileAdsInitializeCalled.value = true
            }
            // Suspend until MobileAds reports that initialization has completed.
            if (!isMobileAdsInitializeCalled.value) {
                // StateFlow replays its current value, so first { it } returns at once if the
                // listener has already fired, and otherwise suspends until it does.
                isMobileAdsInitializeCalled.first { it }
            }
            // The caller's action runs on Main, and initializeAds returns only after that action
            // finishes.
            withContext(Dispatchers.Main) {
                initializeAds()
            }
        }
    }

    //endregion

    //region =============================== Banner Ads ==============================

    fun loadBanner(activity: Activity, adView: AdView, adUnitId: String, adaptive: Boolean) {
        AdSizeUtils.loadBannerAd(activity, adView, adUnitId, adaptive)
    }

    //endregion

    //region =============================== Interstitial Ads ==============================

    private val delegate = InterstitialAdManager.INSTANCE

    fun preloadAd(context: Context, adUnitId: String) {
        delegate.loadAd(context, adUnitId)
    }

    fun loadInterstitial(context: Context, adUnitId: String) {
        InterstitialAds.loadInterstitial(context, adUnitId)
    }

    fun showAd(activity: Activity, onComplete: (Boolean) -> Unit) {
        delegate.showAd(activity, onComplete)
    }

    /**
     * Suspends while InterstitialAds waits out any in-flight load, then shows the cached ad or
     * reports false through onComplete.
     */
    suspend fun showInterstitialAndWait(
        activity: Activity,
        onComplete: (Boolean) -> Unit,
        onShown: () -> Unit,
    ) {
        InterstitialAds.showInterstitial(activity, onComplete, onShown)
    }

    //endregion

}
