package app.promotion;

import app.gallery.delete.MediaDetails;
import app.gallery.delete.Duration;

/**
 * Holds owner, path and duration so that showResult can run later with the values captured at
 * construction.
 */
public final class ShowResultRunnable implements Runnable {
    public final OperationResultActivity owner;
    public final Duration mediaInfo;
    public final String path;

    public ShowResultRunnable(OperationResultActivity operationResultActivity, String path, Duration duration, MediaDetails details) {
        this.owner = operationResultActivity;
        this.path = path;
        this.mediaInfo = duration;
    }

    @Override // java.lang.Runnable
    public final void run() {
        OperationResultActivity.showResult(this.owner, this.path, this.mediaInfo, null);
    }
}
