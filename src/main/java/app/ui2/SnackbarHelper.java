package app.ui2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import androidx.core.content.ContextCompat;

public abstract class SnackbarHelper {
    /**
     * Only parent and text go through Intrinsics.checkNotNullParameter; anchorView is passed as given. The colour is
     * the framework white, resolved from parent's context.
     */
    public static final Snackbar makeSnackbar(
            View parent,
            View anchorView,
            String text,
            int length
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(text, "text");
        Snackbar snackbar = Snackbar.make(parent, text, length);
        Intrinsics.checkNotNullExpressionValue(snackbar, "make(...)");
        snackbar.setAnchorView(anchorView);
        snackbar.setTextColor(ContextCompat.getColor(parent.getContext(), android.R.color.white));
        snackbar.show();
        return snackbar;
    }
}
