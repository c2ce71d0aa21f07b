package app.config;

import android.content.Context;

import o5.b_2;

public class CachedConfig {
    private final b_2 callback;
    private final String name;
    private Integer cachedValue;

    public CachedConfig(Context context, b_2 callback,String name) {
        this.callback = callback;
        this.name = name;
        // Starts with no cached value; only callback and name are kept.
        this.cachedValue = null;
    }
}
