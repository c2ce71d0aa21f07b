/*
 * Keeps named integer counters in one private SharedPreferences file: getCount reads a key with 0
 * as the default, and increment reads the current value through getCount and writes that value
 * plus one back with apply.
 */
package ratings;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counters kept in SharedPreferences; absent keys read as 0.
 */
public final class PersistentCounter {
    public static final PersistentCounter INSTANCE = new PersistentCounter();
    private PersistentCounter() {
    }

    public final int getCount(Context context, String counterKey) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(counterKey, "counterKey");
        SharedPreferences sharedPreferences = context.getSharedPreferences("persistentCounter_sharedPreferences", Context.MODE_PRIVATE);
        return sharedPreferences.getInt(counterKey, 0);
    }

    public final void increment(Context context, String counterKey) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("persistentCounter_sharedPreferences", Context.MODE_PRIVATE);
        // apply writes to disk in the background, but the in-memory preferences update at once, so
        // a getCount straight after this already sees the new value.
        sharedPreferences.edit().putInt(counterKey, getCount(context, counterKey) + 1).apply();
    }
}
