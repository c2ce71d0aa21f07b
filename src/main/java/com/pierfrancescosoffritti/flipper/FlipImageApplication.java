package com.pierfrancescosoffritti.flipper;

import app.ads.AppOpenAdLifecycleObserver;

import monetization.Monetization;

import android.app.Application;

public final class FlipImageApplication extends Application {
    public void onCreate() {
        super.onCreate();

        // Registered in onCreate so the observer receives callbacks for every activity the app
        // starts.
        this.registerActivityLifecycleCallbacks(new AppOpenAdLifecycleObserver("YOUR_AD_UNIT_ID_1", this, null, 4, null));


        // Monetization is configured with the Testing environment before initialize is called.
        Monetization.Config.Initializer config = new Monetization.Config.Initializer(this, new Monetization.Config.Initializer.Environment.Testing(null, 1, null), null);

        Monetization.instance.initialize(config);

    }
}
