package app.ui2;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import app.prefs.flow.PreferenceFlowsKt;

import kotlinx.coroutines.flow.Flow;

public abstract class PreferenceUtils {
    public static final Flow observeBoolean(
            SharedPreferences $this$observeBoolean,
            String key
    ) {
        Intrinsics.checkNotNullParameter($this$observeBoolean, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        // Missing keys read as false.
        return PreferenceFlowsKt.observePreference($this$observeBoolean, key, false);
    }

    /**
     * Default variant: bit 1 of i replaces key with "main_screen_tutorial_key", and o is ignored.
     */
    public static Flow observeBooleanDefault(SharedPreferences $this$observeBoolean, String key, int i, Object o) {
        if ((i & 1) != 0) {
            key = "main_screen_tutorial_key";
        }
        return observeBoolean($this$observeBoolean, key);
    }

    public static final void putTrue(SharedPreferences $this$putTrue, String key) {
        Intrinsics.checkNotNullParameter($this$putTrue, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        $this$putTrue.edit().putBoolean(key, true).apply();
    }

    public static void putTrueDefault(SharedPreferences $this$putTrue, String key, int i, Object o) {
        if ((i & 1) != 0) {
            key = "main_screen_tutorial_key";
        }
        putTrue($this$putTrue, key);
    }
}
