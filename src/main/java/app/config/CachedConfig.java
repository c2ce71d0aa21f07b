/*
 * Holds a config callback, a name and an Integer cache slot that starts out null; the constructor
 * does not keep the Context it receives.
 */
package app.config;

import android.content.Context;

public class CachedConfig {
    private final ConfigCallback callback;
    private final String name;
    private Integer cachedValue;

    public CachedConfig(Context context, ConfigCallback callback,String name) {
        this.callback = callback;
        this.name = name;
        this.cachedValue = null;
    }
}
