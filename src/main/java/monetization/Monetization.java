/*
 * Sets up the services the rest of the app reads, through the single instance's initialize: the
 * application for AppEnvironment and Play Billing with one product. For a Testing environment, it
 * also sets the test device ids that AdMob requests carry. Config.Initializer carries the context
 * and the Environment.
 */
package monetization;

import android.app.Application;
import android.content.Context;

import app.core.AppEnvironment;
import app.purchases.IabConfig;

import billing.play.PlayBillingRepository;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Process-wide set-up of the monetization services: the application for the analytics helpers,
 * Play Billing (the source of the premium state) and, in the Testing environment, AdMob's test
 * devices. Ads themselves start later, once consent allows (AdsStarter).
 */
public final class Monetization {
    public static final Monetization instance = new Monetization();

    /** The one-time product whose active purchase makes the user premium. */
    public static final String PREMIUM_PRODUCT_ID = "premium_entitlement";

    private Monetization() {
    }

    public void initialize(Config.Initializer config) {
        Context context = config.getContext();
        // The application context is stored rather than the given one, so an Activity passed in is
        // not the one kept.
        AppEnvironment.INSTANCE.setApplication((Application) context.getApplicationContext());
        PlayBillingRepository.INSTANCE.init(new IabConfig.Android(context,
                new IabConfig.Products(new IabConfig.Product(PREMIUM_PRODUCT_ID), null)));
        // Any other environment leaves AdMob's request configuration as it was.
        if (config.getEnvironment() instanceof Config.Initializer.Environment.Testing) {
            List<String> testDeviceIds = ((Config.Initializer.Environment.Testing) config.getEnvironment()).getTestDeviceIds();
            MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
        }
    }

    public static final class Config {
        private Config() {
        }

        public static final class Initializer {
            private final Context context;
            private final Environment environment;

            /**
             * The marker is not used.
             */
            public Initializer(Context context, Environment environment, DefaultConstructorMarker marker) {
                this.context = context;
                this.environment = environment;
            }

            public Context getContext() {
                return context;
            }

            public Environment getEnvironment() {
                return environment;
            }

            /**
             * The constructor is private, so only classes nested here, such as Testing, can extend
             * Environment.
             */
            public abstract static class Environment {
                private Environment() {
                }

                /** Ads in test mode; testDeviceIds defaults to none (bit 1 of mask). */
                public static final class Testing extends Environment {
                    private final List<String> testDeviceIds;

                    public Testing(List<String> testDeviceIds) {
                        this.testDeviceIds = testDeviceIds;
                    }

                    public Testing(List<String> testDeviceIds, int mask, DefaultConstructorMarker marker) {
                        // If bit 1 of mask is set, the given list is dropped and null is stored.
                        // Mask 1 or 3 stores null; mask 0 or 2 keeps the list.
                        this((mask & 1) != 0 ? null : testDeviceIds);
                    }

                    public List<String> getTestDeviceIds() {
                        return testDeviceIds;
                    }
                }
            }
        }
    }
}
