package app.settings.ui;

import B.J_2;
import B.L_2;
import B.M_2;
import B.N_2;

import D6.a_2;
import D6.l_2;
import D6.q_2;

import G0.H_2;

import I0.g_2;

import S.C0_2;
import S.O_2;
import S.W_2;
import S.p0_2;

import W.J1_2;
import W.Q0_2;
import W.c1_2;
import W.k_2;
import W.m_2;
import W.p_2;
import W.y_2;

import androidx.compose.foundation.d_2;
import androidx.compose.ui.platform.k0_2;

import app.resources.Strings;

import e0.c_2;

import j0.f_2;

import p6.x_2;

public abstract class SettingsComponentsKt {

    /**
     * Public entry point. It passes every argument, including $default, straight to
     * SettingsPanelBody.
     */
    public static final void SettingsPanel(boolean enabled, l_2 onKeepMetadataEnabledChange, a_2 onReset, a_2 onDismiss, m_2 $composer, int $changed, int $default) {
        SettingsPanelBody(enabled, onKeepMetadataEnabledChange, onReset, onDismiss, $composer, $changed, $default);
    }

    /**
     * Row holding the reset and dismiss buttons. $changed packs one 3-bit slot per parameter: bits
     * 1-3 for onReset and bits 4-6 for onDismiss.
     */
    private static final void Buttons(a_2 onReset, a_2 onDismiss, m_2 $composer, int $changed) {
        int changedFlags = $changed;
        m_2 composer = $composer.p(2113302578);
        // If the caller set no bits in a parameter's slot, the slot is filled here with 4 or 2
        // from composer.k. Mask 0x30 with 32/16 does the same for onDismiss.
        if (($changed & 6) == 0) {
            changedFlags = (composer.k(onReset) ? 4 : 2) | $changed;
        }
        int $dirty = ($changed & 0x30) == 0 ? changedFlags | (composer.k(onDismiss) ? 32 : 16) : changedFlags;
        // Mask 0x13 keeps bit 0 and the low bit of each slot. 18 is 2 + 16, meaning both slots
        // read 2/16 and bit 0 is clear. The body is skipped only then, and only if composer.s()
        // also holds.
        if (($dirty & 0x13) == 18 && composer.s()) {
            composer.z();
        } else {
            if (p_2.H()) {
                p_2.Q(2113302578, $dirty, -1, "com.example.images.common.ui.Buttons (SettingsComponents.kt:101)");
            }
            j0.h_2 fillWidth = androidx.compose.foundation.layout.m_2.e(j0.h_2.a_6, 0.0F, 1, null);
            float padding = 16;
            j0.h_2 modifier = androidx.compose.foundation.layout.j_2.k(fillWidth, b1.i_2.o(padding), 0.0F, 2, null);
            B.b_2 arrangement = B.b_2.a;
            float spacing = b1.i_2.o(padding);
            j0.b_2.a_2 alignment = j0.b_2.a;
            H_2 measurePolicy = J_2.b(arrangement.n(spacing, alignment.j()), alignment.l(), composer, 6);
            int compositeKeyHash = k_2.a(composer, 0);
            y_2 localMap = composer.F();
            j0.h_2 materialized = f_2.e(composer, modifier);
            g_2.a_2 node = g_2.a_6;
            a_2 factory = node.a();
            if (!(composer.t() instanceof W.g_2)) {
                k_2.c();
            }
            composer.r();
            if (composer.m()) {
                composer.y(factory);
            } else {
                composer.H();
            }
            m_2 updater = J1_2.a(composer);
            J1_2.b(updater, measurePolicy, node.c());
            J1_2.b(updater, localMap, node.e());
            D6.p_2 setCompositeKeyHash = node.b();
            if (updater.m() || !E6.p_2.b(updater.f(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.u(compositeKeyHash, setCompositeKeyHash);
            }
            J1_2.b(updater, materialized, node.d());
            N_2 rowScope = N_2.a;
            SettingsActions singletons = SettingsActions.INSTANCE;
            // Each button receives only its own callback's slot. onReset's bits stay where they
            // are, while onDismiss's bits are shifted right by 3 into the same position.
            S.l_2.b(onReset, null, false, null, null, null, null, null, null, singletons.getResetButtonContent(), composer, $dirty & 0xe | 0x30000000, 510);
            S.l_2.a(onDismiss, null, false, null, null, null, null, null, null, singletons.getDismissButtonContent(), composer, $dirty >> 3 & 0xe | 0x30000000,
                    510);
            composer.Q();
            if (p_2.H()) {
                p_2.P();
            }
        }
        // This is registered on both the skip path and the full path, so a later pass can rerun
        // Buttons with the same arguments.
        c1_2 scopeUpdate = composer.w();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, changed) -> buttonsUpdate(onReset, onDismiss, $changed, (m_2) nextComposer, (Integer) changed));
        }
    }

    /**
     * The incoming changed is ignored. The original $changed is reused with bit 0 set, and the
     * skip tests here require bit 0 to be clear.
     */
    private static final x_2 buttonsUpdate(a_2 onReset, a_2 onDismiss, int $changed, m_2 composer, int changed) {
        Buttons(onReset, onDismiss, composer, Q0_2.a($changed | 1));
        return x_2.a;
    }

    /**
     * One settings row showing the title, badge and description, with a trailing control bound to
     * enabled. Both the row click and that control report through onEnabledChange.
     */
    private static final void KeepMetadata(boolean enabled, l_2 onEnabledChange, m_2 $composer, int $changed) {
        m_2 composer = $composer.p(-1140696974);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.c(enabled) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.k(onEnabledChange) ? 32 : 16;
        }
        if (($dirty & 0x13) == 18 && composer.s()) {
            composer.z();
        } else {
            if (p_2.H()) {
                p_2.Q(-1140696974, $dirty, -1, "com.example.images.common.ui.KeepMetadata (SettingsComponents.kt:81)");
            }
            composer.T(-1829009149);
            // The click lambda is rebuilt when onEnabledChange's slot reads 32 ($dirty & 0x70) or
            // enabled's slot reads 4 ($dirty & 0xe). It is also rebuilt when the slot holds the
            // m_2.a.a() marker; otherwise the stored lambda is reused.
            int invalid = (($dirty & 0x70) == 32 ? 1 : 0) | (($dirty & 0xe) == 4 ? 1 : 0);
            Object remembered = composer.f();
            if (invalid != 0 || remembered == m_2.a.a()) {
                remembered = (a_2) () -> toggleKeepMetadata(onEnabledChange, enabled);
                composer.K(remembered);
            }
            a_2 onClick = (a_2) remembered;
            composer.I();
            SettingsRow(onClick, c_2.d(-1396605425, true, new q_2() {
                public final void content(M_2 $this$SettingsRow, m_2 rowComposer, int changed) {
                    E6.p_2.f($this$SettingsRow, "$this$SettingsRow");
                    if ((changed & 6) == 0) {
                        changed |= rowComposer.S($this$SettingsRow) ? 4 : 2;
                    }
                    if ((changed & 0x13) == 18 && rowComposer.s()) {
                        rowComposer.z();
                    } else {
                        if (p_2.H()) {
                            p_2.Q(-1396605425, changed, -1,
                                    "com.example.images.common.ui.KeepMetadata.<anonymous> (SettingsComponents.kt:83)");
                        }
                        j0.h_2.a_2 modifierCompanion = j0.h_2.a_6;
                        j0.h_2 weighted = L_2.a($this$SettingsRow, modifierCompanion, 1.0F, false, 2, null);
                        B.b_2 arrangement = B.b_2.a;
                        B.b_2.m_2 verticalArrangement = arrangement.f();
                        j0.b_2.a_2 alignment = j0.b_2.a;
                        H_2 columnPolicy = B.i_2.a(verticalArrangement, alignment.k(), rowComposer, 0);
                        int columnKeyHash = k_2.a(rowComposer, 0);
                        y_2 columnLocals = rowComposer.F();
                        j0.h_2 columnModifier = f_2.e(rowComposer, weighted);
                        g_2.a_2 node = g_2.a_6;
                        a_2 columnFactory = node.a();
                        if (!(rowComposer.t() instanceof W.g_2)) {
                            k_2.c();
                        }
                        rowComposer.r();
                        if (rowComposer.m()) {
                            rowComposer.y(columnFactory);
                        } else {
                            rowComposer.H();
                        }
                        m_2 columnUpdater = J1_2.a(rowComposer);
                        J1_2.b(columnUpdater, columnPolicy, node.c());
                        J1_2.b(columnUpdater, columnLocals, node.e());
                        D6.p_2 setColumnKeyHash = node.b();
                        if (columnUpdater.m() || !E6.p_2.b(columnUpdater.f(), columnKeyHash)) {
                            columnUpdater.K(columnKeyHash);
                            columnUpdater.u(columnKeyHash, setColumnKeyHash);
                        }
                        J1_2.b(columnUpdater, columnModifier, node.d());
                        B.m_2 columnScope = B.m_2.a;
                        j0.b_2.c_2 centerVertically = alignment.i();
                        H_2 rowPolicy = J_2.b(arrangement.e(), centerVertically, rowComposer, 48);
                        int rowKeyHash = k_2.a(rowComposer, 0);
                        y_2 rowLocals = rowComposer.F();
                        j0.h_2 rowModifier = f_2.e(rowComposer, modifierCompanion);
                        a_2 rowFactory = node.a();
                        if (!(rowComposer.t() instanceof W.g_2)) {
                            k_2.c();
                        }
                        rowComposer.r();
                        if (rowComposer.m()) {
                            rowComposer.y(rowFactory);
                        } else {
                            rowComposer.H();
                        }
                        m_2 rowUpdater = J1_2.a(rowComposer);
                        J1_2.b(rowUpdater, rowPolicy, node.c());
                        J1_2.b(rowUpdater, rowLocals, node.e());
                        D6.p_2 setRowKeyHash = node.b();
                        if (rowUpdater.m() || !E6.p_2.b(rowUpdater.f(), rowKeyHash)) {
                            rowUpdater.K(rowKeyHash);
                            rowUpdater.u(rowKeyHash, setRowKeyHash);
                        }
                        J1_2.b(rowUpdater, rowModifier, node.d());
                        N_2 rowScope = N_2.a;
                        String title = L0.i_2.a(Strings.keepMetadataTitle, rowComposer, 0);
                        O_2 theme = O_2.a;
                        int themeFlags = O_2.b;
                        C0_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                theme.c(rowComposer, themeFlags).n(), rowComposer, 0, 0, 65534);
                        B.O_2.a(androidx.compose.foundation.layout.m_2.n(modifierCompanion, b1.i_2.o(8)), rowComposer, 6);
                        S.g_2.a(null, 0L, 0L, SettingsActions.INSTANCE.getBadgeContent(), rowComposer, 3072, 7);
                        rowComposer.Q();
                        String description = L0.i_2.a(Strings.keepMetadataDescription, rowComposer, 0);
                        P0.O_2 descriptionStyle = theme.c(rowComposer, themeFlags).c();
                        C0_2.b(description, null, theme.a(rowComposer, themeFlags).v(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, descriptionStyle, rowComposer, 0, 0, 65530);
                        rowComposer.Q();
                        B.O_2.a(androidx.compose.foundation.layout.m_2.n(modifierCompanion, b1.i_2.o(16)), rowComposer, 6);
                        // This control gets the same onEnabledChange as the row, not the inverting
                        // click lambda.
                        androidx.compose.material3.a_2.a(enabled, onEnabledChange, null, null, false, null, null, rowComposer, 0, 124);
                        if (p_2.H()) {
                            p_2.P();
                        }
                    }
                }

                @Override
                public Object h(Object scope, Object nodeComposer, Object flags) {
                    content((M_2) scope, (m_2) nodeComposer, ((Number) flags).intValue());
                    return x_2.a;
                }
            }, composer, 54), composer, 48);
            if (p_2.H()) {
                p_2.P();
            }
        }
        c1_2 scopeUpdate = composer.w();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, changed) -> keepMetadataUpdate(enabled, onEnabledChange, $changed, (m_2) nextComposer, (Integer) changed));
        }
    }

    /**
     * Sends the inverse of the enabled value captured when the lambda was built. That capture is
     * why the lambda must be rebuilt whenever enabled's slot reads 4.
     */
    private static final x_2 toggleKeepMetadata(l_2 onEnabledChange, boolean enabled) {
        onEnabledChange.i(!enabled);
        return x_2.a;
    }

    private static final x_2 keepMetadataUpdate(boolean enabled, l_2 onEnabledChange, int $changed, m_2 composer, int changed) {
        KeepMetadata(enabled, onEnabledChange, composer, Q0_2.a($changed | 1));
        return x_2.a;
    }

    /**
     * The five parameters use slots at bits 1-3, 4-6, 7-9, 10-12 and 13-15. For example, onReset
     * uses mask 0x6000 with the values 16384/8192.
     */
    public static final void SettingsBottomSheet(boolean visible, boolean keepMetadataEnabled, l_2 onKeepMetadataEnabledChange, a_2 onDismissBottomSheet, a_2 onReset, m_2 $composer, int $changed) {
        int $dirty = $changed;
        E6.p_2.f(onKeepMetadataEnabledChange, "onKeepMetadataEnabledChange");
        E6.p_2.f(onDismissBottomSheet, "onDismissBottomSheet");
        E6.p_2.f(onReset, "onReset");
        m_2 composer = $composer.p(-892218105);
        if (($changed & 6) == 0) {
            $dirty = (composer.c(visible) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.c(keepMetadataEnabled) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.k(onKeepMetadataEnabledChange) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.k(onDismissBottomSheet) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.k(onReset) ? 16384 : 8192;
        }
        // Mask 0x2493 keeps bit 0 and the low bit of every slot. 9362 = 2 + 16 + 128 + 1024 +
        // 8192, meaning all five slots read unchanged.
        if (($dirty & 0x2493) == 9362 && composer.s()) {
            composer.z();
        } else {
            if (p_2.H()) {
                p_2.Q(-892218105, $dirty, -1,
                        "com.example.images.common.ui.SettingsBottomSheet (SettingsComponents.kt:38)");
            }
            // Requested before the visibility check, so it is obtained on every pass whether the
            // sheet is shown or hidden.
            p0_2 sheetState = W_2.l(true, null, composer, 6, 2);
            // When visible is false, no sheet is emitted at all.
            if (visible) {
                // $dirty >> 9 & 0xe moves onDismissBottomSheet's slot (bits 10-12) into bits 1-3,
                // matching its position as the first argument here.
                W_2.a(onDismissBottomSheet, null, sheetState, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null, c_2.d(1391272959, true, new q_2() {
                    public final void content(B.l_2 $this$ModalBottomSheet, m_2 sheetComposer, int changed) {
                        E6.p_2.f($this$ModalBottomSheet, "$this$ModalBottomSheet");
                        if ((changed & 0x11) == 16 && sheetComposer.s()) {
                            sheetComposer.z();
                        } else {
                            if (p_2.H()) {
                                p_2.Q(1391272959, changed, -1,
                                        "com.example.images.common.ui.SettingsBottomSheet.<anonymous> (SettingsComponents.kt:46)");
                            }
                            // Passes 0 for both $changed and $default. Every argument is therefore
                            // compared inside, and none takes a default.
                            SettingsComponentsKt.SettingsPanel(keepMetadataEnabled, onKeepMetadataEnabledChange, onReset, onDismissBottomSheet, sheetComposer, 0, 0);
                            if (p_2.H()) {
                                p_2.P();
                            }
                        }
                    }

                    @Override
                    public Object h(Object scope, Object nodeComposer, Object flags) {
                        content((B.l_2) scope, (m_2) nodeComposer, ((Number) flags).intValue());
                        return x_2.a;
                    }
                }, composer, 54), composer, $dirty >> 9 & 0xe, 384, 4090);
            }
            if (p_2.H()) {
                p_2.P();
            }
        }
        c1_2 scopeUpdate = composer.w();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, changed) -> settingsBottomSheetUpdate(visible, keepMetadataEnabled, onKeepMetadataEnabledChange, onDismissBottomSheet, onReset, $changed, (m_2) nextComposer, (Integer) changed));
        }
    }

    private static final x_2 settingsBottomSheetUpdate(boolean visible, boolean keepMetadataEnabled, l_2 onKeepMetadataEnabledChange, a_2 onDismissBottomSheet, a_2 onReset, int $changed, m_2 composer, int changed) {
        SettingsBottomSheet(visible, keepMetadataEnabled, onKeepMetadataEnabledChange, onDismissBottomSheet, onReset, composer, Q0_2.a($changed | 1));
        return x_2.a;
    }

    /**
     * $default bits 1, 2, 4 and 8 mark enabled, onKeepMetadataEnabledChange, onReset and onDismiss
     * as defaulted. A defaulted parameter's slot is forced to its full mask (6, 0x30, 0x180,
     * 0xc00) instead of being compared.
     */
    private static final void SettingsPanelBody(boolean enabled, l_2 onKeepMetadataEnabledChange, a_2 onReset, a_2 onDismiss, m_2 $composer, int $changed, int $default) {
        int $dirty = $changed;
        m_2 composer = $composer.p(1504375803);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (composer.c(enabled) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.k(onKeepMetadataEnabledChange) ? 32 : 16;
        }
        int resetDefault = $default & 4;
        a_2 resetAction;
        // resetAction holds onReset in all three branches. Further down, it is replaced by a
        // stored no-op only when bit 4 of $default is set; dismissAction follows the same rule
        // with bit 8.
        if (resetDefault != 0) {
            $dirty |= 0x180;
            resetAction = onReset;
        } else if (($changed & 0x180) == 0) {
            resetAction = onReset;
            $dirty |= composer.k(onReset) ? 256 : 128;
        } else {
            resetAction = onReset;
        }
        int dismissDefault = $default & 8;
        a_2 dismissAction;
        if (dismissDefault != 0) {
            $dirty |= 0xc00;
            dismissAction = onDismiss;
        } else if (($changed & 0xc00) == 0) {
            dismissAction = onDismiss;
            $dirty |= composer.k(onDismiss) ? 2048 : 1024;
        } else {
            dismissAction = onDismiss;
        }
        // 0x493 / 1170 = 2 + 16 + 128 + 1024. The body is skipped only when all four slots read
        // unchanged and bit 0 is clear.
        if (($dirty & 0x493) == 1170 && composer.s()) {
            composer.z();
        } else {
            // Defaulted callbacks become no-op lambdas that are built only while the slot holds
            // the m_2.a.a() marker, and are reused after that.
            if (resetDefault != 0) {
                composer.T(927073873);
                Object remembered = composer.f();
                if (remembered == m_2.a.a()) {
                    remembered = (a_2) () -> noOp();
                    composer.K(remembered);
                }
                resetAction = (a_2) remembered;
                composer.I();
            }
            if (dismissDefault != 0) {
                composer.T(927074833);
                Object remembered = composer.f();
                if (remembered == m_2.a.a()) {
                    remembered = (a_2) () -> noOpAction();
                    composer.K(remembered);
                }
                dismissAction = (a_2) remembered;
                composer.I();
            }
            if (p_2.H()) {
                p_2.Q(1504375803, $dirty, -1, "com.example.images.common.ui.SettingsPanel (SettingsComponents.kt:62)");
            }
            // The feedback wrapper is rebuilt only when composer.k flags this value, or when its
            // slot holds the marker.
            y0.a_2 feedback = (y0.a_2) composer.C(k0_2.g());
            composer.T(927078251);
            boolean feedbackChanged = composer.k(feedback);
            Object remembered = composer.f();
            if (feedbackChanged || remembered == m_2.a.a()) {
                remembered = (l_2) action -> dispatchAction(feedback, (a_2) action);
                composer.K(remembered);
            }
            l_2 runWithFeedback = (l_2) remembered;
            composer.I();
            B.b_2 arrangement = B.b_2.a;
            float spacing = 16;
            B.b_2.f_2 verticalArrangement = arrangement.m(b1.i_2.o(spacing));
            j0.h_2 modifier = androidx.compose.foundation.layout.j_2.k(j0.h_2.a_6, 0.0F, b1.i_2.o(spacing), 1, null);
            H_2 measurePolicy = B.i_2.a(verticalArrangement, j0.b_2.a.k(), composer, 6);
            int compositeKeyHash = k_2.a(composer, 0);
            y_2 localMap = composer.F();
            j0.h_2 materialized = f_2.e(composer, modifier);
            g_2.a_2 node = g_2.a_6;
            a_2 factory = node.a();
            if (!(composer.t() instanceof W.g_2)) {
                k_2.c();
            }
            composer.r();
            if (composer.m()) {
                composer.y(factory);
            } else {
                composer.H();
            }
            m_2 updater = J1_2.a(composer);
            J1_2.b(updater, measurePolicy, node.c());
            J1_2.b(updater, localMap, node.e());
            D6.p_2 setCompositeKeyHash = node.b();
            if (updater.m() || !E6.p_2.b(updater.f(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.u(compositeKeyHash, setCompositeKeyHash);
            }
            J1_2.b(updater, materialized, node.d());
            B.m_2 columnScope = B.m_2.a;
            composer.T(1976082276);
            // Uses | rather than || so that composer.S(runWithFeedback) is evaluated on every
            // pass. The lambda is also rebuilt when onKeepMetadataEnabledChange's slot reads 32.
            boolean invalid = composer.S(runWithFeedback) | ($dirty & 0x70) == 32;
            Object rememberedChange = composer.f();
            if (invalid || rememberedChange == m_2.a.a()) {
                rememberedChange = (l_2) value -> setLater(runWithFeedback, onKeepMetadataEnabledChange, (Boolean) value);
                composer.K(rememberedChange);
            }
            l_2 onEnabledChange = (l_2) rememberedChange;
            composer.I();
            // enabled's slot (bits 1-3) passes through unchanged.
            KeepMetadata(enabled, onEnabledChange, composer, $dirty & 0xe);
            // Bits 7-12 shift right by 6 and become Buttons' first two slots. For example, 0x180
            // becomes 6 and 0xc00 becomes 0x30.
            Buttons(resetAction, dismissAction, composer, $dirty >> 6 & 0x7e);
            composer.Q();
            if (p_2.H()) {
                p_2.P();
            }
        }
        // Captured after substitution. $default is replayed as well, so on a rerun the default
        // branches pick up the stored no-ops again.
        a_2 finalDismiss = dismissAction;
        c1_2 scopeUpdate = composer.w();
        if (scopeUpdate != null) {
            a_2 finalReset = resetAction;
            scopeUpdate.a((nextComposer, changed) -> settingsPanelUpdate(enabled, onKeepMetadataEnabledChange, finalReset, finalDismiss, $changed, $default, (m_2) nextComposer, (Integer) changed));
        }
    }

    // Hands the change to the feedback wrapper, which runs it after giving feedback.
    private static final x_2 setLater(l_2 runWithFeedback, l_2 onChange, boolean value) {
        runWithFeedback.i((a_2) () -> emit(onChange, value));
        return x_2.a;
    }

    private static final x_2 emit(l_2 onChange, boolean value) {
        onChange.i(value);
        return x_2.a;
    }

    private static final x_2 settingsPanelUpdate(boolean enabled, l_2 onKeepMetadataEnabledChange, a_2 onReset, a_2 onDismiss, int $changed, int $default, m_2 composer, int changed) {
        SettingsPanelBody(enabled, onKeepMetadataEnabledChange, onReset, onDismiss, composer, Q0_2.a($changed | 1), $default);
        return x_2.a;
    }

    private static final x_2 noOp() {
        return x_2.a;
    }

    private static final x_2 noOpAction() {
        return x_2.a;
    }

    /**
     * Feedback is performed before the action runs.
     */
    private static final x_2 dispatchAction(y0.a_2 feedback, a_2 action) {
        E6.p_2.f(action, "action");
        feedback.a(y0.b_2.a.a());
        action.c();
        return x_2.a;
    }

    /**
     * Clickable row that hosts content. The slots are onClick (bits 1-3) and content (bits 4-6).
     */
    private static final void SettingsRow(a_2 onClick, q_2 content, m_2 $composer, int $changed) {
        m_2 composer = $composer.p(-953003108);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.k(onClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.k(content) ? 32 : 16;
        }
        if (($dirty & 0x13) == 18 && composer.s()) {
            composer.z();
        } else {
            if (p_2.H()) {
                p_2.Q(-953003108, $dirty, -1, "com.example.images.common.ui.SettingsRow (SettingsComponents.kt:117)");
            }
            j0.b_2.c_2 centerVertically = j0.b_2.a.i();
            j0.h_2 modifier = androidx.compose.foundation.layout.j_2.j(d_2.d(j0.h_2.a_6, false, null, null, onClick, 7, null),
                    b1.i_2.o(16), b1.i_2.o(8));
            H_2 measurePolicy = J_2.b(B.b_2.a.e(), centerVertically, composer, 48);
            int compositeKeyHash = k_2.a(composer, 0);
            y_2 localMap = composer.F();
            j0.h_2 materialized = f_2.e(composer, modifier);
            g_2.a_2 node = g_2.a_6;
            a_2 factory = node.a();
            if (!(composer.t() instanceof W.g_2)) {
                k_2.c();
            }
            composer.r();
            if (composer.m()) {
                composer.y(factory);
            } else {
                composer.H();
            }
            m_2 updater = J1_2.a(composer);
            J1_2.b(updater, measurePolicy, node.c());
            J1_2.b(updater, localMap, node.e());
            D6.p_2 setCompositeKeyHash = node.b();
            if (updater.m() || !E6.p_2.b(updater.f(), compositeKeyHash)) {
                updater.K(compositeKeyHash);
                updater.u(compositeKeyHash, setCompositeKeyHash);
            }
            J1_2.b(updater, materialized, node.d());
            // content keeps its own slot (bits 4-6) and gets 6 in bits 1-2 for the scope argument,
            // which here is always N_2.a.
            content.h(N_2.a, composer, $dirty & 0x70 | 6);
            composer.Q();
            if (p_2.H()) {
                p_2.P();
            }
        }
        c1_2 scopeUpdate = composer.w();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, changed) -> settingsRowUpdate(onClick, content, $changed, (m_2) nextComposer, (Integer) changed));
        }
    }

    private static final x_2 settingsRowUpdate(a_2 onClick, q_2 content, int $changed, m_2 composer, int changed) {
        SettingsRow(onClick, content, composer, Q0_2.a($changed | 1));
        return x_2.a;
    }

}
