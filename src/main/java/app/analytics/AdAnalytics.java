/*
 * Records ad lifecycle events to Firebase Analytics through one shared singleton. Each public
 * method builds a Bundle of parameters and logs it under a fixed event name, using a
 * FirebaseAnalytics instance looked up from the application context on every call. Interstitial
 * and rewarded ads have parallel methods with the same parameter keys and reason labels. Enum
 * arguments are turned into labels or event names by their ordinal, so the order of enum constants
 * and the switch cases must be kept in step.
 */
package app.analytics;

import android.os.Bundle;

import app.core.AppEnvironment;
import app.core.AppEnvironments;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class AdAnalytics {

    public static final AdAnalytics INSTANCE = new AdAnalytics();

    /**
     * Mapped by ordinal in both fail-to-show methods: position 0 becomes "ad_not_loaded" and 1
     * becomes "check_error_code", so reordering the constants swaps the logged labels.
     */
    public enum AdFailReason {
        AdNotLoaded,
        CheckErrorCode
    }

    /**
     * Each constant selects a different event name rather than a parameter value, so
     * logGdprAdsConsent emits one of three distinct events.
     */
    public enum GdprAdsConsent {
        CAN_SHOW_PERSONALIZED,
        CAN_SHOW_GENERIC,
        CANT_SHOW
    }

    private AdAnalytics() {
    }

    /**
     * Nothing is cached; each log call fetches the instance again, so it depends on
     * AppEnvironments.getApp returning the application at the time of the call.
     */
    private final FirebaseAnalytics getAnalytics() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppEnvironments.getApp(AppEnvironment.INSTANCE).getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        return firebaseAnalytics;
    }

    public final void logInterstitialFailToLoad(int error_code) {
        Bundle bundle = new Bundle();
        bundle.putInt("error_code", error_code);
        getAnalytics().logEvent("interstitial_ad_fail_to_load", bundle);
    }

    public final void logInterstitialFailToShow(int error_code, AdFailReason reason) {
        String reasonLabel;
        Intrinsics.checkNotNullParameter(reason, "reason");
        // The default branch cannot be reached with the two current constants, but it throws if a
        // constant is added without a matching case.
        switch (reason.ordinal()) {
            case 0:
                reasonLabel = "ad_not_loaded";
                break;
            case 1:
                reasonLabel = "check_error_code";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Bundle bundle = new Bundle();
        bundle.putString("reason", reasonLabel);
        bundle.putInt("error_code", error_code);
        getAnalytics().logEvent("interstitial_ad_fail_to_show", bundle);
    }

    public final void logInterstitialShow() {
        getAnalytics().logEvent("interstitial_ad_show", new Bundle());
    }

    /**
     * The simple class name is logged, so classes with the same simple name in different packages
     * report the same value, and an anonymous class gives an empty string.
     */
    public final void logInterstitialShowRequest(Class sourceClass) {
        Intrinsics.checkNotNullParameter(sourceClass, "sourceClass");
        Bundle bundle = new Bundle();
        bundle.putString("ad_requested_from", sourceClass.getSimpleName());
        getAnalytics().logEvent("interstitial_ad_show_request", bundle);
    }

    /**
     * The consent value picks the event name, and is_gdpr is attached to all three events alike.
     */
    public final void logGdprAdsConsent(GdprAdsConsent gdprAdsConsent, boolean is_gdpr) {
        Intrinsics.checkNotNullParameter(gdprAdsConsent, "gdprAdsConsent");
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_gdpr", is_gdpr);
        String eventName;
        switch (gdprAdsConsent.ordinal()) {
            case 0:
                eventName = "gdpr_ads_can_show_personalized";
                break;
            case 1:
                eventName = "gdpr_ads_can_show_generic";
                break;
            case 2:
                eventName = "gdpr_ads_cant_show";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        getAnalytics().logEvent(eventName, bundle);
    }

    public final void logRewardedFailToLoad(int error_code) {
        Bundle bundle = new Bundle();
        bundle.putInt("error_code", error_code);
        getAnalytics().logEvent("rewarded_ad_fail_to_load", bundle);
    }

    /**
     * Uses the same reason labels and parameter keys as logInterstitialFailToShow, differing only
     * in the event name.
     */
    public final void logRewardedFailToShow(int error_code, AdFailReason reason) {
        String reasonLabel;
        Intrinsics.checkNotNullParameter(reason, "reason");
        switch (reason.ordinal()) {
            case 0:
                reasonLabel = "ad_not_loaded";
                break;
            case 1:
                reasonLabel = "check_error_code";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Bundle bundle = new Bundle();
        bundle.putString("reason", reasonLabel);
        bundle.putInt("error_code", error_code);
        getAnalytics().logEvent("rewarded_ad_fail_to_show", bundle);
    }

    public final void logRewardedShowRequest(Class sourceClass) {
        Intrinsics.checkNotNullParameter(sourceClass, "sourceClass");
        Bundle bundle = new Bundle();
        bundle.putString("ad_requested_from", sourceClass.getSimpleName());
        getAnalytics().logEvent("rewarded_ad_show_request", bundle);
    }
}
