package app.promotion;

import app.gallery.delete.SnackbarAction;
import app.gallery.delete.Duration;

/**
 * Holds owner, path and duration so that showResult can run later with the values captured at
 * construction.
 */
public final class ShowResultRunnable implements Runnable {
    public final OperationResultsActivity owner;
    public final Duration mediaInfo;
    public final String path;

    public ShowResultRunnable(OperationResultsActivity operationResultActivity, String path, Duration duration, SnackbarAction details) {
        this.owner = operationResultActivity;
        this.path = path;
        this.mediaInfo = duration;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.showMessage(this.path, this.mediaInfo, null);
    }
}
