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
    final boolean $saveEnabled;
    final boolean $imageFlippable;
    final Function0<Unit> $onFlipHorizontally;
    final TapTargetCoordinator $coordinator;
    final boolean $rotatable;
    final Function0<Unit> $onFlipVertically;
    final int $mode;
    final Function0<Unit> $onRotateLeft;
    final Function0<Unit> $onSave;
    final boolean $showLabels;
    final MutableState<Boolean> $state;

    TapTargetContentBody(boolean $saveEnabled, boolean $imageFlippable, Function0<Unit> $onFlipHorizontally, TapTargetCoordinator $coordinator, boolean $rotatable, Function0<Unit> $onFlipVertically, int $mode, Function0<Unit> $onRotateLeft, Function0<Unit> $onSave, boolean $showLabels, MutableState<Boolean> $state) {
        this.$saveEnabled = $saveEnabled;
        this.$imageFlippable = $imageFlippable;
        this.$onFlipHorizontally = $onFlipHorizontally;
        this.$coordinator = $coordinator;
        this.$rotatable = $rotatable;
        this.$onFlipVertically = $onFlipVertically;
        this.$mode = $mode;
        this.$onRotateLeft = $onRotateLeft;
        this.$onSave = $onSave;
        this.$showLabels = $showLabels;
        this.$state = $state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        FlipControlsKt.FlipControls(this.$coordinator, this.$saveEnabled, this.$rotatable, this.$mode, this.$imageFlippable, this.$onFlipHorizontally, this.$onFlipVertically, this.$onRotateLeft, this.$onSave, this.$showLabels, this.$state, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
