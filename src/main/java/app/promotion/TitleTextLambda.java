/*
 * Renders a fixed "Title" text as a composable with no receiver, reached through the shared
 * INSTANCE and its Function2.invoke. It skips when nothing changed and the composer is skipping,
 * and otherwise brackets the text in trace events whose key matches its ComposableSingletons
 * entry.
 */
package app.promotion;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import app.ui.ComposeBridge;

final class TitleTextLambda implements Function2 {
    public static final TitleTextLambda INSTANCE = new TitleTextLambda();

    @Override // Function2
    public Object invoke(Object composer, Object changed) {
        renderTitle((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderTitle(Composer composer, int changed) {
        // Mask 3: changed=2 can return early, while changed=3 always draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-604811710, changed, -1, "com.exampledev.images.common.ui.result.ComposableSingletons$OperationResultsScreenKt.lambda-5.<anonymous> (OperationResultsScreen.kt:586)");
        }
        // The literal is passed directly, not through a string resource, so it is not localized.
        ComposeBridge.Text("Title", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
