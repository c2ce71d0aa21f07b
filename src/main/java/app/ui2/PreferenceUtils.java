/*
 * Reads and writes boolean SharedPreferences entries. observeBoolean returns the Flow from
 * observePreference with false as the third argument, and putTrue stores true. Each Default
 * variant swaps in a fixed key when bit 1 of its mask is set.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import app.prefs.flow.PreferenceFlowsKt;

import kotlinx.coroutines.flow.Flow;

public abstract class PreferenceUtils {
    public static final Flow observeBoolean(
            SharedPreferences preferences,
            String key
    ) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        return PreferenceFlowsKt.observePreference(preferences, key, false);
    }

    /**
     * Default variant: bit 1 of mask replaces key with "main_screen_tutorial_key", and marker is ignored.
     */
    public static Flow observeBooleanDefault(SharedPreferences preferences, String key, int mask, Object marker) {
        if ((mask & 1) != 0) {
            key = "main_screen_tutorial_key";
        }
        return observeBoolean(preferences, key);
    }

    public static final void putTrue(SharedPreferences preferences, String key) {
        Intrinsics.checkNotNullParameter(preferences, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        preferences.edit().putBoolean(key, true).apply();
    }

    /**
     * For example, mask 1 ignores key, even a null one, and writes "main_screen_tutorial_key".
     * With mask 0, a null key fails putTrue's check.
     */
    public static void putTrueDefault(SharedPreferences preferences, String key, int mask, Object marker) {
        if ((mask & 1) != 0) {
            key = "main_screen_tutorial_key";
        }
        putTrue(preferences, key);
    }
}
