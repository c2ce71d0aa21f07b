/*
 * Captures every argument of one controlsScreenContent call, together with its flag words, so the
 * restart scope can repeat that call. controlsScreenContent builds one after endRestartGroup and
 * hands it to updateScope. When Compose later invokes it with a composer, it passes the stored
 * values to restartControlsScreen, which leads back into controlsScreenContent. Only the composer
 * and the changed number come from that later caller.
 */
package app.flipper.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ControlsScreenArgs implements Function2 {
    /**
     * Holds the caller's flag word, not the dirty word computed inside the body, so a rerun
     * compares each slot afresh except those the caller had already marked.
     */
    public final int $$changed;
    public final int $$changed1;
    /**
     * Kept as given, so a rendering rerun resolves defaulted arguments again and gets back the
     * same remembered no-op lambdas for onSave and onTutorialDismiss.
     */
    public final int $$default;
    public final boolean $enabled;
    public final boolean $keepMetadata;
    public final Function1<? super Boolean, Unit> $onKeepMetadataEnabledChange;
    public final Function0<Unit> $onRotateLeft;
    public final boolean $tutorialVisible;
    public final boolean $flippedVertically;
    public final boolean $flippedHorizontally;
    public final int $rotation;
    public final boolean $saveEnabled;
    public final Function0<Unit> $onFlipHorizontally;
    public final Function0<Unit> $onFlipVertically;
    public final Function0<Unit> $onSave;
    public final Function0<Unit> $onTutorialDismiss;
    public final Function0<Unit> $onResetSettings;

    /**
     * Receives resolvedOnSave and resolvedOnTutorialDismiss from controlsScreenContent. When a
     * default was applied, the stored callback is therefore the remembered no-op, while $default
     * still marks that argument as omitted.
     */
    public ControlsScreenArgs(final boolean $enabled, final boolean $flippedVertically, final boolean $flippedHorizontally, final int $rotation, final boolean $saveEnabled, final Function0<Unit> $onFlipHorizontally, final Function0<Unit> $onFlipVertically, final Function0<Unit> $onRotateLeft, final Function0<Unit> $onSave, final boolean $tutorialVisible, final Function0<Unit> $onTutorialDismiss, final boolean $keepMetadata, final Function1<? super Boolean, Unit> $onKeepMetadataEnabledChange, final Function0<Unit> $onResetSettings, final int $changed, final int $changed1, final int $default) {
        this.$enabled = $enabled;
        this.$flippedVertically = $flippedVertically;
        this.$flippedHorizontally = $flippedHorizontally;
        this.$rotation = $rotation;
        this.$saveEnabled = $saveEnabled;
        this.$onFlipHorizontally = $onFlipHorizontally;
        this.$onFlipVertically = $onFlipVertically;
        this.$onRotateLeft = $onRotateLeft;
        this.$onSave = $onSave;
        this.$tutorialVisible = $tutorialVisible;
        this.$onTutorialDismiss = $onTutorialDismiss;
        this.$keepMetadata = $keepMetadata;
        this.$onKeepMetadataEnabledChange = $onKeepMetadataEnabledChange;
        this.$onResetSettings = $onResetSettings;
        this.$$changed = $changed;
        this.$$changed1 = $changed1;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed is unboxed to int for the changed flags. restartControlsScreen adds the force bit
        // before rerunning, so the rerun never skips.
        return FlipImageControlsScreenKt.restartControlsScreen(this.$enabled, this.$flippedVertically, this.$flippedHorizontally, this.$rotation, this.$saveEnabled, this.$onFlipHorizontally, this.$onFlipVertically, this.$onRotateLeft, this.$onSave, this.$tutorialVisible, this.$onTutorialDismiss, this.$keepMetadata, this.$onKeepMetadataEnabledChange, this.$onResetSettings, this.$$changed, this.$$changed1, this.$$default, (Composer) composer, (Integer) changed);
    }
}
