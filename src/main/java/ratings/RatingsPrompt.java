/*
 * Decides how to ask for a rating and reports which path ran. With no recorded time, or one 20
 * days old or more, the custom RatingsDialog is shown. Within 20 days, a stored rating under 4
 * shows it again; otherwise Google Play's in-app review is requested once the screen-open counter
 * reaches 2. Choosing a star stores the rating and the current time, so the 20-day window counts
 * from the last rating, not from the last display.
 */
package ratings;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.ui2.AppInfo;

import app.analytics.ReviewAnalytics;
import app.analytics.ReviewOutcome;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;

import java.util.Date;

public final class RatingsPrompt {
    public static final RatingsPrompt INSTANCE = new RatingsPrompt();

    /**
     * UNKNOWN is returned for the Play in-app path, whose outcome this code does not learn.
     */
    public enum PromptResult {
        SHOWN,
        NOT_SHOWN,
        UNKNOWN,
    }

    private RatingsPrompt() {
    }

    private boolean shouldRequestReview(Context context) {
        // Reads the same counter that PersistentCounter.increment raises; with nothing stored the
        // count is 0, so at least two increments are needed.
        return PersistentCounter.INSTANCE.getCount(context, "in_app_review_screen_open_count") >= 2;
    }

    private void requestInAppReview(final Activity activity) {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        Intrinsics.checkNotNullExpressionValue(manager, "create(...)");
        Task<ReviewInfo> reviewInfoTask = manager.requestReviewFlow();
        // Launching waits for the ReviewInfo request to complete; on failure only an analytics
        // event is logged.
        reviewInfoTask.addOnCompleteListener(task -> launchReviewFlow(manager, activity, task));
    }

    private static final void launchReviewFlow(ReviewManager manager, Activity activity, Task task) {
        Intrinsics.checkNotNullParameter(task, "reviewInfoTask");
        if (task.isSuccessful()) {
            // We got the ReviewInfo object
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Task flow = manager.launchReviewFlow(activity, reviewInfo);
            flow.addOnCompleteListener(it -> onReviewFlowFinished(it));
        } else {
            ReviewAnalytics.INSTANCE.logReviewFlowPlayInfoTaskFailed();
        }
    }

    private static final void onReviewFlowFinished(Task it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    public final PromptResult showRatingsPrompt(Activity activity, int appIconResId, int appNameStringId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The dialog is built on every call, before the decision, even on paths that don't show
        // it.
        final RatingsDialog ratingsDialog = new RatingsDialog(activity, appIconResId, appNameStringId, ratingToSend -> onUserGaveRating(activity, ratingToSend));

        PromptResult promptResult;
        boolean shownLessThan20DaysAgo;

        Long lastShownDate = RatingsPreferences.getLastShownDate(activity);
        if (lastShownDate != null) {
            Date date = new Date(lastShownDate);
            shownLessThan20DaysAgo = isWithinDays(20, date);
        } else {
            shownLessThan20DaysAgo = false;
        }

        if (shownLessThan20DaysAgo) {
            Integer userRating = RatingsPreferences.getUserRating(activity);
            // A missing rating counts as not low and falls through to the counter check.
            if (userRating != null && userRating < 4) {
                ratingsDialog.show();
                promptResult = PromptResult.SHOWN;
                ReviewAnalytics.INSTANCE.logReviewFlowLaunched(ReviewOutcome.RATINGS_DIALOG);
            } else if (shouldRequestReview(activity)) {
                requestInAppReview(activity);
                promptResult = PromptResult.UNKNOWN;
                ReviewAnalytics.INSTANCE.logReviewFlowLaunched(ReviewOutcome.PLAY_IN_APP_ATTEMPT);
            } else {
                promptResult = PromptResult.NOT_SHOWN;
                ReviewAnalytics.INSTANCE.logReviewFlowLaunched(ReviewOutcome.NOT_SHOWN);
            }
        } else {
            ratingsDialog.show();
            promptResult = PromptResult.SHOWN;
            ReviewAnalytics.INSTANCE.logReviewFlowLaunched(ReviewOutcome.RATINGS_DIALOG);
        }
        return promptResult;
    }

    public final boolean isWithinDays(int days, Date givenDate) {
        Intrinsics.checkNotNullParameter(givenDate, "givenDate");
        long currentTimeMillis = new Date().getTime();
        // days is widened to long before multiplying so large values don't overflow int. Example:
        // 20 days is 1,728,000,000 ms. A date 19 days old passes, one exactly 20 days old fails
        // because the comparison is strict, and a future date passes.
        long thresholdMillis = (long) days * 24 * 60 * 60 * 1000;
        return givenDate.getTime() > (currentTimeMillis - thresholdMillis);
    }

    private Unit onUserGaveRating(Activity activity, int rating) {
        // Runs from the dialog's rating callback, before the dialog opens feedback or the store.
        RatingsPreferences.saveUserRating(activity, rating);
        RatingsPreferences.recordShownNow(activity);
        return Unit.INSTANCE;
    }

    public final void openStorePage(Context context) {
        String packageName;
        Intrinsics.checkNotNullParameter(context, "context");
        packageName = context.getPackageName();
        // Falls back to the web store intent when no activity handles the store intent; the
        // analytics call is reached only if one of the two starts.
        try {
            Intrinsics.checkNotNull(packageName);
            context.startActivity(AppInfo.createStoreIntent(packageName));
        } catch (ActivityNotFoundException unused) {
            Intrinsics.checkNotNull(packageName);
            context.startActivity(AppInfo.createStoreWebIntent(packageName));
        }
        ReviewAnalytics.INSTANCE.logOpenPlayStoreAppPage();
    }
}
