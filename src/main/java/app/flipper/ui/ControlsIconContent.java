/*
 * Draws the default settings icon, labelled with the controls string, as the body of a composable
 * lambda; ComposableSingletons wraps its single INSTANCE under the key used in the trace event
 * here.
 */
package app.flipper.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;

import com.pierfrancescosoffritti.flipper.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.ComposeBridge;

final class ControlsIconContent implements Function2 {
    public static final ControlsIconContent INSTANCE = new ControlsIconContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // (changed & 3) == 2 means bit 0, the force flag, is clear and the one slot reads
        // unchanged; only then, with a skipping composer, is the drawing left as it was.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1069564968, $changed, -1, "com.example.flipper.ui.ComposableSingletons$FlipImageControlsScreenKt.lambda-1.<anonymous> (FlipImageControlsScreen.kt:178)");
            }
            // The default mask 12 sets bits 2 and 3, so the null and 0L arguments count as
            // omitted.
            ComposeBridge.Icon(SettingsKt.getSettings(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.controls, $composer, 6), null, 0L, $composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
