/*
 * Draws the text of the picker button as a composable lambda body. invoke unboxes the row scope,
 * composer and change flags and passes them to drawButton, which either skips the group or emits
 * one Text holding the pickMediaButton string. PickerSingletons wraps INSTANCE under key
 * 1462152067, the same key passed to traceEventStart here.
 */
package app.picker;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.ComposeBridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import res.Strings;

final class PickerButtonContent implements Function3 {
    public static final PickerButtonContent INSTANCE = new PickerButtonContent();

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The Function3 form exists only for the composable lambda wrapper; the real work is in
        // drawButton, and the result is always Unit.
        drawButton((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void drawButton(RowScope button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(button, "$this$Button");
        // Skip recomposition when nothing changed and the composer allows it
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The start and end trace calls each check isTraceInProgress separately, so an event
            // is opened and closed only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1462152067, changed, -1, "com.sampleapps.images.common.ui.picker.ComposableSingletons$MediaPickerScreenKt.lambda-1.<anonymous> (MediaPickerScreen.kt:181)");
            }
            ComposeBridge.Text(StringResources_androidKt.stringResource(Strings.pickMediaButton, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
