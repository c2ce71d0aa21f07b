/*
 * Acts as a two-argument composable lambda whose invoke draws FlipControls with the values
 * captured when the object was built. The values sit in final fields, so every invocation draws
 * the same snapshot, and new values need a new instance. The bottom-sheet MutableState is the
 * exception: it is shared by reference, so changes made through it stay visible to both sides.
 */
package app.flipper.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.taptarget.TapTargetCoordinator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The Surface content of the tap target: the control row (FlipControls), with the values and the bottom-sheet state
 * TapTargetContent captured.
 */
final class TapTargetContentBody implements Function2 {
    final boolean $flippedHorizontally;
    final boolean $enabled;
    final Function0<Unit> $onFlipHorizontally;
    final TapTargetCoordinator $coordinator;
    final boolean $flippedVertically;
    final Function0<Unit> $onFlipVertically;
    final int $rotation;
    final Function0<Unit> $onRotateLeft;
    final Function0<Unit> $onSave;
    final boolean $saveEnabled;
    final MutableState<Boolean> $bottomSheetVisible;

    /**
     * The order differs from FlipControls, where the coordinator is the receiver; invoke puts each
     * value in its place.
     */
    TapTargetContentBody(boolean $flippedHorizontally, boolean $enabled, Function0<Unit> $onFlipHorizontally, TapTargetCoordinator $coordinator, boolean $flippedVertically, Function0<Unit> $onFlipVertically, int $rotation, Function0<Unit> $onRotateLeft, Function0<Unit> $onSave, boolean $saveEnabled, MutableState<Boolean> $bottomSheetVisible) {
        this.$flippedHorizontally = $flippedHorizontally;
        this.$enabled = $enabled;
        this.$onFlipHorizontally = $onFlipHorizontally;
        this.$coordinator = $coordinator;
        this.$flippedVertically = $flippedVertically;
        this.$onFlipVertically = $onFlipVertically;
        this.$rotation = $rotation;
        this.$onRotateLeft = $onRotateLeft;
        this.$onSave = $onSave;
        // $saveEnabled is later passed in FlipControls' changed slot, which is what controls the
        // save button.
        this.$saveEnabled = $saveEnabled;
        this.$bottomSheetVisible = $bottomSheetVisible;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The incoming changed argument is not used; fixed zeros go in its place. The first
        // argument is cast to Composer, so the caller must pass one.
        FlipControlsKt.FlipControls(this.$coordinator, this.$flippedHorizontally, this.$flippedVertically, this.$rotation, this.$enabled, this.$onFlipHorizontally, this.$onFlipVertically, this.$onRotateLeft, this.$onSave, this.$saveEnabled, this.$bottomSheetVisible, (Composer) composer, 0, 0);
        // Returns Unit.INSTANCE because Function2 must return an Object.
        return Unit.INSTANCE;
    }
}
