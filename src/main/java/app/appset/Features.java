/*
 * Declares the app set ID feature at version 1 and collects it into a feature array.
 */
package app.appset;

import com.google.android.gms.common.Feature;

public abstract class Features {

    /**
     * The feature is identified by this name together with version 1L.
     */
    public static final Feature APP_SET_ID_FEATURE = new Feature("app_set_id", 1L);
    /**
     * APP_SET_ID_FEATURE is the only entry.
     */
    public static final Feature[] FEATURES = new Feature[] {
        APP_SET_ID_FEATURE
    };
}
