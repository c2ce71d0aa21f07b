/*
 * Renders the image controls screen in two composable layers. flipImageControls reads a tutorial
 * flag from shared preferences, wraps the flip and rotate callbacks so haptic feedback runs first,
 * derives saveEnabled and tutorialVisible, repacks its change flags and calls
 * controlsScreenContent. That function fills in defaults and, inside AppTheme, shows a settings
 * bottom sheet whose open state is saveable, plus a tap target whose content is TapTargetContent.
 * Each layer opens a restart group and registers a rerun when it closes it: a lambda for the outer
 * layer, ControlsScreenArgs for the inner one. Both reruns end in a Recompose helper that sets bit
 * 0 of the flags.
 */
package app.flipper.ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;

import app.theme.ThemeKt;
import app.ui.ComposeBridge;

import app.settings.ui.SettingsComponentsKt;

import app.taptarget.TapTargetKt;

import app.ui2.PreferenceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class FlipImageControlsScreenKt {

    /**
     * Rerun entry captured by the lambda at the end of flipImageControls; it receives the caller's
     * original flag words and lets flipImageControlsRecompose add the force bit.
     */
    public static Unit restartFlipImageControls(boolean flippedHorizontally, boolean flippedVertically, int rotation, boolean enabled, Function0 onFlipHorizontally, Function0 onFlipVertically, Function0 onRotateLeft, Function0 onSave, boolean keepMetadata, Function1 onKeepMetadataEnabledChange, Function0 onResetSettings, int changed, int changed1, Composer composer, int scopeChanged) {
        return flipImageControlsRecompose(flippedHorizontally, flippedVertically, rotation, enabled, onFlipHorizontally, onFlipVertically, onRotateLeft, onSave, keepMetadata, onKeepMetadataEnabledChange, onResetSettings, changed, changed1, composer, scopeChanged);
    }

    /**
     * Rerun entry reached from ControlsScreenArgs.invoke with the stored arguments;
     * controlsScreenContentRecompose makes the call.
     */
    public static Unit restartControlsScreen(boolean enabled, boolean flippedVertically, boolean flippedHorizontally, int rotation, boolean saveEnabled, Function0 onFlipHorizontally, Function0 onFlipVertically, Function0 onRotateLeft, Function0 onSave, boolean tutorialVisible, Function0 onTutorialDismiss, boolean keepMetadata, Function1 onKeepMetadataEnabledChange, Function0 onResetSettings, int changed, int changed1, int defaults, Composer composer, int scopeChanged) {
        return controlsScreenContentRecompose(enabled, flippedVertically, flippedHorizontally, rotation, saveEnabled, onFlipHorizontally, onFlipVertically, onRotateLeft, onSave, tutorialVisible, onTutorialDismiss, keepMetadata, onKeepMetadataEnabledChange, onResetSettings, changed, changed1, defaults, composer, scopeChanged);
    }

    /**
     * Renders the controls overlay. $changed gives each parameter a 3-bit slot in declaration
     * order: enabled in bits 1-3, flippedVertically in 4-6, and so on up to tutorialVisible in 28-30.
     * The last four parameters continue in $changed1. In $default, bit n set means parameter n was
     * omitted and gets its default below.
     */
    private static final void controlsScreenContent(final boolean enabled, final boolean flippedVertically, final boolean flippedHorizontally, final int rotation, boolean saveEnabled, final Function0<Unit> onFlipHorizontally, final Function0<Unit> onFlipVertically, final Function0<Unit> onRotateLeft, Function0<Unit> onSave, boolean tutorialVisible, Function0<Unit> onTutorialDismiss, final boolean keepMetadata, final Function1<? super Boolean, Unit> onKeepMetadataEnabledChange, final Function0<Unit> onResetSettings, Composer $composer, final int $changed, final int $changed1, final int $default) {
        // The group opened here must be closed by endRestartGroup at the bottom on both the skip
        // path and the render path, so no branch returns early.
        Composer restartComposer = $composer.startRestartGroup(-1683798291);
        int $dirty;
        // A defaulted parameter gets 6 in its slot. Bit 1 is that slot's low bit, which the skip
        // check needs, so an omitted value never forces a render. Otherwise, if the caller left
        // the slot 0, changed() compares with the value stored on the last pass and records 4 for
        // different or 2 for same.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (restartComposer.changed(enabled) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Each later slot repeats this three bits higher: parameter n gets 6<<3n when defaulted,
        // or 4<<3n or 2<<3n when compared. For flippedVertically, n = 1, that gives 0x30, 32 or
        // 16.
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= restartComposer.changed(flippedVertically) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= restartComposer.changed(flippedHorizontally) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= restartComposer.changed(rotation) ? 2048 : 1024;
        }
        // The default bit is kept in a local because the value itself is replaced only later, on
        // the render path, after the skip check has used the slot.
        int saveEnabledDefault = $default & 0x10;
        if (saveEnabledDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= restartComposer.changed(saveEnabled) ? 16384 : 8192;
        }
        if (($default & 0x20) != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            // Callbacks use changedInstance, an identity comparison, so a new lambda object counts
            // as changed even if it does the same thing.
            $dirty |= restartComposer.changedInstance(onFlipHorizontally) ? 131072 : 65536;
        }
        if (($default & 0x40) != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= restartComposer.changedInstance(onFlipVertically) ? 1048576 : 524288;
        }
        if (($default & 0x80) != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= restartComposer.changedInstance(onRotateLeft) ? 8388608 : 4194304;
        }
        // resolvedOnSave starts as the argument even when it was omitted; the remembered no-op
        // replaces it only on the render path.
        int onSaveDefault = $default & 0x100;
        Function0<Unit> resolvedOnSave;
        if (onSaveDefault != 0) {
            $dirty |= 0x6000000;
            resolvedOnSave = onSave;
        } else {
            resolvedOnSave = onSave;
            if (($changed & 0x6000000) == 0) {
                $dirty |= restartComposer.changedInstance(onSave) ? 67108864 : 33554432;
            }
        }
        int tutorialVisibleDefault = $default & 0x200;
        if (tutorialVisibleDefault != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            $dirty |= restartComposer.changed(tutorialVisible) ? 536870912 : 268435456;
        }
        // Parameter 10 keeps default bit 1<<10 = 0x400 but takes slot 0 of $changed1, since the
        // first word holds only ten slots.
        int onTutorialDismissDefault = $default & 0x400;
        int $dirty1;
        if (onTutorialDismissDefault != 0) {
            $dirty1 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | (restartComposer.changedInstance(onTutorialDismiss) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        // keepMetadata is slot 1 of $dirty1, so the same 6, 4 and 2 values are shifted by 3: 0x30,
        // 32 and 16.
        if (($default & 0x800) != 0) {
            $dirty1 |= 0x30;
        } else if (($changed1 & 0x30) == 0) {
            $dirty1 |= restartComposer.changed(keepMetadata) ? 32 : 16;
        }
        if (($default & 0x1000) != 0) {
            $dirty1 |= 0x180;
        } else if (($changed1 & 0x180) == 0) {
            $dirty1 |= restartComposer.changedInstance(onKeepMetadataEnabledChange) ? 256 : 128;
        }
        if (($default & 0x2000) != 0) {
            $dirty1 |= 0xc00;
        } else if (($changed1 & 0xc00) == 0) {
            $dirty1 |= restartComposer.changedInstance(onResetSettings) ? 2048 : 1024;
        }
        Function0<Unit> resolvedOnTutorialDismiss;
        // 0x12492493 keeps bit 0 and the low bit of each of the ten slots (bits 1, 4, 7 up to 28),
        // and 306783378 is 0x12492492, the same bits without bit 0. So the body is skipped only
        // when the force bit is clear and every slot has its low bit set. The values 2 (same) and
        // 6 (defaulted) have that bit; 4 (changed) does not. 0x493 against 1170 (0x492) checks the
        // four slots of $dirty1 the same way.
        if (($dirty & 0x12492493) == 306783378 && ($dirty1 & 0x493) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            // On a skip, the caller's onTutorialDismiss is kept, so the restart scope below stores
            // it unchanged.
            resolvedOnTutorialDismiss = onTutorialDismiss;
        } else {
            // Defaults are applied here and not before the skip check, so a skipped pass leaves
            // the received values as they were.
            if (saveEnabledDefault != 0) {
                saveEnabled = false;
            }
            if (onSaveDefault != 0) {
                // The replace group keeps this remembered slot apart from the others. The first
                // pass stores a no-op lambda and later passes reuse the same object, so the onSave
                // slot the content sees does not change from pass to pass.
                restartComposer.startReplaceGroup(1234560375);
                Object rememberedValue = restartComposer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (Function0<Unit>) () -> controlsScreenContent$ignoreClick();
                    restartComposer.updateRememberedValue(rememberedValue);
                }
                resolvedOnSave = (Function0<Unit>) rememberedValue;
                restartComposer.endReplaceGroup();
            }
            if (tutorialVisibleDefault != 0) {
                tutorialVisible = false;
            }
            if (onTutorialDismissDefault != 0) {
                // Same remember pattern, under its own key, for the default dismiss callback.
                restartComposer.startReplaceGroup(1234562583);
                Object rememberedValue = restartComposer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (Function0<Unit>) () -> controlsScreenContent$ignoreAction();
                    restartComposer.updateRememberedValue(rememberedValue);
                }
                resolvedOnTutorialDismiss = (Function0<Unit>) rememberedValue;
                restartComposer.endReplaceGroup();
            } else {
                resolvedOnTutorialDismiss = onTutorialDismiss;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1683798291, $dirty, $dirty1, "com.example.flipper.ui.ControlsScreen (FlipImageControlsScreen.kt:114)");
            }
            // These copies exist because the anonymous Function2 below can only capture
            // effectively final locals, and saveEnabled, tutorialVisible and resolvedOnSave are
            // assigned more than once.
            final boolean tutorialVisibleValue = tutorialVisible;
            final Function0<Unit> onTutorialDismissValue = resolvedOnTutorialDismiss;
            final Function0<Unit> onSaveValue = resolvedOnSave;
            final boolean saveEnabledValue = saveEnabled;
            // The content is wrapped by rememberComposableLambda under key 144435171, so one
            // lambda object is kept across passes while its captured block is refreshed. In the
            // final arguments, default mask 1 marks AppTheme's first argument, the false, as
            // omitted.
            ThemeKt.AppTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(144435171, true, new Function2() {
                public static final void access$invoke$setBottomSheetVisible(MutableState<Boolean> state, boolean visible) {
                    invoke$setBottomSheetVisible(state, visible);
                }

                // The sheet starts closed; the structural equality policy means writing an equal
                // value does not invalidate readers.
                private static final MutableState<Boolean> invoke$createState() {
                    return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                }

                // Reading the value during composition subscribes this scope, so opening or
                // closing the sheet recomposes it.
                private static final boolean isBottomSheetVisible(MutableState<Boolean> state) {
                    return state.getValue();
                }

                private static final void invoke$setBottomSheetVisible(MutableState<Boolean> state, boolean visible) {
                    state.setValue(visible);
                }

                // Close action handed to the sheet; it only ever writes false.
                private static final Unit closeBottomSheet(MutableState<Boolean> bottomSheetState) {
                    invoke$setBottomSheetVisible(bottomSheetState, false);
                    return Unit.INSTANCE;
                }

                // Calls the dismiss callback captured when the wrapper was built; the wrapper is
                // rebuilt whenever that callback changes.
                private static final Unit dismissTutorial(Function0<Unit> $onTutorialDismiss) {
                    $onTutorialDismiss.invoke();
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int changed) {
                    // When bits 0-1 of changed read 2 (unchanged, not forced), the body can be skipped.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(144435171, changed, -1, "com.example.flipper.ui.ControlsScreen.<anonymous> (FlipImageControlsScreen.kt:116)");
                        }
                        // With no inputs, the saved value is never reset by a key change, and
                        // rememberSaveable keeps it when the activity is recreated, unlike plain
                        // remember.
                        Object[] inputs = new Object[0];
                        // The factory is remembered too, so rememberSaveable is handed the same
                        // init function on every pass.
                        composer.startReplaceGroup(658038157);
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = (Function0<MutableState<Boolean>>) () -> invoke$createState();
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0<MutableState<Boolean>> createState = (Function0<MutableState<Boolean>>) rememberedValue;
                        composer.endReplaceGroup();
                        // Default mask 6 sets bits 1 and 2, so the null saver and the null key
                        // count as omitted.
                        final MutableState<Boolean> bottomSheetVisible$delegate = RememberSaveableKt.rememberSaveable(inputs, (androidx.compose.runtime.saveable.Saver<MutableState<Boolean>, Object>) null, null, createState, composer, 3072, 6);
                        boolean bottomSheetVisible = isBottomSheetVisible(bottomSheetVisible$delegate);
                        composer.startReplaceGroup(658044812);
                        // The close action captures the state object, so it is rebuilt only when
                        // changed() sees a different MutableState than on the last pass; the
                        // sheet's open flag flipping does not rebuild it.
                        boolean stateChanged = composer.changed(bottomSheetVisible$delegate);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (stateChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                            rememberedValue2 = (Function0<Unit>) () -> closeBottomSheet(bottomSheetVisible$delegate);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function0<Unit> closeSheetAction = (Function0<Unit>) rememberedValue2;
                        composer.endReplaceGroup();
                        // onResetSettings is passed straight through as the sheet's reset action.
                        SettingsComponentsKt.SettingsBottomSheet(bottomSheetVisible, keepMetadata, onKeepMetadataEnabledChange, closeSheetAction, onResetSettings, composer, 0);
                        // tutorialVisibleValue is the first argument to tapTarget. When called from
                        // flipImageControls, it is true only until the tap-target preference reads
                        // true.
                        composer.startReplaceGroup(658049129);
                        // The wrapper is rebuilt whenever onTutorialDismissValue changes, so it
                        // never invokes a stale callback.
                        boolean dismissChanged = composer.changed(onTutorialDismissValue);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (dismissChanged || rememberedValue3 == Composer.Companion.getEmpty()) {
                            rememberedValue3 = (Function0<Unit>) () -> dismissTutorial(onTutorialDismissValue);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        Function0<Unit> dismissTutorialAction = (Function0<Unit>) rememberedValue3;
                        composer.endReplaceGroup();
                        // Default mask 2 marks the null second argument as omitted. The content is
                        // remembered under key 1438425183, but a new TapTargetContent is built on
                        // each render pass, so it carries this pass's flags, callbacks and sheet
                        // state.
                        TapTargetKt.tapTarget(tutorialVisibleValue, null, dismissTutorialAction, (Function3) ComposableLambdaKt.rememberComposableLambda(1438425183, true, new TapTargetContent(flippedHorizontally, enabled, onFlipHorizontally, flippedVertically, onFlipVertically, rotation, onRotateLeft, onSaveValue, saveEnabledValue, bottomSheetVisible$delegate), composer, 54), composer, 3072, 2);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    // Generic Function2 entry: unboxes the flag number and returns Unit.
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup can return null; in that case there is no scope to hand a rerun to.
        final ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the resolved callbacks with the original $changed, $changed1 and $default, so
            // a rerun resolves the same defaults again from their remembered slots.
            endRestartGroup.updateScope(new ControlsScreenArgs(enabled, flippedVertically, flippedHorizontally, rotation, saveEnabled, onFlipHorizontally, onFlipVertically, onRotateLeft, resolvedOnSave, tutorialVisible, resolvedOnTutorialDismiss, keepMetadata, onKeepMetadataEnabledChange, onResetSettings, $changed, $changed1, $default));
        }
    }

    /**
     * Default for onSave; pressing save does nothing.
     */
    private static final Unit controlsScreenContent$ignoreClick() {
        return Unit.INSTANCE;
    }

    /**
     * Default for onTutorialDismiss; does nothing.
     */
    private static final Unit controlsScreenContent$ignoreAction() {
        return Unit.INSTANCE;
    }

    /**
     * Bit 0 makes the skip check fail, so the rerun always renders; $changed1 needs no bit,
     * because one failing word is enough.
     */
    private static final Unit controlsScreenContentRecompose(boolean enabled, boolean flippedVertically, boolean flippedHorizontally, int rotation, boolean saveEnabled, Function0 onFlipHorizontally, Function0 onFlipVertically, Function0 onRotateLeft, Function0 onSave, boolean tutorialVisible, Function0 onTutorialDismiss, boolean keepMetadata, Function1 onKeepMetadataEnabledChange, Function0 onResetSettings, int changed, int changed1, int defaults, Composer composer, int scopeChanged) {
        controlsScreenContent(enabled, flippedVertically, flippedHorizontally, rotation, saveEnabled, onFlipHorizontally, onFlipVertically, onRotateLeft, onSave, tutorialVisible, onTutorialDismiss, keepMetadata, onKeepMetadataEnabledChange, onResetSettings, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Entry point. It reads whether the tap target was already shown, wraps the flip and rotate
     * callbacks so the haptic feedback runs first, derives saveEnabled and tutorialVisible, and forwards to
     * controlsScreenContent. $changed slots in order: flippedHorizontally, flippedVertically, rotation,
     * enabled, the four callbacks, keepMetadata, onKeepMetadataEnabledChange.
     * onResetSettings is slot 0 of $changed1.
     */
    public static final void flipImageControls(final boolean flippedHorizontally, final boolean flippedVertically, final int rotation, final boolean enabled, final Function0<Unit> onFlipHorizontally, final Function0<Unit> onFlipVertically, final Function0<Unit> onRotateLeft, final Function0<Unit> onSave, final boolean keepMetadata, final Function1<? super Boolean, Unit> onKeepMetadataEnabledChange, final Function0<Unit> onResetSettings, Composer $composer, final int $changed, final int $changed1) {
        int $dirty = $changed;
        // The null checks come before startRestartGroup, so a null callback throws without leaving
        // a group open.
        Intrinsics.checkNotNullParameter(onFlipHorizontally, "onFlipHorizontally");
        Intrinsics.checkNotNullParameter(onFlipVertically, "onFlipVertically");
        Intrinsics.checkNotNullParameter(onRotateLeft, "onRotateLeft");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        Intrinsics.checkNotNullParameter(onKeepMetadataEnabledChange, "onKeepMetadataEnabledChange");
        Intrinsics.checkNotNullParameter(onResetSettings, "onResetSettings");
        Composer restartComposer = $composer.startRestartGroup(-251134645);
        // Same slot scheme as controlsScreenContent but in this function's parameter order.
        // Nothing here has a default, so each slot is either set by the caller or filled by
        // comparison.
        if (($changed & 6) == 0) {
            $dirty = (restartComposer.changed(flippedHorizontally) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= restartComposer.changed(flippedVertically) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= restartComposer.changed(rotation) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= restartComposer.changedInstance(onFlipHorizontally) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= restartComposer.changedInstance(onFlipVertically) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= restartComposer.changedInstance(onRotateLeft) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= restartComposer.changedInstance(onSave) ? 8388608 : 4194304;
        }
        if ((0x6000000 & $changed) == 0) {
            $dirty |= restartComposer.changed(keepMetadata) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= restartComposer.changedInstance(onKeepMetadataEnabledChange) ? 536870912 : 268435456;
        }
        int $dirty1;
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | (restartComposer.changedInstance(onResetSettings) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        // Same skip test over the ten slots in $dirty; ($dirty1 & 3) == 2 adds that bit 0 is clear
        // and onResetSettings reads unchanged.
        if (($dirty & 0x12492493) == 306783378 && ($dirty1 & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-251134645, $dirty, $dirty1, "com.example.flipper.ui.FlipImageControls (FlipImageControlsScreen.kt:58)");
            }
            // The tutorial's dismiss action below writes to this same file.
            final SharedPreferences sharedPreferences = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())
                    .getSharedPreferences("imageViewActivity_sharedPreferences", Context.MODE_PRIVATE);
            // getSharedPreferences returns one shared instance per name within the process, so the
            // preferences object stays the same across passes and preferencesChanged below
            // normally stays false.
            Intrinsics.checkNotNull(sharedPreferences);
            // collectAsState starts from false until the flow emits, so tutorialVisible is true on
            // the first frame.
            State<Boolean> tapTargetShown$delegate = SnapshotStateKt.collectAsState(PreferenceUtils.observeBooleanDefault(sharedPreferences, null, 1, null), Boolean.FALSE, null, restartComposer, 48, 2);
            // Reading a composition local ties this scope to it, so a new HapticFeedback provider
            // recomposes and, through changedInstance below, rebuilds the three wrapped actions.
            final HapticFeedback hapticFeedback = restartComposer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            restartComposer.startReplaceGroup(-1956521484);
            // Rebuilt when the hapticFeedback instance changes or slot 4 of $dirty reads 4
            // (onFlipHorizontally changed). The non-short-circuit | keeps changedInstance running
            // on every pass so the composer's recorded slots stay in step.
            boolean flipHorizontallyChanged = restartComposer.changedInstance(hapticFeedback) | ($dirty & 0xe000) == 16384;
            Object rememberedValue = restartComposer.rememberedValue();
            // On the first pass, rememberedValue is the Empty sentinel, so the wrapper is built
            // and stored; later passes reuse it unless the test above saw a change.
            if (flipHorizontallyChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0<Unit>) () -> flipHorizontallyWithFeedback(hapticFeedback, onFlipHorizontally);
                restartComposer.updateRememberedValue(rememberedValue);
            }
            Function0<Unit> flipHorizontallyAction = (Function0<Unit>) rememberedValue;
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(-1956517102);
            // Slot 5, onFlipVertically, lies in bits 16-18 (mask 0x70000); 131072 is 4<<15, the
            // changed value in that slot.
            boolean flipVerticallyChanged = restartComposer.changedInstance(hapticFeedback) | (0x70000 & $dirty) == 131072;
            Object rememberedValue2 = restartComposer.rememberedValue();
            if (flipVerticallyChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = (Function0<Unit>) () -> flipVerticallyWithFeedback(hapticFeedback, onFlipVertically);
                restartComposer.updateRememberedValue(rememberedValue2);
            }
            Function0<Unit> flipVerticallyAction = (Function0<Unit>) rememberedValue2;
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(-1956512914);
            // Slot 6, onRotateLeft, lies in bits 19-21 (mask 0x380000); 1048576 is 4<<18, meaning
            // changed. The operand order is swapped, but | still evaluates both sides, so
            // changedInstance stays in step.
            boolean rotateLeftChanged = (0x380000 & $dirty) == 1048576 | restartComposer.changedInstance(hapticFeedback);
            Object rememberedValue3 = restartComposer.rememberedValue();
            if (rotateLeftChanged || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = (Function0<Unit>) () -> rotateLeftWithFeedback(hapticFeedback, onRotateLeft);
                restartComposer.updateRememberedValue(rememberedValue3);
            }
            Function0<Unit> rotateLeftAction = (Function0<Unit>) rememberedValue3;
            restartComposer.endReplaceGroup();
            // Save is enabled only while the controls are and some change applies. If
            // enabled is false, it stays off even when flippedHorizontally is true. If
            // enabled is true and rotation is 0, flippedVertically alone turns it on.
            boolean saveEnabled = (flippedHorizontally || flippedVertically || rotation != 0) && enabled;
            // The tutorial shows while the collected preference flag is false; once the flag reads
            // true, tapTarget receives false on the next pass.
            boolean tutorialVisible = !isTapTargetShown(tapTargetShown$delegate);
            restartComposer.startReplaceGroup(-1956491295);
            // The dismiss action captures the preferences object, so it is rebuilt if a different
            // instance is returned.
            boolean preferencesChanged = restartComposer.changedInstance(sharedPreferences);
            Object rememberedValue4 = restartComposer.rememberedValue();
            if (preferencesChanged || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = (Function0<Unit>) () -> markTutorialShown(sharedPreferences);
                restartComposer.updateRememberedValue(rememberedValue4);
            }
            Function0<Unit> tutorialDismissAction = (Function0<Unit>) rememberedValue4;
            restartComposer.endReplaceGroup();
            // Repack the changed flags into ControlsScreen's parameter order
            int shiftedDirty = $dirty << 3;
            // Worked mapping: enabled's bits 10-12 shift down 9 into slot 0, and
            // flippedHorizontally's bits 1-3 shift up 6 into slot 2. The <<3 moves rotation from bits 7-9 to
            // 10-12 and onSave from 22-24 to 25-27. keepMetadata and its callback shift down 21
            // into slots 1-2 of $changed1. onResetSettings moves to slot 3 there, where the
            // callee takes it. Slots left 0 (saveEnabled, the wrapped actions, tutorialVisible,
            // tutorialDismissAction) are compared by the callee. $default 0 means every argument is
            // explicit.
            controlsScreenContent(enabled, flippedVertically, flippedHorizontally, rotation, saveEnabled, flipHorizontallyAction, flipVerticallyAction, rotateLeftAction, onSave, tutorialVisible, tutorialDismissAction, keepMetadata, onKeepMetadataEnabledChange, onResetSettings, restartComposer,
                    shiftedDirty & 0x1c00 | ($dirty >> 9 & 0xe | $dirty & 0x70 | $dirty << 6 & 0x380) | 0xe000000 & shiftedDirty,
                    $dirty >> 21 & 0x3f0 | $dirty1 << 9 & 0x1c00, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The rerun lambda captures the caller's $changed and $changed1, not $dirty, so each rerun
        // compares again starting from the caller's flags plus bit 0.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, force) -> restartFlipImageControls(flippedHorizontally, flippedVertically, rotation, enabled, onFlipHorizontally, onFlipVertically, onRotateLeft, onSave, keepMetadata, onKeepMetadataEnabledChange, onResetSettings, $changed, $changed1, composer, force));
        }
    }

    private static final boolean isTapTargetShown(State<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Order matters: the haptic feedback runs first, then the caller's callback, so that call happens
     * even if the callback throws.
     */
    private static final Unit flipHorizontallyWithFeedback(final HapticFeedback $hapticFeedback, final Function0 $onFlipHorizontally) {
        ComposeBridge.performHapticFeedback($hapticFeedback, ComposeBridge.getTextHandleMove(HapticFeedbackType.Companion));
        $onFlipHorizontally.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Same order as the horizontal flip: feedback first, then the callback.
     */
    private static final Unit flipVerticallyWithFeedback(final HapticFeedback $hapticFeedback, final Function0 $onFlipVertically) {
        ComposeBridge.performHapticFeedback($hapticFeedback, ComposeBridge.getTextHandleMove(HapticFeedbackType.Companion));
        $onFlipVertically.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Rotation follows the same order and uses the same feedback type, the one
     * ComposeBridge.getTextHandleMove returns.
     */
    private static final Unit rotateLeftWithFeedback(final HapticFeedback $hapticFeedback, final Function0 $onRotateLeft) {
        ComposeBridge.performHapticFeedback($hapticFeedback, ComposeBridge.getTextHandleMove(HapticFeedbackType.Companion));
        $onRotateLeft.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Stores true through putTrueDefault in the preferences file opened above.
     */
    private static final Unit markTutorialShown(SharedPreferences $sharedPreferences) {
        Intrinsics.checkNotNull($sharedPreferences);
        PreferenceUtils.putTrueDefault($sharedPreferences, null, 1, null);
        return Unit.INSTANCE;
    }

    /**
     * Rerun of flipImageControls with bit 0 set, so its skip test fails and the whole body,
     * including the preference read, runs again.
     */
    private static final Unit flipImageControlsRecompose(boolean $flippedHorizontally, boolean $flippedVertically, int $rotation, boolean $enabled, Function0 $onFlipHorizontally, Function0 $onFlipVertically, Function0 $onRotateLeft, Function0 $onSave, boolean $keepMetadata, Function1 $onKeepMetadataEnabledChange, Function0 $onResetSettings, int $changed, int $changed1, Composer $composer, int scopeChanged) {
        flipImageControls($flippedHorizontally, $flippedVertically, $rotation, $enabled, $onFlipHorizontally, $onFlipVertically, $onRotateLeft, $onSave, $keepMetadata, $onKeepMetadataEnabledChange, $onResetSettings, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1));
        return Unit.INSTANCE;
    }
}
