/*
 * Logs permission grants and denials to Firebase Analytics through a singleton, recording only the
 * part of the permission string after its last dot.
 */
package app.analytics;

import kotlin.text.StringsKt;

import android.os.Bundle;

import app.core.AppEnvironment;
import app.core.AppEnvironments;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class PermissionAnalytics {

    public static final PermissionAnalytics INSTANCE = new PermissionAnalytics();

    private PermissionAnalytics() {
    }

    private final FirebaseAnalytics getAnalytics() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppEnvironments.getApp(AppEnvironment.INSTANCE).getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        return firebaseAnalytics;
    }

    public final void logPermissionDenied(String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        // Splits on every "." and keeps the last piece; for example, "android.permission.CAMERA"
        // becomes "CAMERA". A string without a dot is kept whole, and one ending in a dot gives an
        // empty name.
        String permissionName = CollectionsKt.last(StringsKt.split(permission, new String[]{"."}, false, 0));
        Bundle bundle = new Bundle();
        bundle.putString("permission", permissionName);
        getAnalytics().logEvent("permission_denied", bundle);
    }

    public final void logPermissionGranted(String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        // Trims the name the same way as logPermissionDenied, so granted and denied events report
        // matching permission values.
        String permissionName = CollectionsKt.last(StringsKt.split(permission, new String[]{"."}, false, 0));
        Bundle bundle = new Bundle();
        bundle.putString("permission", permissionName);
        getAnalytics().logEvent("permission_granted", bundle);
    }
}
