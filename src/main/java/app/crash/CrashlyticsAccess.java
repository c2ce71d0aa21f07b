/*
 * Returns the shared FirebaseCrashlytics instance from an extension-style static call that takes
 * the Firebase object as its receiver; that receiver is only null-checked, then ignored.
 */
package app.crash;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public abstract class CrashlyticsAccess {
    public static final FirebaseCrashlytics getCrashlytics(com.google.firebase.Firebase firebase) {
        Intrinsics.checkNotNullParameter(firebase, "<this>");
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        Intrinsics.checkNotNullExpressionValue(crashlytics, "getInstance()");
        return crashlytics;
    }
}
