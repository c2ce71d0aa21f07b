/*
 * Reports the activity window's size classes to a listener outside Compose, once at construction
 * and again on every configuration change. It detects changes by adding an empty helper View to
 * parentView; that View's onConfigurationChanged calls back into the tracker. Each update measures
 * the current window bounds with Jetpack WindowManager and converts pixels to dp using the display
 * density. It then buckets width into four classes and height into three, and passes a new
 * WindowSize to the listener.
 */
package app.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.window.layout.WindowMetrics;
import androidx.window.layout.WindowMetricsCalculator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WindowSizeTracker {

    private final Activity activity;
    private final Function1<WindowSize, ?> listener;

    public WindowSizeTracker(Activity activity, ViewGroup parentView, Function1<WindowSize, ?> onWindowSizeChanged) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(parentView, "parentView");
        Intrinsics.checkNotNullParameter(onWindowSizeChanged, "onWindowSizeChanged");
        this.activity = activity;
        this.listener = onWindowSizeChanged;

        // A View only receives onConfigurationChanged while it is attached, so updates continue
        // only as long as parentView stays in the view hierarchy.
        parentView.addView(new View(activity) {
            @Override
            protected void onConfigurationChanged(Configuration newConfig) {
                super.onConfigurationChanged(newConfig);
                WindowSizeTracker.onConfigChanged(WindowSizeTracker.this);
            }
        });

        // Gives the listener an initial value before any configuration change happens.
        updateWindowSize();
    }

    public static final void onConfigChanged( WindowSizeTracker tracker) {
        tracker.updateWindowSize();
    }

    private void updateWindowSize() {
        WindowSizeClass widthClass;
        WindowSizeClass heightClass;
        WindowMetrics windowMetrics = WindowMetricsCalculator.Companion.getOrCreate().computeCurrentWindowMetrics(this.activity);

        // Example: 1080 px wide at density 2.625 is about 411 dp, which is below 600, so the width
        // is COMPACT.
        float widthDp = windowMetrics.getBounds().width() / this.activity.getResources().getDisplayMetrics().density;
        if (widthDp < 600.0) {
            widthClass = WindowSizeClass.COMPACT;
        } else if (widthDp < 840.0) {
            widthClass = WindowSizeClass.MEDIUM;
        } else {
            // Example: 2560 px at density 1.0 is 2560 dp, which is at least 1920, so the width is
            // EXTRA_LARGE.
            widthClass = widthDp < 1920.0 ? WindowSizeClass.LARGE : WindowSizeClass.EXTRA_LARGE;
        }

        float heightDp = windowMetrics.getBounds().height() / this.activity.getResources().getDisplayMetrics().density;
        if (heightDp < 480.0) {
            heightClass = WindowSizeClass.COMPACT;
        } else {
            // Height never reaches EXTRA_LARGE. Example: 2340 px at density 2.625 is about 891 dp,
            // which is below 900, so the height is MEDIUM.
            heightClass = heightDp < 900.0 ? WindowSizeClass.MEDIUM : WindowSizeClass.LARGE;
        }

        // The listener is invoked on every update, even when neither class has changed.
        this.listener.invoke(new WindowSize(widthClass, heightClass));
    }
}
