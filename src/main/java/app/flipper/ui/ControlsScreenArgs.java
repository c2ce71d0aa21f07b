package app.flipper.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stored arguments for rerunning controlsScreenContent on its own. Fields hold the values after
 * defaults were applied, and $$default is kept so omitted parameters resolve to the same
 * remembered defaults.
 */
public final class ControlsScreenArgs implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final boolean $imageFlippable;
    public final boolean $keepMetadata;
    public final Function1<? super Boolean, Unit> $onKeepMetadataEnabledChange;
    public final Function0<Unit> $onRotateLeft;
    public final boolean $resetEnabled;
    public final boolean $rotatable;
    public final boolean $saveEnabled;
    public final int $mode;
    public final boolean $showLabels;
    public final Function0<Unit> $onFlipHorizontally;
    public final Function0<Unit> $onFlipVertically;
    public final Function0<Unit> $onSave;
    public final Function0<Unit> $onResetSettings;
    public final Function0<Unit> $onDismiss;

    public ControlsScreenArgs(final boolean $imageFlippable, final boolean $rotatable, final boolean $saveEnabled, final int $mode, final boolean $showLabels, final Function0<Unit> $onFlipHorizontally, final Function0<Unit> $onFlipVertically, final Function0<Unit> $onRotateLeft, final Function0<Unit> $onSave, final boolean $resetEnabled, final Function0<Unit> $onResetSettings, final boolean $keepMetadata, final Function1<? super Boolean, Unit> $onKeepMetadataEnabledChange, final Function0<Unit> $onDismiss, final int $changed, final int $changed1, final int $default) {
        this.$imageFlippable = $imageFlippable;
        this.$rotatable = $rotatable;
        this.$saveEnabled = $saveEnabled;
        this.$mode = $mode;
        this.$showLabels = $showLabels;
        this.$onFlipHorizontally = $onFlipHorizontally;
        this.$onFlipVertically = $onFlipVertically;
        this.$onRotateLeft = $onRotateLeft;
        this.$onSave = $onSave;
        this.$resetEnabled = $resetEnabled;
        this.$onResetSettings = $onResetSettings;
        this.$keepMetadata = $keepMetadata;
        this.$onKeepMetadataEnabledChange = $onKeepMetadataEnabledChange;
        this.$onDismiss = $onDismiss;
        this.$$changed = $changed;
        this.$$changed1 = $changed1;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is unboxed to int for the changed flags. controlsScreen adds the force bit before
        // rerunning, so the rerun never skips.
        return FlipImageControlsScreenKt.controlsScreen(this.$imageFlippable, this.$rotatable, this.$saveEnabled, this.$mode, this.$showLabels, this.$onFlipHorizontally, this.$onFlipVertically, this.$onRotateLeft, this.$onSave, this.$resetEnabled, this.$onResetSettings, this.$keepMetadata, this.$onKeepMetadataEnabledChange, this.$onDismiss, this.$$changed, this.$$changed1, this.$$default, (Composer) obj, (Integer) obj2);
    }
}
