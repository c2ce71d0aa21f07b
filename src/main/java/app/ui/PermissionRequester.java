/*
 * Runs the runtime-permission flow for one PermissionSpec on an activity. requestPermission stores
 * both callbacks and then picks a path. If the permission is already held, the granted callback
 * runs at once. If a rationale is due, a rationale dialog is shown. If the API level is high
 * enough, the system prompt is requested. Otherwise a go-to-settings dialog is shown. The activity
 * must forward the system result to handleRequestResult, which reads the stored callbacks, logs
 * the outcome and may show the settings dialog. Both dialogs come from PermissionDialogs, and the
 * lambdas passed in act on the button presses.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.PermissionAnalytics;
import app.ui2.AppInfo;
import app.ui2.PermissionDialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import kotlin.Unit;

public final class PermissionRequester {
    private final Activity activity;
    private final int requestCode;
    private final PermissionSpec permission;
    /**
     * Set by requestPermission and read by handleRequestResult; these stay null until
     * requestPermission runs, which is why handleRequestResult checks them for null.
     */
    private Function0 onPermissionGranted;
    private Function0 onPermissionDenied;

    public PermissionRequester(Activity activity, int requestCode, PermissionSpec permission) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(permission, "permission");
        this.activity = activity;
        this.requestCode = requestCode;
        this.permission = permission;
    }

    public final void requestPermission(Function0 onPermissionGranted, Function0 onPermissionDenied) {
        Intrinsics.checkNotNullParameter(onPermissionGranted, "onPermissionGranted");
        Intrinsics.checkNotNullParameter(onPermissionDenied, "onPermissionDenied");
        this.onPermissionGranted = onPermissionGranted;
        this.onPermissionDenied = onPermissionDenied;
        if (!permission.isGranted(activity)) {
            // This is true after an earlier refusal that did not block further prompts; the
            // rationale's positive button asks the system again, and its negative button runs
            // onPermissionDenied.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.getPermissionName())) {
                PermissionDialogs.showPermissionRationale(activity, permission,
                        (dialogInterface) -> {
                            retryPermissionRequest((DialogInterface) dialogInterface);
                            return Unit.INSTANCE;
                        },
                        (dialogInterface) -> {
                            invokeDenyCallback(onPermissionDenied, (DialogInterface) dialogInterface);
                            return Unit.INSTANCE;
                        }
                );
            } else if (this.permission.getMinSdkVersion() == null || Build.VERSION.SDK_INT >= this.permission.getMinSdkVersion()) {
                ActivityCompat.requestPermissions(activity, new String[]{this.permission.getPermissionName()}, requestCode);
            } else {
                showRationaleDialog(null);
            }
        } else {
            onPermissionGranted.invoke();
        }
    }

    public final void handleRequestResult(int requestCode, int[] grantResults, Function0 invokeWhenUserDenyPermanently) {
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        Intrinsics.checkNotNullParameter(invokeWhenUserDenyPermanently, "negativeAction");
        // Results carrying another request code are ignored and left to whichever requester issued
        // them.
        if (requestCode != this.requestCode) {
            return;
        }

        // An empty grantResults array counts as not granted; only the first entry is read because
        // exactly one permission is requested.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PermissionAnalytics.INSTANCE.logPermissionGranted(this.permission.getPermissionName());
            if (this.onPermissionGranted != null) {
                this.onPermissionGranted.invoke();
            }

        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, this.permission.getPermissionName())) {
            showRationaleDialog(invokeWhenUserDenyPermanently);
        } else {
            PermissionAnalytics.INSTANCE.logPermissionDenied(this.permission.getPermissionName());
            if (this.onPermissionDenied != null) {
                this.onPermissionDenied.invoke();
            }
        }
    }

    /**
     * The positive button opens the app settings screen and finishes the activity; the negative
     * button runs optionalCallback only when it is non-null.
     */
    private void showRationaleDialog(Function0 optionalCallback) {
        PermissionDialogs.showPermissionDialog(activity, this.permission,
                (dialogInterface) -> {
                    openAppSettings((DialogInterface) dialogInterface);
                    return Unit.INSTANCE;
                },
                (dialogInterface) -> {
                    invokeOptionalCallback(optionalCallback, (DialogInterface) dialogInterface);
                    return Unit.INSTANCE;
                }
        );
    }

    private final Unit retryPermissionRequest( DialogInterface it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Reuses the same request code, so the outcome comes back through handleRequestResult.
        ActivityCompat.requestPermissions(activity, new String[]{permission.getPermissionName()}, requestCode);
        return Unit.INSTANCE;
    }

    private static final Unit invokeDenyCallback(Function0 invokeWhenUserDenyPermanently, DialogInterface it) {
        Intrinsics.checkNotNullParameter(it, "it");
        invokeWhenUserDenyPermanently.invoke();
        return Unit.INSTANCE;
    }

    private final Unit openAppSettings(DialogInterface it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Intent intent = AppInfo.createAppSettingsIntent(activity);
        activity.startActivity(intent);
        // Closes the activity right after launching settings, so no callback runs on this path.
        activity.finish();
        return Unit.INSTANCE;
    }

    private static final Unit invokeOptionalCallback(Function0 callback, DialogInterface it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (callback != null) {
            callback.invoke();
        }

        return Unit.INSTANCE;
    }
}
