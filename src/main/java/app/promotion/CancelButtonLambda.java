/*
 * Draws the content of a button row: one shared instance is reached through Function3.invoke,
 * which unboxes the row scope, composer and change flags and renders the platform's localized
 * cancel label. When the flags show no change and the composer is skipping, it skips the whole
 * group. Otherwise it wraps the text call in trace start and end events, which fire only while a
 * trace is running.
 */
package app.promotion;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import app.ui.ComposeBridge;

final class CancelButtonLambda implements Function3 {
    /**
     * Holds no state, so one instance serves every call; ComposableSingletons.cancelButton wraps
     * it.
     */
    public static final CancelButtonLambda INSTANCE = new CancelButtonLambda();

    @Override // Function3
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // The change flags arrive boxed, so anything other than a Number here throws
        // ClassCastException.
        renderCancelButton((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderCancelButton(RowScope rowScope, Composer composer, int changed) {
        // Fails on a null receiver scope before any composition work starts.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Mask 17 needs bit 16 set and bit 1 clear. For example, changed=16 returns early when
        // composer.getSkipping() is true, while changed=17 always draws.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1110539314, changed, -1, "com.exampledev.images.common.ui.result.ComposableSingletons$OperationResultsScreenKt.lambda-2.<anonymous> (OperationResultsScreen.kt:164)");
        }
        // The label comes from android.R.string.cancel, so it follows the device's locale.
        ComposeBridge.Text(StringResources_androidKt.stringResource(android.R.string.cancel, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
