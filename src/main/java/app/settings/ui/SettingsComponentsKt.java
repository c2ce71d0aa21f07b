/*
 * Builds a settings bottom sheet with Jetpack Compose. SettingsBottomSheet remembers a modal sheet
 * state and, only while visible is true, shows a ModalBottomSheet whose content is SettingsPanel.
 * SettingsPanel forwards to SettingsPanelBody, which lays out a spaced column holding a
 * KeepMetadata row and a Buttons row. Both the row click and the switch reach the caller's
 * onKeepMetadataEnabledChange through a remembered wrapper that performs long-press haptic
 * feedback first. Each composable packs per-parameter change state into $changed/$dirty bit slots,
 * skips its body when every slot reports unchanged, and registers an update lambda that re-enters
 * the same function on recomposition.
 */
package app.settings.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SwitchKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.resources.Strings;
import app.ui.ComposeBridge;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * The composables here are static methods that each take a Composer plus a flag word. Bit 0 of
 * that word forces the body to run. Each parameter then owns a three-bit slot: the first at bits
 * 1-3 (mask 0xe), the next at bits 4-6 (mask 0x70), and so on. A slot reading 0 means the callee
 * must compare the argument itself.
 */
public abstract class SettingsComponentsKt {

    /**
     * Forwards every argument unchanged to SettingsPanelBody. In $default, bits 1, 2, 4 and 8 mark
     * enabled, onKeepMetadataEnabledChange, onReset and onDismiss as defaulted.
     * SettingsBottomSheet passes 0, so none of them is defaulted there.
     */
    public static final void SettingsPanel(boolean enabled, Function1 onKeepMetadataEnabledChange, Function0 onReset, Function0 onDismiss, Composer $composer, int $changed, int $default) {
        SettingsPanelBody(enabled, onKeepMetadataEnabledChange, onReset, onDismiss, $composer, $changed, $default);
    }

    /**
     * Lays out a full-width row of two buttons pushed to the end and spaced 16 apart: a text
     * button wired to onReset, then a filled button wired to onDismiss. Only the callbacks are
     * compared, so the labels come from shared singletons.
     */
    private static final void Buttons(Function0 onReset, Function0 onDismiss, Composer $composer, int $changed) {
        int changedFlags = $changed;
        // Opens a restart group that must be closed by endRestartGroup below on both the skip path
        // and the compose path; otherwise the composer's group stack is left unbalanced.
        Composer composer = $composer.startRestartGroup(2113302578);
        // If the caller set no bits in a parameter's slot, the slot is filled here with 4 or 2
        // from composer.changedInstance. Mask 0x30 with 32/16 does the same for onDismiss.
        if (($changed & 6) == 0) {
            changedFlags = (composer.changedInstance(onReset) ? 4 : 2) | $changed;
        }
        // Worked example: with $changed 0 and both callbacks the same instances as last time,
        // $dirty becomes 2 | 16 = 18, which is the skip value tested next.
        int $dirty = ($changed & 0x30) == 0 ? changedFlags | (composer.changedInstance(onDismiss) ? 32 : 16) : changedFlags;
        // Mask 0x13 keeps bit 0 and the low bit of each slot. 18 is 2 + 16, meaning both slots
        // read 2/16 and bit 0 is clear. The body is skipped only then, and only if composer.getSkipping()
        // also holds.
        if (($dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2113302578, $dirty, -1, "com.example.images.common.ui.Buttons (SettingsComponents.kt:101)");
            }
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // The same 16 is used as the row's horizontal padding and as the gap between the two
            // buttons.
            float padding = 16;
            Modifier modifier = ComposeBridge.padding(fillWidth, padding, 0.0F);
            Arrangement arrangement = Arrangement.INSTANCE;
            Alignment.Companion alignment = Alignment.Companion;
            // Builds the row policy from a 16 spacing aligned to the end, so the buttons sit at
            // the right edge in left-to-right layouts.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ComposeBridge.spacedBy(arrangement, padding, alignment.getEnd()), alignment.getTop(), composer, 6);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            // The node-building steps below need a real applier; invalidApplier is called when the
            // composer's applier fails the check.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On the first composition a fresh layout node is created from the factory; on later
            // passes the existing node is reused in place.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, measurePolicy, node.getSetMeasurePolicy());
            ComposeBridge.set(composer, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when inserting or when it differs
            // from the value remembered last pass. Storing it first lets the next pass skip the
            // apply.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash);
                composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeBridge.set(composer, materialized, node.getSetModifier());
            SettingsComponentsLambdas singletons = SettingsComponentsLambdas.INSTANCE;
            // Passes onReset's slot ($dirty & 0xe) as TextButton's first slot. 0x30000000 sets the
            // slot for the content lambda, and 510 (bits 1 through 8) lets the parameters between
            // onClick and content take their defaults.
            ButtonKt.TextButton(onReset, null, false, null, null, null, null, null, null, singletons.getResetLabel(), composer, $dirty & 0xe | 0x30000000, 510);
            // Shifting right by 3 moves onDismiss's slot (bits 4-6) into the first slot. For
            // example, an unchanged onDismiss at 16 becomes 2.
            ButtonKt.Button(onDismiss, null, false, null, null, null, null, null, null, singletons.getCloseLabel(), composer, $dirty >> 3 & 0xe | 0x30000000,
                    510);
            // Closes the row node opened by startReusableNode; the two buttons become its
            // children.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        // endRestartGroup returns null when nothing in the group can trigger recomposition;
        // otherwise the lambda lets the runtime re-run Buttons later with the same arguments.
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((nextComposer, changed) -> buttonsUpdate(onReset, onDismiss, $changed, nextComposer, changed));
        }
    }

    /**
     * Re-enters Buttons with $changed | 1. Bit 0 is part of the 0x13 skip mask, so 18 | 1 = 19
     * fails the skip test and the body runs again.
     */
    private static final Unit buttonsUpdate(Function0 onReset, Function0 onDismiss, int $changed, Composer composer, int changed) {
        Buttons(onReset, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Renders one clickable settings row. A weighted column holds a title line (title text, an
     * 8-wide spacer and a badge) above a description, followed by a 16-wide spacer and a Switch
     * bound to enabled.
     */
    private static final void KeepMetadata(boolean enabled, Function1 onEnabledChange, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(-1140696974);
        int $dirty;
        // enabled is a boolean, so it is compared by value with composer.changed rather than by
        // instance.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(enabled) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(onEnabledChange) ? 32 : 16;
        }
        if (($dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1140696974, $dirty, -1, "com.example.images.common.ui.KeepMetadata (SettingsComponents.kt:81)");
            }
            // The replace group brackets the remembered click lambda so its slot keeps a fixed
            // position inside this group.
            composer.startReplaceGroup(-1829009149);
            // The click lambda is rebuilt when onEnabledChange's slot reads 32 ($dirty & 0x70) or
            // enabled's slot reads 4 ($dirty & 0xe). It is also rebuilt when the slot holds the
            // Composer.Companion.getEmpty() marker; otherwise the stored lambda is reused.
            int invalid = (($dirty & 0x70) == 32 ? 1 : 0) | (($dirty & 0xe) == 4 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                // The lambda captures the current enabled, so a click sends its negation. If
                // enabled is true, the click calls onEnabledChange(false).
                remembered = (Function0) () -> toggleKeepMetadata(onEnabledChange, enabled);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            // SettingsRow receives the click action and a remembered composable lambda for the row
            // body. The trailing 48 fills only the content slot, which leaves onClick's slot at 0
            // so SettingsRow compares it itself.
            SettingsRow(onClick, (Function3) ComposableLambdaKt.rememberComposableLambda(-1396605425, true, new Function3() {
                public final void content(RowScope $this$SettingsRow, Composer rowComposer, int changed) {
                    Intrinsics.checkNotNullParameter($this$SettingsRow, "$this$SettingsRow");
                    // Only the RowScope slot is computed here. The content slot arrives from
                    // SettingsRow already filled.
                    if ((changed & 6) == 0) {
                        changed |= rowComposer.changed($this$SettingsRow) ? 4 : 2;
                    }
                    // SettingsRow passes 6 in the scope slot and 16 when content is unchanged.
                    // Masked with 0x13, that gives 2 + 16 = 18, so the body is skipped only in
                    // that case.
                    if ((changed & 0x13) == 18 && rowComposer.getSkipping()) {
                        rowComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1396605425, changed, -1,
                                    "com.example.images.common.ui.KeepMetadata.<anonymous> (SettingsComponents.kt:83)");
                        }
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // Weight 1 with fill true gives the text column all the width left after
                        // the spacer and the switch. The switch therefore stays at the row's end
                        // however long the text is.
                        Modifier weighted = $this$SettingsRow.weight(modifierCompanion, 1.0F, true);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Vertical verticalArrangement = arrangement.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        // Opens the column node. It must be closed by the second endNode below,
                        // after its last child, the description.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), rowComposer, 0);
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(rowComposer, 0);
                        CompositionLocalMap columnLocals = rowComposer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(rowComposer, weighted);
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0 columnFactory = node.getConstructor();
                        if (!(rowComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        rowComposer.startReusableNode();
                        if (rowComposer.getInserting()) {
                            rowComposer.createNode(columnFactory);
                        } else {
                            rowComposer.useNode();
                        }
                        ComposeBridge.set(rowComposer, columnPolicy, node.getSetMeasurePolicy());
                        ComposeBridge.set(rowComposer, columnLocals, node.getSetResolvedCompositionLocals());
                        Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
                        if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), columnKeyHash)) {
                            rowComposer.updateRememberedValue(columnKeyHash);
                            rowComposer.apply(columnKeyHash, setColumnKeyHash);
                        }
                        ComposeBridge.set(rowComposer, columnModifier, node.getSetModifier());
                        Alignment.Vertical centerVertically = alignment.getCenterVertically();
                        // Opens an inner row that centers the title and badge vertically. It is
                        // closed by the first endNode below, before the description is added.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, rowComposer, 48);
                        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(rowComposer, 0);
                        CompositionLocalMap rowLocals = rowComposer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(rowComposer, modifierCompanion);
                        Function0 rowFactory = node.getConstructor();
                        if (!(rowComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        rowComposer.startReusableNode();
                        if (rowComposer.getInserting()) {
                            rowComposer.createNode(rowFactory);
                        } else {
                            rowComposer.useNode();
                        }
                        ComposeBridge.set(rowComposer, rowPolicy, node.getSetMeasurePolicy());
                        ComposeBridge.set(rowComposer, rowLocals, node.getSetResolvedCompositionLocals());
                        Function2 setRowKeyHash = node.getSetCompositeKeyHash();
                        if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), rowKeyHash)) {
                            rowComposer.updateRememberedValue(rowKeyHash);
                            rowComposer.apply(rowKeyHash, setRowKeyHash);
                        }
                        ComposeBridge.set(rowComposer, rowModifier, node.getSetModifier());
                        String title = StringResources_androidKt.stringResource(Strings.keepMetadataTitle, rowComposer, 0);
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeFlags = MaterialTheme.$stable;
                        // The title uses the theme's titleMedium style and is read from the string
                        // resource on each pass.
                        ComposeBridge.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                theme.getTypography(rowComposer, themeFlags).getTitleMedium(), rowComposer, 0, 0, 65534);
                        // An 8-wide gap separates the title from the badge.
                        SpacerKt.Spacer(ComposeBridge.width(modifierCompanion, 8), rowComposer, 6);
                        ComposeBridge.Badge(null, 0L, 0L, SettingsComponentsLambdas.INSTANCE.getKeepMetadataBadge(), rowComposer, 3072, 7);
                        // Closes the inner title row. The description that follows therefore
                        // becomes a child of the column, below the title.
                        rowComposer.endNode();
                        String description = StringResources_androidKt.stringResource(Strings.keepMetadataDescription, rowComposer, 0);
                        TextStyle descriptionStyle = theme.getTypography(rowComposer, themeFlags).getBodySmall();
                        // Compared with the title's mask 65534, 65530 also clears bit 2. The
                        // explicit onSurfaceVariant color is therefore used instead of the
                        // default.
                        ComposeBridge.Text(description, null, ComposeBridge.onSurfaceVariant(theme.getColorScheme(rowComposer, themeFlags)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, descriptionStyle, rowComposer, 0, 0, 65530);
                        rowComposer.endNode();
                        SpacerKt.Spacer(ComposeBridge.width(modifierCompanion, 16), rowComposer, 6);
                        // The Switch gets onEnabledChange directly, so a tap on it passes the
                        // switch's own new value rather than going through the row's toggle
                        // lambda.
                        SwitchKt.Switch(enabled, onEnabledChange, null, null, false, null, null, rowComposer, 0, 124);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object scope, Object nodeComposer, Object flags) {
                    content((RowScope) scope, (Composer) nodeComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((nextComposer, changed) -> keepMetadataUpdate(enabled, onEnabledChange, $changed, nextComposer, changed));
        }
    }

    /**
     * Sends the opposite of the captured enabled value to the callback.
     */
    private static final Unit toggleKeepMetadata(Function1 onEnabledChange, boolean enabled) {
        onEnabledChange.invoke(!enabled);
        return Unit.INSTANCE;
    }

    /**
     * Re-enters KeepMetadata with bit 0 set so the recomposed body is not skipped.
     */
    private static final Unit keepMetadataUpdate(boolean enabled, Function1 onEnabledChange, int $changed, Composer composer, int changed) {
        KeepMetadata(enabled, onEnabledChange, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Checks the three callbacks for null before composing, then fills five slots in order:
     * visible, keepMetadataEnabled, and the three callbacks.
     */
    public static final void SettingsBottomSheet(boolean visible, boolean keepMetadataEnabled, Function1 onKeepMetadataEnabledChange, Function0 onDismissBottomSheet, Function0 onReset, Composer $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(onKeepMetadataEnabledChange, "onKeepMetadataEnabledChange");
        Intrinsics.checkNotNullParameter(onDismissBottomSheet, "onDismissBottomSheet");
        Intrinsics.checkNotNullParameter(onReset, "onReset");
        Composer composer = $composer.startRestartGroup(-892218105);
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(visible) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(keepMetadataEnabled) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(onKeepMetadataEnabledChange) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(onDismissBottomSheet) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.changedInstance(onReset) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of each of the five slots. 9362 is 2 + 16 + 128 +
        // 1024 + 8192, so the body is skipped only when all five read unchanged.
        if (($dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-892218105, $dirty, -1,
                        "com.example.images.common.ui.SettingsBottomSheet (SettingsComponents.kt:38)");
            }
            // The sheet state is remembered before the visible check, so the same state object is
            // kept whether or not the sheet is currently shown. The true argument asks for a sheet
            // that skips the partially expanded state.
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
            // When visible is false, no sheet is composed at all. Hiding the sheet depends on the
            // caller changing visible, for example from onDismissBottomSheet.
            if (visible) {
                ComposeBridge.ModalBottomSheet(onDismissBottomSheet, null, sheetState, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1391272959, true, new Function3() {
                    public final void content(ColumnScope $this$ModalBottomSheet, Composer sheetComposer, int changed) {
                        Intrinsics.checkNotNullParameter($this$ModalBottomSheet, "$this$ModalBottomSheet");
                        // Mask 0x11 with 16 skips the sheet body only when bit 4 is set, bit 0 is
                        // clear and the composer allows skipping. The ColumnScope is not compared.
                        if ((changed & 0x11) == 16 && sheetComposer.getSkipping()) {
                            sheetComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1391272959, changed, -1,
                                        "com.example.images.common.ui.SettingsBottomSheet.<anonymous> (SettingsComponents.kt:46)");
                            }
                            // Passes 0 for both flag words, so SettingsPanel compares every
                            // argument itself and uses none of its defaults.
                            SettingsComponentsKt.SettingsPanel(keepMetadataEnabled, onKeepMetadataEnabledChange, onReset, onDismissBottomSheet, sheetComposer, 0, 0);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object scope, Object nodeComposer, Object flags) {
                        content((ColumnScope) scope, (Composer) nodeComposer, ((Number) flags).intValue());
                        return Unit.INSTANCE;
                    }
                }, composer, 54), composer, $dirty >> 9 & 0xe, 384, 4090);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((nextComposer, changed) -> settingsBottomSheetUpdate(visible, keepMetadataEnabled, onKeepMetadataEnabledChange, onDismissBottomSheet, onReset, $changed, nextComposer, changed));
        }
    }

    /**
     * Re-enters SettingsBottomSheet with bit 0 set so the recomposed body runs.
     */
    private static final Unit settingsBottomSheetUpdate(boolean visible, boolean keepMetadataEnabled, Function1 onKeepMetadataEnabledChange, Function0 onDismissBottomSheet, Function0 onReset, int $changed, Composer composer, int changed) {
        SettingsBottomSheet(visible, keepMetadataEnabled, onKeepMetadataEnabledChange, onDismissBottomSheet, onReset, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Fills the four slots and resolves defaulted callbacks to remembered no-ops. It then builds a
     * 16-spaced, vertically padded column holding KeepMetadata and Buttons, with toggles routed
     * through a haptic wrapper.
     */
    private static final void SettingsPanelBody(boolean enabled, Function1 onKeepMetadataEnabledChange, Function0 onReset, Function0 onDismiss, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer composer = $composer.startRestartGroup(1504375803);
        // A defaulted parameter's slot is forced to 6, so it is never compared. For example,
        // $default 1 gives $dirty = $changed | 6 regardless of enabled.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (composer.changed(enabled) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(onKeepMetadataEnabledChange) ? 32 : 16;
        }
        // The action starts as the passed onReset. When bit 4 of $default is set, it is replaced
        // by a remembered no-op inside the compose branch.
        int resetDefault = $default & 4;
        Function0 resetAction;
        if (resetDefault != 0) {
            $dirty |= 0x180;
            resetAction = onReset;
        } else if (($changed & 0x180) == 0) {
            resetAction = onReset;
            $dirty |= composer.changedInstance(onReset) ? 256 : 128;
        } else {
            resetAction = onReset;
        }
        int dismissDefault = $default & 8;
        Function0 dismissAction;
        if (dismissDefault != 0) {
            $dirty |= 0xc00;
            dismissAction = onDismiss;
        } else if (($changed & 0xc00) == 0) {
            dismissAction = onDismiss;
            $dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        } else {
            dismissAction = onDismiss;
        }
        // 0x493 keeps bit 0 and the low bit of each of the four slots. 1170 is 2 + 16 + 128 +
        // 1024, meaning all four are unchanged.
        if (($dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaulted callbacks become no-op lambdas that are built only while the slot holds
            // the Composer.Companion.getEmpty() marker, and are reused after that.
            if (resetDefault != 0) {
                composer.startReplaceGroup(927073873);
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> noOp();
                    composer.updateRememberedValue(remembered);
                }
                resetAction = (Function0) remembered;
                composer.endReplaceGroup();
            }
            if (dismissDefault != 0) {
                composer.startReplaceGroup(927074833);
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> noOpAction();
                    composer.updateRememberedValue(remembered);
                }
                dismissAction = (Function0) remembered;
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1504375803, $dirty, -1, "com.example.images.common.ui.SettingsPanel (SettingsComponents.kt:62)");
            }
            // The feedback wrapper is rebuilt only when composer.changedInstance flags this value, or when its
            // slot holds the marker.
            HapticFeedback feedback = composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            composer.startReplaceGroup(927078251);
            boolean feedbackChanged = composer.changedInstance(feedback);
            Object remembered = composer.rememberedValue();
            if (feedbackChanged || remembered == Composer.Companion.getEmpty()) {
                // The wrapper performs feedback and then runs whatever action it is handed.
                remembered = (Function1) action -> dispatchAction(feedback, (Function0) action);
                composer.updateRememberedValue(remembered);
            }
            Function1 runWithFeedback = (Function1) remembered;
            composer.endReplaceGroup();
            Arrangement arrangement = Arrangement.INSTANCE;
            float spacing = 16;
            Arrangement.HorizontalOrVertical verticalArrangement = ComposeBridge.spacedBy(arrangement, spacing);
            // Vertical padding of 16 only; the 16 spacing also separates KeepMetadata from
            // Buttons.
            Modifier modifier = ComposeBridge.padding(Modifier.Companion, 0.0F, spacing);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 6);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, measurePolicy, node.getSetMeasurePolicy());
            ComposeBridge.set(composer, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash);
                composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeBridge.set(composer, materialized, node.getSetModifier());
            composer.startReplaceGroup(1976082276);
            // Uses | rather than || so that composer.changed(runWithFeedback) is evaluated on every
            // pass. The lambda is also rebuilt when onKeepMetadataEnabledChange's slot reads 32.
            boolean invalid = composer.changed(runWithFeedback) | ($dirty & 0x70) == 32;
            Object rememberedChange = composer.rememberedValue();
            if (invalid || rememberedChange == Composer.Companion.getEmpty()) {
                // Each toggle value is handed to setLater, which routes it through the haptic
                // wrapper before it reaches onKeepMetadataEnabledChange.
                rememberedChange = (Function1) value -> setLater(runWithFeedback, onKeepMetadataEnabledChange, (Boolean) value);
                composer.updateRememberedValue(rememberedChange);
            }
            Function1 onEnabledChange = (Function1) rememberedChange;
            composer.endReplaceGroup();
            // Passes only enabled's slot. onEnabledChange's slot stays 0, so KeepMetadata compares
            // the wrapper instance itself.
            KeepMetadata(enabled, onEnabledChange, composer, $dirty & 0xe);
            // Shifting right by 6 moves onReset (bits 7-9) and onDismiss (bits 10-12) into
            // Buttons' two slots. With both unchanged, 128 | 1024 = 1152, and 1152 >> 6 = 18,
            // which is Buttons' skip value.
            Buttons(resetAction, dismissAction, composer, $dirty >> 6 & 0x7e);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        Function0 finalDismiss = dismissAction;
        // $default is passed back unchanged on re-entry, so a defaulted action is resolved again
        // to the remembered no-op whatever value is captured here.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            Function0 finalReset = resetAction;
            scopeUpdate.updateScope((nextComposer, changed) -> settingsPanelUpdate(enabled, onKeepMetadataEnabledChange, finalReset, finalDismiss, $changed, $default, nextComposer, changed));
        }
    }

    // Hands the change to the feedback wrapper, which runs it after giving feedback.
    private static final Unit setLater(Function1 runWithFeedback, Function1 onChange, boolean value) {
        // emit is wrapped as a no-argument action with value captured, so dispatchAction can call
        // it after the feedback.
        runWithFeedback.invoke((Function0) () -> emit(onChange, value));
        return Unit.INSTANCE;
    }

    /**
     * Delivers the boolean to the caller's change callback.
     */
    private static final Unit emit(Function1 onChange, boolean value) {
        onChange.invoke(value);
        return Unit.INSTANCE;
    }

    /**
     * Re-enters SettingsPanelBody with bit 0 set and the original $default, so default handling
     * repeats.
     */
    private static final Unit settingsPanelUpdate(boolean enabled, Function1 onKeepMetadataEnabledChange, Function0 onReset, Function0 onDismiss, int $changed, int $default, Composer composer, int changed) {
        SettingsPanelBody(enabled, onKeepMetadataEnabledChange, onReset, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Stands in as the reset action when onReset is defaulted.
     */
    private static final Unit noOp() {
        return Unit.INSTANCE;
    }

    /**
     * Stands in as the dismiss action when onDismiss is defaulted.
     */
    private static final Unit noOpAction() {
        return Unit.INSTANCE;
    }

    /**
     * Performs long-press haptic feedback first and only then runs the action, so feedback always
     * precedes the callback. A null action makes checkNotNullParameter throw before any feedback.
     */
    private static final Unit dispatchAction(HapticFeedback feedback, Function0 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        ComposeBridge.performHapticFeedback(feedback, ComposeBridge.getLongPress(HapticFeedbackType.Companion));
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Lays out a clickable row with its children centered vertically. Its body comes from the
     * content lambda, which runs inside the row node.
     */
    private static final void SettingsRow(Function0 onClick, Function3 content, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(-953003108);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(onClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (($dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-953003108, $dirty, -1, "com.example.images.common.ui.SettingsRow (SettingsComponents.kt:117)");
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // clickable is applied before padding, so the 16 horizontal and 8 vertical padding lie
            // inside the click target.
            Modifier modifier = ComposeBridge.padding(ComposeBridge.clickable(Modifier.Companion, true, null, null, onClick),
                    16, 8);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, measurePolicy, node.getSetMeasurePolicy());
            ComposeBridge.set(composer, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash);
                composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeBridge.set(composer, materialized, node.getSetModifier());
            // content keeps its own slot (bits 4-6) and gets 6 in bits 1-2 for the scope argument,
            // which here is always RowScopeInstance.INSTANCE.
            content.invoke(RowScopeInstance.INSTANCE, composer, $dirty & 0x70 | 6);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures the original $changed so re-entry rebuilds the same slots with bit 0 added.
            scopeUpdate.updateScope((nextComposer, changed) -> settingsRowUpdate(onClick, content, $changed, nextComposer, changed));
        }
    }

    /**
     * Re-enters SettingsRow with bit 0 set so the row body is recomposed.
     */
    private static final Unit settingsRowUpdate(Function0 onClick, Function3 content, int $changed, Composer composer, int changed) {
        SettingsRow(onClick, content, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

}
