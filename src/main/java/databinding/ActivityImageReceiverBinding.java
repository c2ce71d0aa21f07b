/*
 * Holds the views of the receiver screen's layout. inflate builds the view tree and hands its root
 * to bind, which finds each child by id and passes them all to the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.pierfrancescosoffritti.flipper.R;

/** View binding for the receiver screen's layout (activity_image_receiver). */
public final class ActivityImageReceiverBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final MaterialToolbar topAppBar;

    @NonNull
    public final ComposeView composeSurface;

    @NonNull
    public final ComposeView adView;

    @NonNull
    public final FrameLayout adViewContainer;

    private ActivityImageReceiverBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar topAppBar,
            @NonNull ComposeView composeSurface, @NonNull ComposeView adView, @NonNull FrameLayout adViewContainer) {
        this.rootView = rootView;
        // The root is the coordinator itself, so getRoot and coordinatorLayout return the same
        // view.
        this.coordinatorLayout = rootView;
        this.topAppBar = topAppBar;
        this.composeSurface = composeSurface;
        this.adView = adView;
        this.adViewContainer = adViewContainer;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and then added by hand, because inflating with attachment
        // returns the parent rather than the layout's root, which bind needs.
        View root = inflater.inflate(R.layout.activity_image_receiver, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageReceiverBinding bind(@NonNull View rootView) {
        // The layout's root must be a CoordinatorLayout, or this cast throws ClassCastException.
        return new ActivityImageReceiverBinding((CoordinatorLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.topAppBar),
                ViewBindings.findChildViewById(rootView, R.id.composeSurface),
                ViewBindings.findChildViewById(rootView, R.id.adView),
                ViewBindings.findChildViewById(rootView, R.id.adViewContainer));
    }
}
