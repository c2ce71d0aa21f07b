/*
 * Lists the review-flow outcomes, each holding the fixed label that ReviewAnalytics sends as the
 * "outcome" parameter.
 */
package app.analytics;

public enum ReviewOutcome {
    RATINGS_DIALOG("ratings_dialog"),
    PLAY_IN_APP_ATTEMPT("play_in_app_dialog_attempt"),
    NOT_SHOWN("not_shown");

    private final String label;

    private ReviewOutcome(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

}
