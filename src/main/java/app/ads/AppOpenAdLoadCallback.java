/*
 * Completes an app-open ad load started by AppOpenAdManager.loadAd, writing the result into the
 * manager's static state. Both outcomes clear the loading flag, so later loads are not blocked.
 * Only success stores the ad and stamps its load time in epoch milliseconds, which the manager
 * ages against its four-hour limit.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    AppOpenAdLoadCallback() {
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AppOpenAdManager.setAppOpenAd(ad);
        AppOpenAdManager.setLoading(false);
        AppOpenAdManager.setLoadTime(new Date().getTime());
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        AppOpenAdManager.setLoading(false);
    }
}
