/*
 * Defers showing one message: the owner, path and duration are captured at construction, and run
 * hands them to the owner's showMessage with a null third argument.
 */
package app.promotion;

import app.gallery.delete.SnackbarAction;
import app.gallery.delete.Duration;

public final class ShowResultRunnable implements Runnable {
    public final OperationResultsActivity owner;
    public final Duration duration;
    public final String path;

    public ShowResultRunnable(OperationResultsActivity owner, String path, Duration duration, SnackbarAction action) {
        this.owner = owner;
        this.path = path;
        this.duration = duration;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.showMessage(this.path, this.duration, null);
    }
}
