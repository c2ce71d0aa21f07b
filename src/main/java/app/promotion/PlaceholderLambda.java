package app.promotion;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class PlaceholderLambda implements Function2 {
    public static final PlaceholderLambda INSTANCE = new PlaceholderLambda();

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        renderPlaceholder((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Emits no content. Apart from the early return, only the two ComposerKt.isTraceInProgress() checks run, with no
     * drawing call between them.
     */
    public final void renderPlaceholder(Composer ComposableLambda, int i) {
        if ((i & 3) == 2 && ComposableLambda.getSkipping()) {
            ComposableLambda.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(460492049, i, -1, "com.exampledev.images.common.ui.result.ComposableSingletons$OperationResultsScreenKt.lambda-4.<anonymous> (OperationResultsScreen.kt:345)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
