/*
 * Draws the title text of the premium feature dialog, looked up from Strings.premiumFeatureTitle
 * through stringResource. The single INSTANCE is wrapped by ComposableSingletons and handed by
 * PremiumFeatureDialog to its alert dialog next to the icon. Because the text has no inputs
 * besides the composer, the body reruns only when forced or when the composer cannot skip.
 */
package app.monetization.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import resources.Strings;
import app.ui.ComposeBridge;

// Title of the premium feature dialog
final class PremiumFeatureDialogTitle implements Function2 {
    public static final PremiumFeatureDialogTitle INSTANCE = new PremiumFeatureDialogTitle();

    public final void invoke(Composer composer, int changed) {
        // Skipped only when changed & 3 is exactly 2 and composer.getSkipping() holds; bit 0 set forces the
        // body to run.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(543598054, changed, -1, "com.example.core.monetization.ui.ComposableSingletons$ComponentsKt.lambda-4.<anonymous> (Components.kt:36)");
            }
            // The string is resolved on each run, so the title follows the current resource
            // configuration.
            ComposeBridge.Text(StringResources_androidKt.stringResource(Strings.premiumFeatureTitle, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Skipping keeps the title emitted by the previous composition.
        composer.skipToGroupEnd();
    }

    /**
     * Function2 calls this overload; it unboxes the flag int, delegates to the typed invoke and
     * returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
