/*
 * Builds a Material alert dialog from a custom layout with an icon, title and message, and up to
 * two optional buttons. The resource-id constructors resolve the strings and pass them to the
 * String constructor. That constructor inflates the layout, fills it, attaches the buttons and
 * creates the AlertDialog at once, so show() only displays the prebuilt dialog. A button click
 * hands the DialogInterface to its ButtonAction's listener, if it has one. The mask constructor
 * fills in defaults for trailing arguments the caller left out.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.pierfrancescosoffritti.flipper.R;

public final class MessageDialog {
    /**
     * Created once in the constructor and reused by every call to show().
     */
    private final AlertDialog dialog;

    public MessageDialog(
            Activity activity,
            int iconResId,
            int titleResId,
            int contentResId,
            boolean isCancelableOnTouchOutside,
            ButtonAction positiveButton,
            ButtonAction negativeButton
    ) {
        // loadString is static because the arguments of this(...) cannot use the instance under
        // construction.
        this(
                activity,
                iconResId,
                loadString(activity, titleResId),
                loadString(activity, contentResId),
                isCancelableOnTouchOutside,
                positiveButton,
                negativeButton
        );
    }

    public MessageDialog(
            Activity activity,
            int iconResId,
            String title,
            String content,
            boolean isCancelableOnTouchOutside,
            ButtonAction positiveButton,
            ButtonAction negativeButton
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // Inflated without a parent; the builder's setView places it in the dialog.
        View view = layoutInflater.inflate(R.layout.dialog_message, null);
        Intrinsics.checkNotNull(view);
        setIcon(activity, view, iconResId);
        TextView titleView = view.findViewById(R.id.dialog_title);
        titleView.setText(title);
        TextView contentView = view.findViewById(R.id.dialog_content);
        contentView.setText(content);
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        builder.setView(view);
        // A null ButtonAction leaves that button off the dialog entirely.
        if (positiveButton != null) {
            builder.setPositiveButton(
                    positiveButton.getLabelRes(), (dialog, which) -> onPositiveClick(positiveButton, dialog, which)
            );
        }
        if (negativeButton != null) {
            builder.setNegativeButton(
                    negativeButton.getLabelRes(), (dialog, which) -> onNegativeClick(negativeButton, dialog, which)
            );
        }
        // Passed to setCancelable, which decides whether the dialog can be cancelled at all, so it
        // covers more than touches outside.
        builder.setCancelable(isCancelableOnTouchOutside);
        dialog = builder.create();
    }

    // Resolves a string resource, checking the activity and the result for null.
    private static String loadString(Activity activity, int resId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String string = activity.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * The which argument is ignored; if the ButtonAction has a null listener, the click runs no
     * callback from this class.
     */
    private static final void onPositiveClick(ButtonAction action, DialogInterface dialog, int which) {
        Function1 listener = action.getListener();
        if (listener != null) {
            Intrinsics.checkNotNull(dialog);
            listener.invoke(dialog);
        }
    }

    /**
     * Same path as onPositiveClick, kept apart for the negative button.
     */
    private static final void onNegativeClick(ButtonAction action, DialogInterface dialog, int which) {
        Function1 listener = action.getListener();
        if (listener != null) {
            Intrinsics.checkNotNull(dialog);
            listener.invoke(dialog);
        }
    }

    private final void setIcon(Activity activity, View view, int iconResId) {
        ImageView iconImage = view.findViewById(R.id.dialog_icon);
        // Loaded through AppCompatResources from the activity, then set on the layout's icon view.
        Drawable icon = AppCompatResources.getDrawable(activity, iconResId);
        iconImage.setImageDrawable(icon);
    }

    public final void show() {
        dialog.show();
    }

    /**
     * Mask constructor: each set bit replaces its argument with a default. For example, mask 16
     * has bit 0x10 set, so cancelable becomes true whatever was passed. Bits 0x20 and 0x40 are
     * clear, so both buttons are kept.
     */
    public MessageDialog(
            Activity activity,
            int iconResId,
            int titleResId,
            int contentResId,
            boolean isCancelableOnTouchOutside,
            ButtonAction positiveButton,
            ButtonAction negativeButton,
            int mask,
            DefaultConstructorMarker marker
    ) {
        this(
                activity,
                iconResId,
                titleResId,
                contentResId,
                (mask & 0x10) != 0 ? true : isCancelableOnTouchOutside,
                (mask & 0x20) != 0 ? null : positiveButton,
                (mask & 0x40) != 0 ? null : negativeButton
        );
    }
}
