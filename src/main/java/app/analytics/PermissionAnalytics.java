package app.analytics;

import N6.g_2;

import android.os.Bundle;

import app.core.AppEnvironment;
import app.core.AppEnvironments;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import q6.r_2;

public final class PermissionAnalytics {

    public static final PermissionAnalytics INSTANCE = new PermissionAnalytics();

    private PermissionAnalytics() {
    }

    private final FirebaseAnalytics getAnalytics() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppEnvironments.getApp(AppEnvironment.INSTANCE).getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        return firebaseAnalytics;
    }

    /**
     * Both permission methods derive the logged value the same way and differ only in event name.
     * Keep the two derivations identical.
     */
    public final void logPermissionDenied(String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        // The logged value is derived from the permission string and "."; the full string is not
        // what gets sent.
        String str = (String) r_2.d0(g_2.q0(permission, new String[]{"."}, false, 0, 6, null));
        Bundle bundle = new Bundle();
        bundle.putString("permission", str);
        getAnalytics().logEvent("permission_denied", bundle);
    }

    public final void logPermissionGranted(String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        String str = (String) r_2.d0(g_2.q0(permission, new String[]{"."}, false, 0, 6, null));
        Bundle bundle = new Bundle();
        bundle.putString("permission", str);
        getAnalytics().logEvent("permission_granted", bundle);
    }
}
