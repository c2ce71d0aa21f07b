package app.velvotor;

import N3.d_2;

public abstract class Features {

    public static final d_2 APP_SET_ID_FEATURE = new d_2("app_set_id", 1L);
    /**
     * APP_SET_ID_FEATURE is the only entry.
     */
    public static final d_2[] FEATURES = new d_2[] {
        APP_SET_ID_FEATURE
    };
}
