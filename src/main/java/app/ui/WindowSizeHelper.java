/*
 * Computes a WindowSize during composition. It asks Material3's calculateWindowSizeClass about the
 * activity and maps the resulting width and height classes onto this app's WindowSizeClass enum.
 * Compact maps to COMPACT, Medium to MEDIUM and Expanded to LARGE, and any other value falls back
 * to COMPACT, so this path never produces EXTRA_LARGE. The work runs inside a Compose replace
 * group with optional trace events, and each opened group or event is closed before returning.
 */
package app.ui;

import android.app.Activity;

import androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class WindowSizeHelper {
    /**
     * changed carries the caller's Compose change-tracking bits; composer must be the Composer
     * that is currently composing.
     */
    public static final WindowSize getWindowSize(Activity activity, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Compose runtime group start and trace bookkeeping.
        composer.startReplaceGroup(-1586300295);
        if (ComposerKt.isTraceInProgress()) {
            // traceEventStart takes the same key as the replace group above, so the trace event
            // lines up with that group.
            ComposerKt.traceEventStart(-1586300295, changed, -1, "com.example.core.helpers.getWindowSize (WindowSizeHelper.kt:21)");
        }

        // 14 is binary 1110, so this passes only bits 1 to 3 of changed.
        androidx.compose.material3.windowsizeclass.WindowSizeClass windowSizeClass = AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(activity, composer, changed & 14);
        WindowSizeClass sizeClass;
        if (ComposeBridge.getWidthSizeClass(windowSizeClass).equals(ComposeBridge.getCompactWidth())) {
            sizeClass = WindowSizeClass.COMPACT;
        } else if (ComposeBridge.getWidthSizeClass(windowSizeClass).equals(ComposeBridge.getMediumWidth())) {
            sizeClass = WindowSizeClass.MEDIUM;
        } else {
            // Falls back to COMPACT when the width class matches none of the three known values.
            sizeClass = ComposeBridge.getWidthSizeClass(windowSizeClass).equals(ComposeBridge.getExpandedWidth())
                    ? WindowSizeClass.LARGE
                    : WindowSizeClass.COMPACT;
        }

        // sizeClass is reused for the height result, so the width result is saved here first.
        WindowSizeClass widthClass = sizeClass;
        if (ComposeBridge.getHeightSizeClass(windowSizeClass).equals(ComposeBridge.getCompactHeight())) {
            sizeClass = WindowSizeClass.COMPACT;
        } else if (ComposeBridge.getHeightSizeClass(windowSizeClass).equals(ComposeBridge.getMediumHeight())) {
            sizeClass = WindowSizeClass.MEDIUM;
        } else {
            // As with width, an unknown height class falls back to COMPACT.
            sizeClass = ComposeBridge.getHeightSizeClass(windowSizeClass).equals(ComposeBridge.getExpandedHeight())
                    ? WindowSizeClass.LARGE
                    : WindowSizeClass.COMPACT;
        }

        WindowSize windowSize = new WindowSize(widthClass, sizeClass);
        // Closes the trace event opened above when tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // Runs on the only return path, matching composer.startReplaceGroup at the top.
        composer.endReplaceGroup();
        return windowSize;
    }

}
