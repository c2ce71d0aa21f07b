/*
 * Loads an adaptive banner into an AdView the caller supplies. loadBannerAd sets the unit id, gets
 * a size from getAdSize and only then sends a request, so the size is fixed before loading starts.
 * getAdSize takes the pixel width from getScreenWidth, converts it to dp, and picks an inline or
 * anchored adaptive size for the current orientation. The class keeps no state between calls.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowMetrics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdSizeUtils {
    public static final void loadBannerAd(Activity activity, AdView adView, String adUnitId, boolean inlineAdaptive) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adView, "adView");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSizeUtils.getAdSize(activity, inlineAdaptive));
        // Each call builds a new, empty AdRequest, so no targeting carries over between loads.
        adView.loadAd(new AdRequest.Builder().build());
    }

    private static final AdSize getAdSize(Activity activity, boolean inlineAdaptive) {
        AdSize adSize;
        // The dp width is the pixel width divided by density, truncated by the cast. For example,
        // 1080 px at density 2.75 gives 392.7, which becomes 392.
        int adWidth = (int) (AdSizeUtils.getScreenWidth(activity) / activity.getResources().getDisplayMetrics().density);
        if (inlineAdaptive) {
            adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, adWidth);
            Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationInl…AdaptiveBannerAdSize(...)");
        } else {
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
            Intrinsics.checkNotNull(adSize);
        }
        return adSize;
    }

    /**
     * On API 30 and up the width comes from the current window bounds. Older versions read
     * widthPixels of the default display, which is the only branch that fills metrics.
     */
    private static final float getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
            Rect bounds = currentWindowMetrics.getBounds();
            Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
            return bounds.width();
        } else {
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            Intrinsics.checkNotNullExpressionValue(defaultDisplay, "getDefaultDisplay(...)");
            defaultDisplay.getMetrics(metrics);
            return metrics.widthPixels;
        }
    }
}
