/*
 * A single shared composable lambda that draws a Material 3 snackbar for the SnackbarData it
 * receives. The untyped invoke from Function3 casts its three arguments and calls renderSnackbar.
 * renderSnackbar may skip the group; otherwise it calls ComposeBridge.Snackbar inside optional
 * trace events. The seventh argument of that call sits in the actionColor position and takes the
 * current theme's inversePrimary.
 */
package app.promotion;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import app.ui.ComposeBridge;

final class SnackbarLambda implements Function3 {
    /**
     * One shared instance, since the class has no fields and so no state for callers to keep
     * apart.
     */
    public static final SnackbarLambda INSTANCE = new SnackbarLambda();

    @Override // Function3
    public Object invoke(Object snackbarData, Object composer, Object changed) {
        // changed arrives boxed, and Number.intValue unboxes it, so a null or non-Number third
        // argument fails here before renderSnackbar runs.
        renderSnackbar((SnackbarData) snackbarData, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderSnackbar(SnackbarData snackbarData, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(snackbarData, "it");
        // If the bits under mask 6 are empty, they are filled with 4 or 2 from
        // composer.changed(snackbarData). For example, changed=0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(snackbarData) ? 4 : 2;
        }
        // Example: changed=18 can return early, while changed=4 or changed=6 always draws.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end are guarded by the same isTraceInProgress check, so with no trace
        // running neither call is made.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(359440206, changed, -1, "com.exampledev.images.common.ui.result.ComposableSingletons$OperationResultsScreenKt.lambda-1.<anonymous> (OperationResultsScreen.kt:121)");
        }
        // Only bits 1 to 3 of changed (changed & 14) are passed on.
        ComposeBridge.Snackbar(snackbarData, null, false, null, 0L, 0L, ComposeBridge.inversePrimary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, 0L, composer, changed & 14, 446);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
