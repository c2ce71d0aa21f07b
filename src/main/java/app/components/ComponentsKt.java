package app.components;

import B.M_2;
import B.i_2;

import G0.H_2;

import I0.g_2;

import L0.f_2;

import P0.O_2;

import S.C0_2;
import S.L_2;
import S.a0_2;
import S.d_2;

import T0.q_2;

import W.E1_2;
import W.J1_2;
import W.Q0_2;
import W.c1_2;
import W.m_2;
import W.p_2;

import Z0.r_2;

import android.content.Context;

import androidx.compose.ui.platform.U_2;

import b1.y_2;

import e0.c_2;

import flags.FeatureFlag;

import j0.b_2;
import j0.h_2;

import n6.E_2;
import n6.F_2;

import p6.x_2;

import q0.w0_2;

import resources.Colors;
import resources.Drawables;
import resources.Strings;

public abstract class ComponentsKt {

    public static final void render(final MediaPickerStyle item, m_2 composer, final int changed) {
        int dirty;
        E6.p_2.f(item, "<this>");
        m_2 restartComposer = composer.p(-1951464342);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.S(item) ? 4 : 2) | changed;
        } else dirty = changed;
        // Mask 3 covers bit 0 and the low bit of item's only slot. That slot reads 4 when
        // restartComposer.S(item) returns true, which always runs the body. It reads 2 otherwise,
        // and then the body is skipped if restartComposer.s() also holds.
        if ((dirty & 3) != 2 || !restartComposer.s()) {
            if (p_2.H()) {
                p_2.Q(-1951464342, dirty, -1, "com.example.core.ui.Render (Components.kt:86)");
            }
            // The click handler is remembered and only rebuilt when the item changes.
            restartComposer.T(-783493623);
            // The lambda captures this call's item, so reusing it after item's slot reads 4 would
            // still invoke the previous item's getOnClick().
            boolean itemChanged = (dirty & 14) == 4;
            Object remembered = restartComposer.f();
            if (itemChanged || remembered == m_2.a.a()) {
                remembered = new D6.a_2() {
                    @Override
                    public Object c() {
                        d();
                        return x_2.a;
                    }

                    public final void d() {
                        item.getOnClick().c();
                    }
                };
                restartComposer.K(remembered);
            }
            restartComposer.I();
            D6.a_2 onClick = (D6.a_2) remembered;
            L_2.a(onClick, null, false, null, null, c_2.d(1477317869, true, new D6.p_2() {
                @Override
                public Object n(Object composerArg, Object changedArg) {
                    b((m_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }

                public final void b(m_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.s()) {
                        innerComposer.z();
                        return;
                    }
                    if (p_2.H()) {
                        p_2.Q(1477317869, innerChanged, -1, "com.example.core.ui.Render.<anonymous> (Components.kt:88)");
                    }
                    // getLabel() is resolved through Context.getString, so it must hold a string
                    // resource id; the icon is tinted with the theme's u() colour.
                    S.M_2.a(f_2.c(item.getIcon(), innerComposer, 0), ((Context) innerComposer.C(U_2.g())).getString(item.getLabel()), null, S.O_2.a.a(innerComposer, S.O_2.b).u(), innerComposer, 0, 4);
                    if (p_2.H()) {
                        p_2.P();
                    }
                }
            }, restartComposer, 54), restartComposer, 196608, 30);
            if (p_2.H()) {
                p_2.P();
            }
        } else {
            restartComposer.z();
        }
        c1_2 scope = restartComposer.w();
        if (scope != null) {
            // Recomposes with the same arguments when the scope is invalidated.
            scope.a(new D6.p_2() {
                @Override
                public Object n(Object composerArg, Object changedArg) {
                    return b((m_2) composerArg, ((Number) changedArg).intValue());
                }

                public final x_2 b(m_2 innerComposer, int innerChanged) {
                    render(item, innerComposer, Q0_2.a(changed | 1));
                    return x_2.a;
                }
            });
        }
    }

    public static final n6.x_2 getStandardTapTargetDefinition(final int precedence, final String title, final String description, D6.a_2 onTargetClick, m_2 composer, int changed, int defaults) {
        D6.a_2 targetClick;
        E6.p_2.f(title, "title");
        E6.p_2.f(description, "description");
        // composer.T here is matched by composer.I() just before the return, and any early exit
        // added between them must call it too.
        composer.T(-92443878);
        // Bit 8 of defaults marks onTargetClick as omitted. The no-op that replaces it is
        // remembered with no key, so it is built once and reused on later calls.
        if ((defaults & 8) != 0) {
            composer.T(1414538460);
            Object remembered = composer.f();
            if (remembered == m_2.a.a()) {
                remembered = new D6.a_2() {
                    @Override
                    public Object c() {
                        d();
                        return x_2.a;
                    }

                    public final void d() {
                    }
                };
                composer.K(remembered);
            }
            D6.a_2 noOp = (D6.a_2) remembered;
            composer.I();
            targetClick = noOp;
        } else {
            targetClick = onTargetClick;
        }
        if (p_2.H()) {
            p_2.Q(-92443878, changed, -1, "com.example.core.ui.getStandardTapTargetDefinition (Components.kt:401)");
        }
        // Title and description differ only in style: the title uses the m() style with weight
        // q_2.z.a(), the description the b() style, and both take the u() colour. precedence is
        // passed through unchanged, and the background takes Colors.tapTargetBackground.
        n6.x_2 definition = new n6.x_2(new F_2(title, S.O_2.a.c(composer, S.O_2.b).m(), S.O_2.a.a(composer, S.O_2.b).u(), 0L, null, q_2.z.a(), null, 0L, null, null, 0L, 2008, null), new F_2(description, S.O_2.a.c(composer, S.O_2.b).b(), S.O_2.a.a(composer, S.O_2.b).u(), 0L, null, null, null, 0L, null, null, 0L, 2040, null), precedence, new E_2(L0.c_2.a(Colors.tapTargetBackground, composer, 0), 1.0f, 0L, 4, null), targetClick, null, 32, null);
        if (p_2.H()) {
            p_2.P();
        }
        composer.I();
        return definition;
    }

    public static final MediaPickerStyle createSupportItem(boolean canContactSupport, D6.a_2 showCustomerSupport, D6.a_2 showPaywall) {
        E6.p_2.f(showCustomerSupport, "showCustomerSupport");
        E6.p_2.f(showPaywall, "showPaywall");
        // Callers must handle null: while FeatureFlag.Companion.isEnabled() returns true no item
        // is built, whatever canContactSupport is.
        if (FeatureFlag.Companion.isEnabled()) {
            return null;
        }
        // With canContactSupport the item leads to customer support, otherwise to the paywall,
        // each with its own string and drawable. A new item and lambda are created on every call.
        return canContactSupport ? new MediaPickerStyle(Strings.customerSupport, Drawables.customerSupport, new D6.a_2() {
            @Override
            public Object c() {
                d();
                return x_2.a;
            }

            public final void d() {
                showCustomerSupport.c();
            }
        }) : new MediaPickerStyle(Strings.paywall, Drawables.paywall, new D6.a_2() {
            @Override
            public Object c() {
                d();
                return x_2.a;
            }

            public final void d() {
                showPaywall.c();
            }
        });
    }

    private static final void centerAlignStandardTopAppBar(final String title, final MediaPickerStyle action, final MediaPickerStyle navigationAction, m_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        MediaPickerStyle currentAction;
        MediaPickerStyle currentNavigationAction;
        m_2 restartComposer = composer.p(-591476781);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.S(title) ? 4 : 2) | changed;
        }
        int actionDefault = defaults & 2;
        if (actionDefault != 0) {
            dirty |= 48;
            currentAction = action;
        } else if ((changed & 48) == 0) {
            currentAction = action;
            dirty |= restartComposer.S(currentAction) ? 32 : 16;
        } else {
            currentAction = action;
        }
        int navigationDefault = defaults & 4;
        if (navigationDefault != 0) {
            dirty |= 384;
            currentNavigationAction = navigationAction;
        } else if ((changed & 384) == 0) {
            currentNavigationAction = navigationAction;
            dirty |= restartComposer.S(currentNavigationAction) ? 256 : 128;
        } else {
            currentNavigationAction = navigationAction;
        }
        // 147 = 1 + 2 + 16 + 128: bit 0 and the lowest bit of the title, action and
        // navigationAction slots. Bit 0 set, or any slot reading 4, runs the body.
        if ((dirty & 147) != 146 || !restartComposer.s()) {
            // An omitted action or navigationAction becomes null, and a null item leaves its slot
            // in the bar empty.
            if (actionDefault != 0) {
                currentAction = null;
            }
            if (navigationDefault != 0) {
                currentNavigationAction = null;
            }
            if (p_2.H()) {
                p_2.Q(-591476781, dirty, -1, "com.example.core.ui.CenterAlignStandardTopAppBar (Components.kt:125)");
            }
            e0.a_2 titleContent = c_2.d(-671433394, true, new D6.p_2() {
                @Override
                public Object n(Object composerArg, Object changedArg) {
                    b((m_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }

                public final void b(m_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.s()) {
                        innerComposer.z();
                        return;
                    }
                    if (p_2.H()) {
                        p_2.Q(-671433394, innerChanged, -1, "com.example.core.ui.CenterAlignStandardTopAppBar.<anonymous> (Components.kt:128)");
                    }
                    C0_2.b(title, null, 0L, y_2.e(16), null, q_2.z.a(), null, 0L, null, null, 0L, r_2.a.b(), false, 1, 0, null, null, innerComposer, 199680, 3120, 120790);
                    if (p_2.H()) {
                        p_2.P();
                    }
                }
            }, restartComposer, 54);
            final MediaPickerStyle navigationItem = currentNavigationAction;
            e0.a_2 navigationContent = c_2.d(1898925580, true, new D6.p_2() {
                @Override
                public Object n(Object composerArg, Object changedArg) {
                    b((m_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }

                public final void b(m_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.s()) {
                        innerComposer.z();
                        return;
                    }
                    if (p_2.H()) {
                        p_2.Q(1898925580, innerChanged, -1, "com.example.core.ui.CenterAlignStandardTopAppBar.<anonymous> (Components.kt:137)");
                    }
                    MediaPickerStyle shownItem = navigationItem;
                    if (shownItem != null) {
                        ComponentsKt.render(shownItem, innerComposer, 0);
                    }
                    if (p_2.H()) {
                        p_2.P();
                    }
                }
            }, restartComposer, 54);
            final MediaPickerStyle actionItem = currentAction;
            d_2.a(titleContent, null, navigationContent, c_2.d(295107011, true, new D6.q_2() {
                @Override
                public Object h(Object scopeArg, Object composerArg, Object changedArg) {
                    b((M_2) scopeArg, (m_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }

                public final void b(M_2 CenterAlignedTopAppBar, m_2 innerComposer, int innerChanged) {
                    E6.p_2.f(CenterAlignedTopAppBar, "$this$CenterAlignedTopAppBar");
                    // 17 = 1 + 16: bit 0 and the low bit of the second slot. The first slot, for
                    // the receiver CenterAlignedTopAppBar, is not tested.
                    if ((innerChanged & 17) == 16 && innerComposer.s()) {
                        innerComposer.z();
                        return;
                    }
                    if (p_2.H()) {
                        p_2.Q(295107011, innerChanged, -1, "com.example.core.ui.CenterAlignStandardTopAppBar.<anonymous> (Components.kt:136)");
                    }
                    MediaPickerStyle shownItem = actionItem;
                    if (shownItem != null) {
                        ComponentsKt.render(shownItem, innerComposer, 0);
                    }
                    if (p_2.H()) {
                        p_2.P();
                    }
                }
            }, restartComposer, 54), 0.0f, null, null, null, restartComposer, 3462, 242);
            if (p_2.H()) {
                p_2.P();
            }
        } else {
            restartComposer.z();
        }
        c1_2 scope = restartComposer.w();
        if (scope != null) {
            final MediaPickerStyle restartAction = currentAction;
            final MediaPickerStyle restartNavigationAction = currentNavigationAction;
            scope.a(new D6.p_2() {
                @Override
                public Object n(Object composerArg, Object changedArg) {
                    return b((m_2) composerArg, ((Number) changedArg).intValue());
                }

                public final x_2 b(m_2 innerComposer, int innerChanged) {
                    // Restart passes the action and navigationAction as they stand after the
                    // defaults step, with bit 0 of changed set and the original defaults mask.
                    centerAlignStandardTopAppBar(title, restartAction, restartNavigationAction, innerComposer, Q0_2.a(changed | 1), defaults);
                    return x_2.a;
                }
            });
        }
    }

    /**
     * defaults bits 1, 2, 4, 8 and 16 mark modifier, text, color, textStyle and fontWeight as
     * omitted. changed carries one three-bit slot per parameter, from bit 1 upward.
     */
    public static final void standardProgressIndicator(h_2 modifier, String text, long color, O_2 textStyle, q_2 fontWeight, m_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        h_2 currentModifier;
        String currentText;
        O_2 currentTextStyle;
        q_2 currentFontWeight;
        m_2 restartComposer = composer.p(1277062693);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.S(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int textDefault = defaults & 2;
        if (textDefault != 0) {
            dirty |= 48;
            currentText = text;
        } else if ((changed & 48) == 0) {
            currentText = text;
            dirty |= restartComposer.S(currentText) ? 32 : 16;
        } else {
            currentText = text;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.i(color) ? 256 : 128;
        }
        // Unlike the other parameters, textStyle's slot is filled whenever the caller left it
        // empty, even when textStyle is omitted. An omitted one is marked 1024, the low value, and
        // cleared once its default is read.
        if ((changed & 3072) == 0) {
            int styleBits;
            if ((defaults & 8) == 0) {
                currentTextStyle = textStyle;
                if (restartComposer.S(currentTextStyle)) {
                    styleBits = 2048;
                } else {
                    styleBits = 1024;
                }
            } else {
                currentTextStyle = textStyle;
                styleBits = 1024;
            }
            dirty |= styleBits;
        } else {
            currentTextStyle = textStyle;
        }
        int fontWeightDefault = defaults & 16;
        if (fontWeightDefault != 0) {
            dirty |= 24576;
            currentFontWeight = fontWeight;
        } else if ((changed & 24576) == 0) {
            currentFontWeight = fontWeight;
            dirty |= restartComposer.S(currentFontWeight) ? 16384 : 8192;
        } else {
            currentFontWeight = fontWeight;
        }
        // 9363 = 1 + 2 + 16 + 128 + 1024 + 8192: bit 0 plus the lowest bit of each of the five
        // slots. The body is skipped only when bit 0 is clear, every slot has its lowest bit set
        // (value 2 or 6), and restartComposer.s() holds. A slot reading 4 always runs the body.
        if ((dirty & 9363) == 9362 && restartComposer.s()) {
            restartComposer.z();
        } else {
            // Default values are only computed outside of a skipped default group.
            restartComposer.o();
            // The restart lambda below sets bit 0 of changed and passes back the values resolved
            // on the earlier run. Unless restartComposer.G() holds, those values are kept and no
            // default is evaluated again.
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.z();
                if ((defaults & 8) != 0) {
                    // A defaulted textStyle has its whole slot cleared on both paths, because the
                    // caller supplied no value for those bits to describe. 7168 = 1024 + 2048 +
                    // 4096, and -7169 keeps every other bit.
                    dirty &= -7169;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = h_2.a_6;
                }
                if (textDefault != 0) {
                    currentText = null;
                }
                if (colorDefault != 0) {
                    // An omitted color falls back to w0_2.b.h() and fontWeight to q_2.z.a(), while
                    // textStyle is read from the current S.O_2 theme on each resolving run.
                    color = w0_2.b.h();
                }
                if ((defaults & 8) != 0) {
                    currentTextStyle = S.O_2.a.c(restartComposer, S.O_2.b).b();
                    dirty &= -7169;
                }
                if (fontWeightDefault != 0) {
                    currentFontWeight = q_2.z.a();
                }
            }
            restartComposer.R();
            if (p_2.H()) {
                p_2.Q(1277062693, dirty, -1, "com.example.core.ui.StandardProgressIndicator (Components.kt:170)");
            }
            b_2.b_3 verticalAlignment = b_2.a.g();
            H_2 measurePolicy = i_2.a(B.b_2.a.b(), verticalAlignment, restartComposer, 54);
            int compositeKeyHash = W.k_2.a(restartComposer, 0);
            W.y_2 localMap = restartComposer.F();
            h_2 materializedModifier = j0.f_2.e(restartComposer, currentModifier);
            g_2.a_2 nodeCompanion = g_2.a_6;
            D6.a_2 nodeFactory = nodeCompanion.a();
            if (!(restartComposer.t() instanceof W.g_2)) {
                W.k_2.c();
            }
            restartComposer.r();
            if (restartComposer.m()) {
                restartComposer.y(nodeFactory);
            } else {
                restartComposer.H();
            }
            m_2 updater = J1_2.a(restartComposer);
            J1_2.b(updater, measurePolicy, nodeCompanion.c());
            J1_2.b(updater, localMap, nodeCompanion.e());
            D6.p_2 setKeyHash = nodeCompanion.b();
            // The key hash is stored and applied only when updater.m() holds or the stored value
            // differs from compositeKeyHash, so an unchanged hash does no work.
            if (updater.m() || !E6.p_2.b(updater.f(), Integer.valueOf(compositeKeyHash))) {
                updater.K(Integer.valueOf(compositeKeyHash));
                updater.u(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            J1_2.b(updater, materializedModifier, nodeCompanion.d());
            B.m_2 rowScope = B.m_2.a;
            h_2.a_2 modifierCompanion = h_2.a_6;
            a0_2.a(androidx.compose.foundation.layout.m_2.n(modifierCompanion, b1.i_2.o(32)), 0L, 0.0f, 0L, 0, restartComposer, 6, 30);
            restartComposer.T(-1828486681);
            // With null text, the default, the row holds only the 32-unit first element; the
            // 8-unit gap and the label appear only together.
            if (currentText != null) {
                B.O_2.a(androidx.compose.foundation.layout.m_2.f(modifierCompanion, b1.i_2.o(8)), restartComposer, 6);
                // The packed ints move each parameter's slot from dirty to where its value sits in
                // this call. (dirty >> 3) & 14 brings text's slot (bits 4-6) down to the first
                // slot, and dirty & 896 keeps color in the third. (dirty << 3) & 458752 lifts
                // fontWeight from bits 13-15 to the sixth slot, and (dirty << 9) & 3670016 moves
                // textStyle from bits 10-12 to the seventh slot of the second int, which is the
                // seventeenth argument.
                C0_2.b(currentText, null, color, 0L, null, currentFontWeight, null, 0L, null, Z0.i_2.h(Z0.i_2.b.a()), 0L, 0, false, 0, 0, null, currentTextStyle, restartComposer, (dirty >> 3) & 14 | (dirty & 896) | ((dirty << 3) & 458752), (dirty << 9) & 3670016, 64986);
            }
            restartComposer.I();
            restartComposer.Q();
            if (p_2.H()) {
                p_2.P();
            }
        }
        c1_2 scope = restartComposer.w();
        if (scope != null) {
            final h_2 restartModifier = currentModifier;
            final String restartText = currentText;
            final long restartColor = color;
            final O_2 restartTextStyle = currentTextStyle;
            final q_2 restartFontWeight = currentFontWeight;
            scope.a(new D6.p_2() {
                @Override
                public Object n(Object composerArg, Object changedArg) {
                    return b((m_2) composerArg, ((Number) changedArg).intValue());
                }

                public final x_2 b(m_2 innerComposer, int innerChanged) {
                    // The captured values are the resolved ones, so on restart the defaults mask
                    // and bit 0 send this call down the branch that keeps them.
                    standardProgressIndicator(restartModifier, restartText, restartColor, restartTextStyle, restartFontWeight, innerComposer, Q0_2.a(changed | 1), defaults);
                    return x_2.a;
                }
            });
        }
    }

    private static final void leftAlignStandardTopAppBar(final String title, final MediaPickerStyle action, final MediaPickerStyle navigationAction, m_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        MediaPickerStyle currentAction;
        MediaPickerStyle currentNavigationAction;
        m_2 restartComposer = composer.p(-1284892667);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.S(title) ? 4 : 2) | changed;
        }
        int actionDefault = defaults & 2;
        if (actionDefault != 0) {
            dirty |= 48;
            currentAction = action;
        } else if ((changed & 48) == 0) {
            currentAction = action;
            dirty |= restartComposer.S(currentAction) ? 32 : 16;
        } else {
            currentAction = action;
        }
        int navigationDefault = defaults & 4;
        if (navigationDefault != 0) {
            dirty |= 384;
            currentNavigationAction = navigationAction;
        } else if ((changed & 384) == 0) {
            currentNavigationAction = navigationAction;
            dirty |= restartComposer.S(currentNavigationAction) ? 256 : 128;
        } else {
            currentNavigationAction = navigationAction;
        }
        if ((dirty & 147) != 146 || !restartComposer.s()) {
            if (actionDefault != 0) {
                currentAction = null;
            }
            if (navigationDefault != 0) {
                currentNavigationAction = null;
            }
            if (p_2.H()) {
                p_2.Q(-1284892667, dirty, -1, "com.example.core.ui.LeftAlignStandardTopAppBar (Components.kt:147)");
            }
            e0.a_2 titleContent = c_2.d(747779529, true, new D6.p_2() {
                @Override
                public Object n(Object composerArg, Object changedArg) {
                    b((m_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }

                public final void b(m_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.s()) {
                        innerComposer.z();
                        return;
                    }
                    if (p_2.H()) {
                        p_2.Q(747779529, innerChanged, -1, "com.example.core.ui.LeftAlignStandardTopAppBar.<anonymous> (Components.kt:150)");
                    }
                    C0_2.b(title, null, 0L, y_2.e(16), null, q_2.z.a(), null, 0L, null, null, 0L, r_2.a.b(), false, 1, 0, null, null, innerComposer, 199680, 3120, 120790);
                    if (p_2.H()) {
                        p_2.P();
                    }
                }
            }, restartComposer, 54);
            final MediaPickerStyle navigationItem = currentNavigationAction;
            e0.a_2 navigationContent = c_2.d(1133641931, true, new D6.p_2() {
                @Override
                public Object n(Object composerArg, Object changedArg) {
                    b((m_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }

                public final void b(m_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.s()) {
                        innerComposer.z();
                        return;
                    }
                    if (p_2.H()) {
                        p_2.Q(1133641931, innerChanged, -1, "com.example.core.ui.LeftAlignStandardTopAppBar.<anonymous> (Components.kt:159)");
                    }
                    MediaPickerStyle shownItem = navigationItem;
                    if (shownItem != null) {
                        ComponentsKt.render(shownItem, innerComposer, 0);
                    }
                    if (p_2.H()) {
                        p_2.P();
                    }
                }
            }, restartComposer, 54);
            final MediaPickerStyle actionItem = currentAction;
            // This is identical to centerAlignStandardTopAppBar except that d_2.e is called here
            // instead of d_2.a, so changes to one bar should be made to both.
            d_2.e(titleContent, null, navigationContent, c_2.d(-1861927436, true, new D6.q_2() {
                @Override
                public Object h(Object scopeArg, Object composerArg, Object changedArg) {
                    b((M_2) scopeArg, (m_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }

                public final void b(M_2 TopAppBar, m_2 innerComposer, int innerChanged) {
                    E6.p_2.f(TopAppBar, "$this$TopAppBar");
                    if ((innerChanged & 17) == 16 && innerComposer.s()) {
                        innerComposer.z();
                        return;
                    }
                    if (p_2.H()) {
                        p_2.Q(-1861927436, innerChanged, -1, "com.example.core.ui.LeftAlignStandardTopAppBar.<anonymous> (Components.kt:158)");
                    }
                    MediaPickerStyle shownItem = actionItem;
                    if (shownItem != null) {
                        ComponentsKt.render(shownItem, innerComposer, 0);
                    }
                    if (p_2.H()) {
                        p_2.P();
                    }
                }
            }, restartComposer, 54), 0.0f, null, null, null, restartComposer, 3462, 242);
            if (p_2.H()) {
                p_2.P();
            }
        } else {
            restartComposer.z();
        }
        c1_2 scope = restartComposer.w();
        if (scope != null) {
            final MediaPickerStyle restartAction = currentAction;
            final MediaPickerStyle restartNavigationAction = currentNavigationAction;
            scope.a(new D6.p_2() {
                @Override
                public Object n(Object composerArg, Object changedArg) {
                    return b((m_2) composerArg, ((Number) changedArg).intValue());
                }

                public final x_2 b(m_2 innerComposer, int innerChanged) {
                    // Same restart rule as the centre-aligned bar: resolved values, bit 0 set,
                    // defaults unchanged.
                    leftAlignStandardTopAppBar(title, restartAction, restartNavigationAction, innerComposer, Q0_2.a(changed | 1), defaults);
                    return x_2.a;
                }
            });
        }
    }

    public static final E1_2 observeAsStateNotNull(androidx.lifecycle.x_2 liveData, m_2 composer, int changed) {
        E6.p_2.f(liveData, "<this>");
        composer.T(-579249206);
        if (p_2.H()) {
            p_2.Q(-579249206, changed, -1, "com.example.core.ui.observeAsStateNotNull (Components.kt:424)");
        }
        Object initialValue = liveData.e();
        E6.p_2.c(initialValue);
        // Only liveData's own slot (changed & 14) is forwarded. The value read from liveData.e()
        // at call time is the starting state and shows until the first observed change.
        E1_2 state = f0.b_2.b(liveData, initialValue, composer, changed & 14);
        if (p_2.H()) {
            p_2.P();
        }
        composer.I();
        return state;
    }

    /**
     * Chooses the centre-aligned or left-aligned bar. defaults bits 2, 4 and 8 mark centerAligned,
     * action and navigationAction as omitted, and those become false, null and null.
     */
    public static final void standardTopAppBar(final String text, boolean centerAligned, MediaPickerStyle action, MediaPickerStyle navigationAction, m_2 composer, final int changed, final int defaults) {
        int dirty;
        E6.p_2.f(text, "text");
        m_2 restartComposer = composer.p(688361259);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.S(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int centerAlignedDefault = defaults & 2;
        if (centerAlignedDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.c(centerAligned) ? 32 : 16;
        }
        int actionDefault = defaults & 4;
        if (actionDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.S(action) ? 256 : 128;
        }
        int navigationDefault = defaults & 8;
        if (navigationDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.S(navigationAction) ? 2048 : 1024;
        }
        // Same test over four slots: 1171 = 1 + 2 + 16 + 128 + 1024, for text, centerAligned,
        // action and navigationAction.
        if ((dirty & 1171) != 1170 || !restartComposer.s()) {
            if (centerAlignedDefault != 0) {
                centerAligned = false;
            }
            if (actionDefault != 0) {
                action = null;
            }
            if (navigationDefault != 0) {
                navigationAction = null;
            }
            if (p_2.H()) {
                p_2.Q(688361259, dirty, -1, "com.example.core.ui.StandardTopAppBar (Components.kt:102)");
            }
            if (centerAligned) {
                restartComposer.T(763177966);
                int shifted = dirty >> 3;
                // shifted drops centerAligned's slot, which the callee has no parameter for.
                // action moves from bits 7-9 (896) to bits 4-6 (112), and navigationAction from
                // bits 10-12 to bits 7-9, matching the callee's order, while text keeps bits 1-3
                // through dirty & 14. Passing 0 as defaults means the callee substitutes nothing
                // itself.
                centerAlignStandardTopAppBar(text, action, navigationAction, restartComposer, (dirty & 14) | (shifted & 112) | (shifted & 896), 0);
                restartComposer.I();
            } else {
                restartComposer.T(763328688);
                int shifted = dirty >> 3;
                leftAlignStandardTopAppBar(text, action, navigationAction, restartComposer, (dirty & 14) | (shifted & 112) | (shifted & 896), 0);
                restartComposer.I();
            }
            if (p_2.H()) {
                p_2.P();
            }
        } else {
            restartComposer.z();
        }
        final boolean restartCenterAligned = centerAligned;
        final MediaPickerStyle restartAction = action;
        final MediaPickerStyle restartNavigationAction = navigationAction;
        c1_2 scope = restartComposer.w();
        if (scope != null) {
            scope.a(new D6.p_2() {
                @Override
                public Object n(Object composerArg, Object changedArg) {
                    return b((m_2) composerArg, ((Number) changedArg).intValue());
                }

                public final x_2 b(m_2 innerComposer, int innerChanged) {
                    // Restart reuses centerAligned, action and navigationAction as they stand
                    // after the defaults step, with bit 0 of changed set.
                    standardTopAppBar(text, restartCenterAligned, restartAction, restartNavigationAction, innerComposer, Q0_2.a(changed | 1), defaults);
                    return x_2.a;
                }
            });
        }
    }
}
