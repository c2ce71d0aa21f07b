// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no served version fits here:
// only the members the app calls. Every load fails as offline (ERROR_CODE_NETWORK_ERROR); no ad is ever shown.
// Not an SDK class: the one place where the stand-in's loads are logged and failed.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class OfflineLoads {
    private OfflineLoads() {
    }

    static LoadAdError offline() {
        return new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "Network error", "com.google.android.gms.ads");
    }

    /** Logs the request and, later on the main thread (as the SDK calls back), fails it. */
    static void failLater(String what, String adUnitId, Runnable deliver) {
        Log.i("Ads", "Ad load requested: " + what + " " + adUnitId);
        new Handler(Looper.getMainLooper()).post(deliver);
    }

    public static void failLater(String what, String adUnitId, AdLoadCallback<?> callback) {
        failLater(what, adUnitId, () -> callback.onAdFailedToLoad(offline()));
    }
}
