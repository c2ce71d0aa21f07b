package com.pierfrancescosoffritti.flipper;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AppOpenAdLifecycleObserver;
import app.premium.PremiumStateManager;

import monetization.Monetization;

import android.app.Application;

public final class FlipImageApplication extends Application {
    public void onCreate() {
        super.onCreate();

        // Registered in onCreate so the observer receives callbacks for every activity the app
        // starts.
        // It is also a process lifecycle observer: the app coming to the foreground shows the ad.
        AppOpenAdLifecycleObserver appOpenAdObserver = new AppOpenAdLifecycleObserver("YOUR_AD_UNIT_ID_1", this, null, 4, null);
        this.registerActivityLifecycleCallbacks(appOpenAdObserver);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenAdObserver);


        // Monetization is configured with the Testing environment before initialize is called.
        Monetization.Config.Initializer config = new Monetization.Config.Initializer(this, new Monetization.Config.Initializer.Environment.Testing(null, 1, null), null);

        Monetization.instance.initialize(config);

        // Premium users get no app-open ad; the state comes from Play Billing.
        appOpenAdObserver.setPremiumStateManager(new PremiumStateManager(this, LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get())));

    }
}
