/*
 * Draws the add icon for the picker as a composable lambda body. invoke unboxes the composer and
 * change flags, and drawIcon either skips the group or emits the filled Add icon. PickerSingletons
 * wraps INSTANCE under key -1954622688, matching the key in the trace start here.
 */
package app.picker;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import app.ui.ComposeBridge;

final class PickerIconContent implements Function2 {
    public static final PickerIconContent INSTANCE = new PickerIconContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        drawIcon((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void drawIcon(Composer composer, int changed) {
        // Skip recomposition when nothing changed and the composer allows it
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing is opened only when it is in progress, and the matching end call below
            // repeats the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1954622688, changed, -1, "com.sampleapps.images.common.ui.picker.ComposableSingletons$MediaPickerScreenKt.lambda-2.<anonymous> (MediaPickerScreen.kt:197)");
            }
            ComposeBridge.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
