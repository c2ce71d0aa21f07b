/*
 * Shows ready-made message dialogs for contacting support and for requesting or explaining a
 * permission. Each method checks its arguments, builds a MessageDialog with fixed resources and
 * two buttons, and shows it at once. The permission dialogs take the icon, title and message from
 * the PermissionSpec. They pass the caller's callbacks straight through as button listeners, which
 * receive the DialogInterface.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.DialogInterface;

import com.pierfrancescosoffritti.flipper.R;
import app.ui.PermissionSpec;

import kotlin.Unit;

public abstract class PermissionDialogs {
    /**
     * Shows a dialog offering to contact customer support for the given app.
     *
     * @param activity activity context
     */
    public static void showContactSupport(Activity activity, String appName) {
        // appName is checked because it becomes part of the email subject.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(appName, "appName");
        // Uses the mask constructor with 16, which sets bit 0x10, so the false passed for
        // cancelable is replaced by true; both buttons stay.
        new MessageDialog(
                activity,
                R.drawable.ic_support,
                R.string.contact_support_title,
                R.string.contact_support_message,
                false,
                new ButtonAction(
                        R.string.contact_support, (it) -> {
                    // Function1 is raw here, so the listener's argument is cast back to
                    // DialogInterface.
                    sendSupportEmail(activity, appName, (DialogInterface) it);
                    return Unit.INSTANCE;
                }
                ),
                new ButtonAction(
                        android.R.string.cancel, (it) -> {
                    dismissDialog((DialogInterface) it);
                    return Unit.INSTANCE;
                }
                ),
                16,
                null
        ).show();
    }

    private static final Unit sendSupportEmail(Activity activity, String appName, DialogInterface it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The subject is appName followed by " - Customer Support"; this method does not dismiss
        // the dialog itself.
        AppInfo.openEmailDefault(activity, appName + " - Customer Support", null, 4, null);
        return Unit.INSTANCE;
    }

    private static final Unit dismissDialog(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Closes the dialog that the cancel button belongs to.
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * Shows a non-cancelable permission request whose positive button reads allow; both callbacks
     * receive the DialogInterface.
     */
    public static void showPermissionDialog(
            Activity activity,
            PermissionSpec permission,
            Function1 onPositiveButtonClick,
            Function1 onNegativeButtonClick
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(permission, "permission");
        Intrinsics.checkNotNullParameter(onPositiveButtonClick, "onPositiveButtonClick");
        Intrinsics.checkNotNullParameter(onNegativeButtonClick, "onNegativeButtonClick");
        new MessageDialog(
                activity,
                permission.getIconResId(),
                permission.getTitleResId(),
                permission.getMessageResId(),
                false,
                new ButtonAction(R.string.allow, onPositiveButtonClick),
                new ButtonAction(android.R.string.cancel, onNegativeButtonClick)
        ).show();
    }

    /**
     * Same as showPermissionDialog, except that the positive button uses the platform OK label.
     */
    public static void showPermissionRationale(
            Activity activity,
            PermissionSpec permission,
            Function1 onPositiveButtonClick,
            Function1 onNegativeButtonClick
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(permission, "permission");
        Intrinsics.checkNotNullParameter(onPositiveButtonClick, "onPositiveButtonClick");
        Intrinsics.checkNotNullParameter(onNegativeButtonClick, "onNegativeButtonClick");
        new MessageDialog(
                activity,
                permission.getIconResId(),
                permission.getTitleResId(),
                permission.getMessageResId(),
                false,
                new ButtonAction(android.R.string.ok, onPositiveButtonClick),
                new ButtonAction(android.R.string.cancel, onNegativeButtonClick)
        ).show();
    }
}
