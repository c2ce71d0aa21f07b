/*
 * Completes an interstitial load started by InterstitialAdManager.loadAd. On success it stores the
 * ad in the manager and attaches the show callback created alongside the request, so that ad's
 * show events reach it. On failure it clears the stored ad and logs the error code.
 */
package app.ads;

import app.analytics.AdAnalytics;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    final InterstitialShowCallback interstitialShowCallback;

    InterstitialLoadCallback(InterstitialShowCallback interstitialShowCallback) {
        super();
        this.interstitialShowCallback = interstitialShowCallback;
    }

    @Override
    public void onAdLoaded(InterstitialAd loadedInterstitialAd) {
        Intrinsics.checkNotNullParameter(loadedInterstitialAd, "loadedInterstitialAd");
        InterstitialAdManager.setInterstitialAd(loadedInterstitialAd);
        // The show callback carries the same context and unit id as the request, so it can load a
        // replacement once this ad has been shown.
        loadedInterstitialAd.setFullScreenContentCallback(this.interstitialShowCallback);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        InterstitialAdManager.setInterstitialAd(null);
        AdAnalytics.INSTANCE.logInterstitialFailToLoad(adError.getCode());
    }
}
