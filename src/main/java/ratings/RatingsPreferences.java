/*
 * Stores the rating prompt's last-shown time and the user's star rating in one private
 * SharedPreferences file; each reads as null until it has been written. The public methods only
 * delegate to the private readers and writers, and writes use apply.
 */
package ratings;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

public abstract class RatingsPreferences {

    /**
     * All three values share this one file; the two keys are separate entries in it.
     */
    private static final String IN_APP_REVIEW_SP_NAME = "in_app_review_shared_preferences";
    private static final String IN_APP_REVIEW_LAST_SHOWN_DATE_KEY = "in_app_review_last_shown_date";
    private static final String IN_APP_REVIEW_USER_RATING = "in_app_review_user_rating";

    private static final Long readLastShownDate(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(IN_APP_REVIEW_SP_NAME, Context.MODE_PRIVATE);
        long timeStamp = sharedPreferences.getLong(IN_APP_REVIEW_LAST_SHOWN_DATE_KEY, -1L);
        // -1 is the absent marker, so a stored -1 also reads back as null.
        return timeStamp == -1L? null: timeStamp;
    }

    private static final void writeLastShownDate(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(IN_APP_REVIEW_SP_NAME, Context.MODE_PRIVATE);
        // Stores epoch milliseconds, which RatingsPrompt later turns back into a Date for its
        // day-window check.
        sharedPreferences.edit().putLong(IN_APP_REVIEW_LAST_SHOWN_DATE_KEY, new Date().getTime()).apply();
    }

    private static final Integer readUserRating(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(IN_APP_REVIEW_SP_NAME, Context.MODE_PRIVATE);
        int rating = sharedPreferences.getInt(IN_APP_REVIEW_USER_RATING, -1);
        // Same rule as the date: a missing key and a stored -1 both give null.
        return rating == -1? null: rating;
    }

    private static final void writeUserRating(Context context, int rating) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(IN_APP_REVIEW_SP_NAME, Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(IN_APP_REVIEW_USER_RATING, rating).apply();
    }

    public static final Long getLastShownDate(Context context) {
        return readLastShownDate(context);
    }

    public static final Integer getUserRating(Context context) {
        return readUserRating(context);
    }

    public static final void recordShownNow(Context context) {
        writeLastShownDate(context);
    }

    public static final void saveUserRating(Context context, int rating) {
        writeUserRating(context, rating);
    }
}
