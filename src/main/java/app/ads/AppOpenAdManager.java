/*
 * Singleton holding static state for one cached app-open ad: the ad, its load time, and flags for
 * loading, showing and whether showing is allowed. loadAd starts a request, and
 * AppOpenAdLoadCallback completes it through the static setters. showAdIfAvailable either shows
 * the cached ad with an AppOpenAdShowCallback, which clears the ad and reloads afterwards, or
 * reports false and starts a load.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdManager {
    private static AppOpenAd appOpenAd = null;
    private static boolean isLoading = false;
    private static boolean isShowingAd = false;
    public static final AppOpenAdManager INSTANCE = new AppOpenAdManager();
    private static boolean shouldShowAd = true;
    public static final int $stable;
    private static long loadTime = 0;

    static {
        $stable = 8;
    }

    private AppOpenAdManager() {
    }

    public final boolean isShowingAd() {
        return isShowingAd;
    }

    public final void loadAd(Context context, String adUnitId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        // A load in flight or a fresh cached ad makes this call a no-op, so repeated calls do not
        // start a second request while one is pending.
        if (isLoading || isAdAvailable()) {
            return;
        }
        isLoading = true;
        AppOpenAd.load(context, adUnitId, new AdRequest.Builder().build(), new AppOpenAdLoadCallback());
    }

    public final void showAdIfAvailable(Activity activity, String adUnitId, Function1 onComplete) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        // These two cases return without calling onComplete, so the caller gets no result at all.
        if (isShowingAd || !shouldShowAd) {
            return;
        }
        if (!isAdAvailable()) {
            // The false result is reported before the load starts. An ad loaded by this call can
            // only be shown by a later call.
            onComplete.invoke(Boolean.FALSE);
            loadAd(activity, adUnitId);
        } else {
            AppOpenAd ad = appOpenAd;
            if (ad != null) {
                ad.setFullScreenContentCallback(new AppOpenAdShowCallback(onComplete, activity, adUnitId));
                // The flag is set before show, so onActivityStarted in the observer stops
                // recording activities while the ad is up.
                isShowingAd = true;
                ad.show(activity);
            }
        }
    }

    private final boolean isAdAvailable() {
        return appOpenAd != null && isLoadTimeWithin(4L);
    }

    private final boolean isLoadTimeWithin(long hours) {
        // Ages are compared in milliseconds, with the product computed as a long. With 4 hours the
        // limit is 3600000 × 4 = 14400000 ms: an ad loaded 14399999 ms ago is still available, and
        // one loaded 14400000 ms ago is not.
        return new Date().getTime() - loadTime < 3600000 * hours;
    }

    public final void setShouldShowAd(boolean shouldShow) {
        shouldShowAd = shouldShow;
    }

    public static final void setAppOpenAd(AppOpenAd ad) {
        appOpenAd = ad;
    }

    public static final void setLoadTime(long time) {
        loadTime = time;
    }

    public static final void setLoading(boolean loading) {
        isLoading = loading;
    }

    public static final void setShowingAd(boolean showing) {
        isShowingAd = showing;
    }
}
