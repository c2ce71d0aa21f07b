/*
 * Handles the show events of a loaded interstitial. Both showing and a show failure drop the
 * stored ad and request a new one with the saved context and unit id. The caller's pending
 * callback gets true when the ad is dismissed and false when showing fails.
 */
package app.ads;

import android.content.Context;

import app.analytics.AdAnalytics;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialShowCallback extends FullScreenContentCallback {
    final Context context;
    final String adUnitId;

    InterstitialShowCallback(Context context, String adUnitId) {
        super();
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // A failed show completes the pending callback with false, and drops the ad so that a new
        // one can load.
        InterstitialAdManager.invokeCallback(InterstitialAdManager.INSTANCE, false);
        InterstitialAdManager.setInterstitialAd(null);
        InterstitialAdManager.INSTANCE.loadAd(this.context, this.adUnitId);
        AdAnalytics.INSTANCE.logInterstitialFailToShow(adError.getCode(), AdAnalytics.AdFailReason.CheckErrorCode);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The ad is dropped and reloaded as soon as it appears, not when it is dismissed. The
        // pending callback stays set until onAdDismissedFullScreenContent completes it with true.
        AdAnalytics.INSTANCE.logInterstitialShow();
        InterstitialAdManager.setInterstitialAd(null);
        InterstitialAdManager.INSTANCE.loadAd(this.context, this.adUnitId);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        InterstitialAdManager.invokeCallback(InterstitialAdManager.INSTANCE, true);
    }
}
