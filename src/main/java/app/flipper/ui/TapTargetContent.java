/*
 * Supplies the tap target's content. Given the TapTargetCoordinator from tapTarget, it draws a
 * full-width surface whose body is a TapTargetContentBody. The fields hold the values
 * controlsScreenContent captured on the pass that built this instance; a new instance is built on
 * every render pass, so the body sees that pass's flags, callbacks and bottom-sheet state.
 */
package app.flipper.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

import app.ui.ComposeBridge;

import app.taptarget.TapTargetCoordinator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class TapTargetContent implements Function3 {
    final Function0<Unit> $onFlipHorizontally;
    final Function0<Unit> $onFlipVertically;
    final Function0<Unit> $onRotateLeft;
    final Function0<Unit> $onSave;
    final boolean $flippedHorizontally;
    /**
     * This is the same MutableState object the AppTheme content reads for the sheet, so any write
     * made through it from the body is seen by that sheet.
     */
    final MutableState<Boolean> $bottomSheetVisible;
    final boolean $enabled;
    final int $rotation;
    final boolean $flippedVertically;
    final boolean $saveEnabled;

    TapTargetContent(final boolean $flippedHorizontally, final boolean $enabled, final Function0<Unit> $onFlipHorizontally, final boolean $flippedVertically, final Function0<Unit> $onFlipVertically, final int $rotation, final Function0<Unit> $onRotateLeft, final Function0<Unit> $onSave, final boolean $saveEnabled, final MutableState<Boolean> $bottomSheetVisible) {
        this.$flippedHorizontally = $flippedHorizontally;
        this.$enabled = $enabled;
        this.$onFlipHorizontally = $onFlipHorizontally;
        this.$flippedVertically = $flippedVertically;
        this.$onFlipVertically = $onFlipVertically;
        this.$rotation = $rotation;
        this.$onRotateLeft = $onRotateLeft;
        this.$onSave = $onSave;
        this.$saveEnabled = $saveEnabled;
        this.$bottomSheetVisible = $bottomSheetVisible;
    }

    public final void invoke(TapTargetCoordinator $this$TapTargetCoordinator, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TapTargetCoordinator, "$this$TapTargetCoordinator");
        // Slot 0 holds the coordinator. If the caller left it 0, bit 3 picks the comparison: clear
        // uses changed (equality) and set uses changedInstance (identity). The result is 4 for a
        // new coordinator or 2 for the same one.
        if (($changed & 6) == 0) {
            $changed |= (($changed & 8) == 0 ? $composer.changed($this$TapTargetCoordinator) : $composer.changedInstance($this$TapTargetCoordinator)) ? 4 : 2;
        }
        // 19 keeps bits 0, 1 and 4: the force flag and the low bits of slots 0 and 1. 18 means not
        // forced with both slots unchanged; only then, with a skipping composer, is the surface
        // left as drawn.
        if (($changed & 19) != 18 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1438425183, $changed, -1, "com.example.flipper.ui.ControlsScreen.<anonymous>.<anonymous> (FlipImageControlsScreen.kt:127)");
            }
            TapTargetContentBody body = new TapTargetContentBody(this.$flippedHorizontally, this.$enabled, this.$onFlipHorizontally, $this$TapTargetCoordinator, this.$flippedVertically, this.$onFlipVertically, this.$rotation, this.$onRotateLeft, this.$onSave, this.$saveEnabled, this.$bottomSheetVisible);
            // Default mask 126 sets bits 1 to 6, so the six arguments between the modifier and the
            // content count as omitted.
            ComposeBridge.Surface(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, 0L, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(2060092580, true, body, $composer, 54), $composer, 12582918, 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object coordinator, Object composer, Object changed) {
        invoke((TapTargetCoordinator) coordinator, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
