package app.crash;

import E6.p_2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public abstract class CrashlyticsAccess {
    /**
     * The firebase argument is only checked. The shared FirebaseCrashlytics instance is always
     * returned.
     */
    public static final FirebaseCrashlytics getCrashlytics(u5.a_2 firebase) {
        p_2.f(firebase, "<this>");
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        p_2.e(crashlytics, "getInstance()");
        return crashlytics;
    }
}
