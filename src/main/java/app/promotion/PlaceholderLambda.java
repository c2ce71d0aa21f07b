/*
 * Supplies an empty composable slot with no receiver, shared through INSTANCE and wrapped by
 * ComposableSingletons.placeholderContent. It keeps the same skip check and trace bracketing as
 * the text lambdas but draws nothing, so the slot takes part in composition without emitting
 * content.
 */
package app.promotion;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class PlaceholderLambda implements Function2 {
    public static final PlaceholderLambda INSTANCE = new PlaceholderLambda();

    @Override // Function2
    public Object invoke(Object composer, Object changed) {
        renderPlaceholder((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Emits no content. Apart from the early return, only the two ComposerKt.isTraceInProgress() checks run, with no
     * drawing call between them.
     */
    public final void renderPlaceholder(Composer composer, int changed) {
        // Mask 3: changed=2 with a skipping composer returns early, while changed=0 or changed=3
        // goes on to the trace checks.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(460492049, changed, -1, "com.exampledev.images.common.ui.result.ComposableSingletons$OperationResultsScreenKt.lambda-4.<anonymous> (OperationResultsScreen.kt:345)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
