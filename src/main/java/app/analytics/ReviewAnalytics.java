/*
 * Logs app-review prompts to Firebase Analytics through a singleton: failures of the Play
 * review-info task, opening the store page, the rating picked in a dialog, and which review path
 * was launched.
 */
package app.analytics;

import android.os.Bundle;

import app.core.AppEnvironment;
import app.core.AppEnvironments;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewAnalytics {

    public static final ReviewAnalytics INSTANCE = new ReviewAnalytics();

    private ReviewAnalytics() {
    }

    private final FirebaseAnalytics getAnalytics() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppEnvironments.getApp(AppEnvironment.INSTANCE).getApplicationContext());
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        return firebaseAnalytics;
    }

    public final void logReviewFlowPlayInfoTaskFailed() {
        getAnalytics().logEvent("review_flow_play_info_task_failed", new Bundle());
    }

    public final void logOpenPlayStoreAppPage() {
        getAnalytics().logEvent("open_play_store_app_page", new Bundle());
    }

    /**
     * The rating is sent as a string, for example 4 becomes "4", and its range is not checked.
     */
    public final void logRatingsDialogRated(int rating) {
        Bundle bundle = new Bundle();
        bundle.putString("rating", String.valueOf(rating));
        getAnalytics().logEvent("ratings_dialog_rated", bundle);
    }

    /**
     * The outcome is sent by its label rather than its enum name; for example, PLAY_IN_APP_ATTEMPT
     * becomes "play_in_app_dialog_attempt".
     */
    public final void logReviewFlowLaunched(ReviewOutcome outcome) {
        Intrinsics.checkNotNullParameter(outcome, "outcome");
        Bundle bundle = new Bundle();
        bundle.putString("outcome", outcome.getLabel());
        getAnalytics().logEvent("review_flow_launched", bundle);
    }
}
