/*
 * Logs paywall screen actions and the outcomes of paywall operations to Firebase Analytics through
 * a singleton. Outcomes arrive as Resource states: logPaywallResult maps Idle, Failure, Loading
 * and Success to a "result" parameter for tier queries and restores, while logPaywallPurchase does
 * the same but splits Success by its PurchaseStatus value. Idle maps to an empty string, which
 * causes the parameter to be left out, so an idle operation still logs its event but with no
 * result. Screen and button events carry no parameters or a single boolean.
 */
package app.analytics;

import kotlin.text.StringsKt;

import android.os.Bundle;

import app.purchases.PurchaseStatus;
import app.core.AppEnvironment;
import app.core.AppEnvironments;
import app.ui2.Resource;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PaywallAnalytics {

    public static final PaywallAnalytics INSTANCE = new PaywallAnalytics();

    private PaywallAnalytics() {
    }

    private final FirebaseAnalytics getAnalytics() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppEnvironments.getApp(AppEnvironment.INSTANCE).getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        return firebaseAnalytics;
    }

    /**
     * Failure is matched by type, while Idle and Loading are matched by equality with their
     * singleton instances; any other Resource subtype throws NoWhenBranchMatchedException before
     * anything is logged.
     */
    private final void logPaywallResult(String event, Resource<?> operation) {
        String result;
        if (Intrinsics.areEqual(operation, Resource.Idle.INSTANCE)) {
            result = "";
        } else if (operation instanceof Resource.Failure) {
            result = "failure";
        } else if (Intrinsics.areEqual(operation, Resource.Loading.INSTANCE)) {
            result = "loading";
        } else {
            if (!(operation instanceof Resource.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            result = "success";
        }
        Bundle bundle = new Bundle();
        // A blank result is left out of the event.
        if (!StringsKt.isBlank(result)) {
            bundle.putString("result", result);
        }
        getAnalytics().logEvent(event, bundle);
    }

    public final void logPaywallActiveTiers(Resource<?> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        logPaywallResult("paywall_active_tiers", operation);
    }

    public final void logPaywallAvailableTiers(Resource<?> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        logPaywallResult("paywall_available_tiers", operation);
    }

    public final void logPaywallCloseButtonClicked() {
        getAnalytics().logEvent("paywall_close_button_clicked", new Bundle());
    }

    public final void logPaywallShown() {
        getAnalytics().logEvent("paywall_shown", new Bundle());
    }

    /**
     * The value inside Success is cast to PurchaseStatus, so a Success holding any other type
     * throws ClassCastException; for example, a Success holding USER_CANCELLED logs result
     * "user_cancelled".
     */
    public final void logPaywallPurchase(Resource<?> operation) {
        String result;
        Intrinsics.checkNotNullParameter(operation, "operation");
        if (Intrinsics.areEqual(operation, Resource.Idle.INSTANCE)) {
            result = "";
        } else if (operation instanceof Resource.Failure) {
            result = "failure";
        } else if (Intrinsics.areEqual(operation, Resource.Loading.INSTANCE)) {
            result = "loading";
        } else {
            if (!(operation instanceof Resource.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            switch ((PurchaseStatus) ((Resource.Success) operation).getValue()) {
                case SUCCESS:
                    result = "success";
                    break;
                case NOT_ENTITLED:
                    result = "not_entitled";
                    break;
                case USER_CANCELLED:
                    result = "user_cancelled";
                    break;
                case UNKNOWN:
                    result = "unknown";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        Bundle bundle = new Bundle();
        // Follows the same rule as logPaywallResult: an Idle operation logs paywall_purchase with
        // no result parameter.
        if (!StringsKt.isBlank(result)) {
            bundle.putString("result", result);
        }
        getAnalytics().logEvent("paywall_purchase", bundle);
    }

    /**
     * The flag is logged exactly as the caller passes it.
     */
    public final void logPaywallPurchaseTierClicked(boolean isChangingTier) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_changing_tier", isChangingTier);
        getAnalytics().logEvent("paywall_purchase_tier_clicked", bundle);
    }

    public final void logPaywallRestorePurchaseClicked() {
        getAnalytics().logEvent("paywall_restore_purchase_clicked", new Bundle());
    }

    public final void logPaywallRestorePurchases(Resource<?> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        logPaywallResult("paywall_restore_purchases", operation);
    }

    public final void logPaywallSendEmailButtonClicked() {
        getAnalytics().logEvent("paywall_send_email_button_clicked", new Bundle());
    }
}
