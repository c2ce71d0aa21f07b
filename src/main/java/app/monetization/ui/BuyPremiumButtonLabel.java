/*
 * Draws the buy-premium button's text as a composable body that receives the TextButton's
 * RowScope. ComposableSingletons wraps the single INSTANCE, and PremiumFeatureDialog uses that
 * wrapper as the content of the TextButton in its dismiss button. The body is one string lookup
 * from Strings.buyPremium, so it only needs to run when the composer cannot skip it.
 */
package app.monetization.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import resources.Strings;
import app.ui.ComposeBridge;

// Label of the buy-premium button
final class BuyPremiumButtonLabel implements Function3 {
    public static final BuyPremiumButtonLabel INSTANCE = new BuyPremiumButtonLabel();

    /**
     * changed carries the caller's flags for this call; rowScope is only null-checked and is not
     * otherwise read.
     */
    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // 17 = 16 | 1; the text is skipped only when bit 4 is set, bit 0 is clear and composer.getSkipping()
        // holds.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-370483615, changed, -1, "com.example.core.monetization.ui.ComposableSingletons$ComponentsKt.lambda-2.<anonymous> (Components.kt:64)");
            }
            ComposeBridge.Text(StringResources_androidKt.stringResource(Strings.buyPremium, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // This runs only when the skip test above passes, and it keeps the text emitted by the
        // previous composition in place of redrawing it.
        composer.skipToGroupEnd();
    }

    /**
     * This is the untyped Function3 entry point. It casts the scope and composer, unboxes the flag
     * int, runs the typed body and returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
