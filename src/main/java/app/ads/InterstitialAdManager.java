/*
 * Singleton holding one loaded interstitial ad and the caller callback waiting on it. loadAd
 * starts a request whose InterstitialLoadCallback stores the ad and attaches an
 * InterstitialShowCallback built here. showAd shows the stored ad and keeps onComplete in
 * pendingCallback until the show callback completes it through invokeCallback. With no ad stored,
 * showAd reports false at once.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import app.analytics.AdAnalytics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdManager {
    private static InterstitialAd interstitialAd = null;
    private static Function1 pendingCallback = null;
    public static final InterstitialAdManager INSTANCE = new InterstitialAdManager();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private InterstitialAdManager() {
    }

    public final void loadAd(Context context, String adUnitId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        // Only a stored ad prevents a new request. Calls made before a pending load returns each
        // start their own request.
        if (interstitialAd != null) {
            return;
        }
        InterstitialShowCallback showCallback = new InterstitialShowCallback(context, adUnitId);
        InterstitialAd.load(context, adUnitId, new AdRequest.Builder().build(), new InterstitialLoadCallback(showCallback));
    }

    public final void showAd(Activity activity, Function1 onComplete) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            // The failure is logged with code -1 and reason AdNotLoaded, and the caller hears
            // false right away.
            AdAnalytics.INSTANCE.logInterstitialFailToShow(-1, AdAnalytics.AdFailReason.AdNotLoaded);
            onComplete.invoke(Boolean.FALSE);
        } else {
            // The callback is stored before show, so the show callbacks can find and complete it.
            pendingCallback = onComplete;
            ad.show(activity);
            AdAnalytics.INSTANCE.logInterstitialShowRequest(activity.getClass());
        }
    }

    /**
     * The pending callback is run at most once and then cleared. A second completion finds null
     * and does nothing.
     */
    private final void completeCallback(boolean success) {
        Function1 cb = pendingCallback;
        if (cb != null) {
            cb.invoke(success);
        }
        pendingCallback = null;
    }

    public static final void setInterstitialAd(InterstitialAd ad) {
        interstitialAd = ad;
    }

    /**
     * Static entry point the show callback uses to reach the private completeCallback.
     */
    public static final void invokeCallback(InterstitialAdManager interstitialAdManager, boolean success) {
        interstitialAdManager.completeCallback(success);
    }
}
