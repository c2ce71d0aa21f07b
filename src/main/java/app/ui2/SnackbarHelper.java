package app.ui2;

import E6.Intrinsics;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import n1.b_2;

public abstract class SnackbarHelper {
    /**
     * Only parent and text go through Intrinsics.f; anchorView is passed as given. The colour is
     * the framework white, resolved from parent's context.
     */
    public static final Snackbar makeSnackbar(
            View parent,
            View anchorView,
            String text,
            int length
    ) {
        Intrinsics.f(parent, "parent");
        Intrinsics.f(text, "text");
        Snackbar snackbar = Snackbar.k0(parent, text, length);
        Intrinsics.e(snackbar, "make(...)");
        snackbar.T(anchorView);
        snackbar.n0(b_2.c(parent.getContext(), android.R.color.white));
        snackbar.Y();
        return snackbar;
    }
}
