package app.ui2;

import E6.Intrinsics;

import android.content.SharedPreferences;

import app.prefs.flow.PreferenceFlows;

import S6.d_2;

public abstract class PreferenceUtils {
    public static final d_2 observeBoolean(
            SharedPreferences $this$observeBoolean,
            String key
    ) {
        Intrinsics.f($this$observeBoolean, "<this>");
        Intrinsics.f(key, "key");
        // Missing keys read as false.
        return PreferenceFlows.observeBoolean($this$observeBoolean, key, false);
    }

    /**
     * Default variant: bit 1 of i replaces key with "main_screen_tutorial_key", and o is ignored.
     */
    public static d_2 observeBooleanDefault(SharedPreferences $this$observeBoolean, String key, int i, Object o) {
        if ((i & 1) != 0) {
            key = "main_screen_tutorial_key";
        }
        return observeBoolean($this$observeBoolean, key);
    }

    public static final void putTrue(SharedPreferences $this$putTrue, String key) {
        Intrinsics.f($this$putTrue, "<this>");
        Intrinsics.f(key, "key");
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
