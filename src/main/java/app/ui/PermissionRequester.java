package app.ui;

import D6.a_2;

import E6.p_2;

import app.analytics.PermissionAnalytics;
import app.ui2.MediaOverwriter;
import app.ui2.PermissionDialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import m1.b_2;

import p6.x_2;

/**
 * Each instance handles one permission and one request code. Results with any other code are
 * ignored.
 */
public final class PermissionRequester {
    private final Activity activity;
    private final int requestCode;
    private final PermissionSpec permission;
    private a_2 onPermissionGranted;
    private a_2 onPermissionDenied;

    public PermissionRequester(Activity activity, int requestCode, PermissionSpec permission) {
        p_2.f(activity, "activity");
        p_2.f(permission, "permission");
        this.activity = activity;
        this.requestCode = requestCode;
        this.permission = permission;
    }

    public final void requestPermission(a_2 onPermissionGranted, a_2 onPermissionDenied) {
        p_2.f(onPermissionGranted, "onPermissionGranted");
        p_2.f(onPermissionDenied, "onPermissionDenied");
        // The callbacks are stored before branching, so handleRequestResult can still reach them
        // after the system dialog returns.
        this.onPermissionGranted = onPermissionGranted;
        this.onPermissionDenied = onPermissionDenied;
        if (!permission.isGranted(activity)) {
            if (b_2.u(activity, permission.getPermissionName())) {
                // The positive button asks the system again. The negative button runs the deny
                // callback directly, and it is not logged.
                PermissionDialogs.showPermissionRationale(activity, permission,
                        (dialogInterface) -> {
                            retryPermissionRequest((DialogInterface) dialogInterface);
                            return x_2.a;
                        },
                        (dialogInterface) -> {
                            invokeDenyCallback(onPermissionDenied, (DialogInterface) dialogInterface);
                            return x_2.a;
                        }
                );
            } else if (this.permission.getMinSdkVersion() == null || Build.VERSION.SDK_INT >= this.permission.getMinSdkVersion()) {
                // The system request is sent only when there is no minimum SDK or the device meets
                // it.
                b_2.t(activity, new String[]{this.permission.getPermissionName()}, requestCode);
            } else {
                // Below the minimum SDK, the system is never asked. Only the settings dialog is
                // shown, with no callback on decline.
                showRationaleDialog(null);
            }
        } else {
            // An already granted permission calls back at once, with no dialog and no analytics
            // event.
            onPermissionGranted.c();
        }
    }

    public final void handleRequestResult(int requestCode, int[] grantResults, a_2 invokeWhenUserDenyPermanently) {
        p_2.f(grantResults, "grantResults");
        p_2.f(invokeWhenUserDenyPermanently, "negativeAction");
        if (requestCode != this.requestCode) {
            return;
        }

        // An empty grantResults counts as not granted.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PermissionAnalytics.INSTANCE.logPermissionGranted(this.permission.getPermissionName());
            if (this.onPermissionGranted != null) {
                this.onPermissionGranted.c();
            }

        } else if (!b_2.u(activity, this.permission.getPermissionName())) {
            // A denial with no rationale expected is treated as permanent. The user is offered the
            // settings screen instead of another request.
            showRationaleDialog(invokeWhenUserDenyPermanently);
        } else {
            // This denial can still be asked again later, so only the deny callback runs.
            PermissionAnalytics.INSTANCE.logPermissionDenied(this.permission.getPermissionName());
            if (this.onPermissionDenied != null) {
                this.onPermissionDenied.c();
            }
        }
    }

    /**
     * The positive button opens settings and finishes the activity. The negative button runs
     * optionalCallback when it is not null.
     */
    private void showRationaleDialog(a_2 optionalCallback) {
        PermissionDialogs.showPermissionDialog(activity, this.permission,
                (dialogInterface) -> {
                    openAppSettings((DialogInterface) dialogInterface);
                    return x_2.a;
                },
                (dialogInterface) -> {
                    invokeOptionalCallback(optionalCallback, (DialogInterface) dialogInterface);
                    return x_2.a;
                }
        );
    }

    private final x_2 retryPermissionRequest( DialogInterface it) {
        p_2.f(it, "it");
        b_2.t(activity, new String[]{permission.getPermissionName()}, requestCode);
        return x_2.a;
    }

    private static final x_2 invokeDenyCallback(a_2 invokeWhenUserDenyPermanently, DialogInterface it) {
        p_2.f(it, "it");
        invokeWhenUserDenyPermanently.c();
        return x_2.a;
    }

    private final x_2 openAppSettings(DialogInterface it) {
        p_2.f(it, "it");
        Intent intent = MediaOverwriter.createAppSettingsIntent(activity);
        activity.startActivity(intent);
        // The activity is closed after settings is launched, so the user returns to a fresh
        // instance.
        activity.finish();
        return x_2.a;
    }

    private static final x_2 invokeOptionalCallback(a_2 callback, DialogInterface it) {
        p_2.f(it, "it");
        if (callback != null) {
            callback.c();
        }

        return x_2.a;
    }
}
