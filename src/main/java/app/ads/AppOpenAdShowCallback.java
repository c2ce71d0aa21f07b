/*
 * Full-screen callback attached to an app-open ad just before it is shown. Dismissal and show
 * failure both clear the manager's cached ad and showing flag, and report true or false to the
 * caller's onComplete. Each then requests the next ad with the stored activity and unit id.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdShowCallback extends FullScreenContentCallback {
    final Function1 onComplete;
    final Activity activity;
    final String adUnitId;

    AppOpenAdShowCallback(Function1 onComplete, Activity activity, String adUnitId) {
        super();
        this.onComplete = onComplete;
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad is cleared before loadAd runs, so the availability check in loadAd fails and the
        // reload goes ahead. Clearing the showing flag lets the next showAdIfAvailable proceed.
        AppOpenAdManager.setAppOpenAd(null);
        AppOpenAdManager.setShowingAd(false);
        this.onComplete.invoke(Boolean.TRUE);
        AppOpenAdManager.INSTANCE.loadAd(this.activity, this.adUnitId);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        AppOpenAdManager.setAppOpenAd(null);
        AppOpenAdManager.setShowingAd(false);
        this.onComplete.invoke(Boolean.FALSE);
        AppOpenAdManager.INSTANCE.loadAd(this.activity, this.adUnitId);
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
