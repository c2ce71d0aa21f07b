package app.promotion;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import app.ui.ComposeBridge;

final class ResultContentLambda implements Function3 {
    public static final ResultContentLambda INSTANCE = new ResultContentLambda();

    @Override // Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderResultContent((SnackbarData) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderResultContent(SnackbarData TextButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "it");
        // If the bits under mask 6 are empty, they are filled with 4 or 2 from
        // composer.changed(TextButton). For example, i=0 becomes 4 or 2.
        if ((i & 6) == 0) {
            i |= composer.changed(TextButton) ? 4 : 2;
        }
        // Example: i=18 can return early, while i=4 or i=6 always draws.
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(359440206, i, -1, "com.exampledev.images.common.ui.result.ComposableSingletons$OperationResultsScreenKt.lambda-1.<anonymous> (OperationResultsScreen.kt:121)");
        }
        // Only bits 1 to 3 of i (i & 14) are passed on.
        ComposeBridge.Snackbar(TextButton, null, false, null, 0L, 0L, ComposeBridge.inversePrimary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, 0L, composer, i & 14, 446);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
