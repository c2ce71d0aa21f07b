/*
 * Draws the premium icon at the top of the feature dialog, as a composable body that takes no
 * scope and is held once in INSTANCE. ComposableSingletons wraps it, and PremiumFeatureDialog
 * passes that wrapper to its alert dialog. The image is loaded from Drawables.premiumIcon through
 * painterResource on every pass that is not skipped.
 */
package app.monetization.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;

import resources.Drawables;
import app.ui.ComposeBridge;

// Icon of the premium feature dialog
final class PremiumFeatureDialogIcon implements Function2 {
    public static final PremiumFeatureDialogIcon INSTANCE = new PremiumFeatureDialogIcon();

    public final void invoke(Composer composer, int changed) {
        // With no row scope the flags start at bit 1: skipped only when changed & 3 is exactly 2
        // and composer.getSkipping() holds.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(508774117, changed, -1, "com.example.core.monetization.ui.ComposableSingletons$ComponentsKt.lambda-3.<anonymous> (Components.kt:35)");
            }
            ComposeBridge.Icon(PainterResources_androidKt.painterResource(Drawables.premiumIcon, composer, 0), null, null, 0, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reached only when the skip test passes, this keeps the icon from the previous
        // composition.
        composer.skipToGroupEnd();
    }

    /**
     * This is the untyped Function2 entry point. It casts the composer, unboxes the flags, runs
     * the typed body and returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
