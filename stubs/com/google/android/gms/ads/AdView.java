// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no served version fits here:
// only the members the app calls. Every load fails as offline (ERROR_CODE_NETWORK_ERROR); no ad is ever shown.
// Open (the real one is final) so that app.ads.AdState can be one.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Null until an ad has loaded, which never happens here. */
    public ResponseInfo getResponseInfo() {
        return null;
    }

    public void loadAd(AdRequest adRequest) {
        OfflineLoads.failLater("banner", adUnitId, () -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(OfflineLoads.offline());
            }
        });
    }

    /**
     * These do nothing here, unlike the real AdView, which pauses, resumes or releases its ad.
     */
    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
