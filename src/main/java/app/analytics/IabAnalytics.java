/*
 * Logs in-app billing problems to Firebase Analytics through a singleton; each method puts one
 * integer into a Bundle and logs it under a fixed event name, fetching the FirebaseAnalytics
 * instance from the application context on every call.
 */
package app.analytics;

import android.os.Bundle;

import app.core.AppEnvironment;
import app.core.AppEnvironments;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class IabAnalytics {

    public static final IabAnalytics INSTANCE = new IabAnalytics();

    private IabAnalytics() {
    }

    private final FirebaseAnalytics getAnalytics() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppEnvironments.getApp(AppEnvironment.INSTANCE).getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        return firebaseAnalytics;
    }

    /**
     * The count is logged as given, with no check, so zero or negative values are sent too.
     */
    public final void logHangingPurchases(int count) {
        Bundle bundle = new Bundle();
        bundle.putInt("count", count);
        getAnalytics().logEvent("iab_hanging_purchases", bundle);
    }

    /**
     * The raw billing response code is sent without being mapped to a name.
     */
    public final void logProductDetailsQueryFail(int billingResponseCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("billing_response_code", billingResponseCode);
        getAnalytics().logEvent("iab_product_details_query_fail", bundle);
    }
}
