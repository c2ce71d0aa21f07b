package app.monetization.ui;

import kotlin.jvm.internal.Intrinsics;

import G0.H_2;

import S.C0_2;

import W.J1_2;
import W.Q0_2;
import W.c1_2;
import W.t1_2;
import W.u0_2;
import W.y_2;

import android.content.Context;

import androidx.compose.ui.viewinterop.e_2;

import components.Indicators;

import e0.c_2;

import j0.f_2;
import j0.h_2;

import n3.d_2;

import kotlin.Unit;

import resources.Strings;

public abstract class ComponentsKt {

    public static n3.i_2 adViewFactoryLambda(n3.i_2 adView, Context context) {
        return adViewFactory(adView, context);
    }

    public static Unit adComposableRestartLambda(n3.i_2 adView, h_2 modifier, int changed, int defaults, W.m_2 composer,
            int updatedChanged) {
        return restartAdComposable(adView, modifier, changed, defaults, composer, updatedChanged);
    }

    public static Unit premiumFeatureDialogRestartLambda(D6.a_2 onDismissRequest, D6.a_2 onWatchAd, D6.a_2 onBuyPremium,
            int changed, W.m_2 composer, int updatedChanged) {
        return restartPremiumFeatureDialog(onDismissRequest, onWatchAd, onBuyPremium, changed, composer, updatedChanged);
    }

    /**
     * Dialog offering a premium feature via an ad or a purchase. Pressing the ad button sets
     * loading, which disables both buttons and swaps the message for a progress indicator.
     */
    public static final void PremiumFeatureDialog(D6.a_2 onDismissRequest, D6.a_2 onWatchAd, D6.a_2 onBuyPremium,
            W.m_2 parentComposer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onWatchAd, "onWatchAd");
        Intrinsics.checkNotNullParameter(onBuyPremium, "onBuyPremium");
        W.m_2 composer = parentComposer.p(-1433975910);
        // Bits 1-2 of changed belong to onDismissRequest; when both are zero they are filled in
        // here as 4 or 2, keeping the rest of changed.
        if ((changed & 6) == 0) {
            if (composer.k(onDismissRequest)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // Same for onWatchAd at 16/32 and onBuyPremium at 128/256.
        if ((changed & 48) == 0) {
            dirty |= composer.k(onWatchAd) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.k(onBuyPremium) ? 256 : 128;
        }
        // 147 = 1 | 2 | 16 | 128. The body is passed over only when bit 0 is clear and all three
        // low flags are set, e.g. dirty = 146, and composer.s() holds.
        if ((dirty & 147) == 146 && composer.s()) {
            composer.z();
        } else {
            if (W.p_2.H()) {
                W.p_2.Q(-1433975910, dirty, -1, "com.example.core.monetization.ui.PremiumFeatureDialog (Components.kt:31)");
            }
            // The init lambda is stored on the first pass and reused, so the state is built from
            // it once.
            composer.T(835984489);
            Object cachedInit = composer.f();
            if (cachedInit == W.m_2.a.a()) {
                cachedInit = (D6.a_2) () -> createLoadingState();
                composer.K(cachedInit);
            }
            D6.a_2 init = (D6.a_2) cachedInit;
            composer.I();
            final u0_2 loadingState = (u0_2) g0.b_2.c(new Object[0], null, null, init, composer, 3072, 6);
            e1.e_2 properties = new e1.e_2(true, true, false, 4, null);
            e0.a_2 confirmButton = c_2.d(404302306, true, new D6.p_2() {
                // onWatchAd runs before loading is set, so if it throws, the buttons stay enabled.
                private static final Unit watchAd(D6.a_2 onWatchAd, u0_2 loadingState) {
                    onWatchAd.c();
                    ComponentsKt.access$setLoading(loadingState, true);
                    return Unit.INSTANCE;
                }

                public final void invoke(W.m_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) != 2 || !innerComposer.s()) {
                        if (W.p_2.H()) {
                            W.p_2.Q(404302306, innerChanged, -1, "com.example.core.monetization.ui.PremiumFeatureDialog.<anonymous> (Components.kt:52)");
                        }
                        innerComposer.T(-1856779285);
                        // The click lambda is rebuilt when inputsChanged is true or the stored
                        // value is the W.m_2.a.a() marker.
                        boolean inputsChanged = innerComposer.S(onWatchAd) | innerComposer.S(loadingState);
                        D6.a_2 watchAdCallback = onWatchAd;
                        u0_2 state = loadingState;
                        Object cachedOnClick = innerComposer.f();
                        if (inputsChanged || cachedOnClick == W.m_2.a.a()) {
                            cachedOnClick = (D6.a_2) () -> watchAd(watchAdCallback, state);
                            innerComposer.K(cachedOnClick);
                        }
                        D6.a_2 onClick = (D6.a_2) cachedOnClick;
                        innerComposer.I();
                        // Passes !isLoading, so this button gets false once loading is set.
                        S.l_2.b(onClick, null, !ComponentsKt.access$isLoading(loadingState), null, null, null, null, null, null, ComposableSingletons.INSTANCE.getLambda1(), innerComposer, 805306368, 506);
                        if (W.p_2.H()) {
                            W.p_2.P();
                        }
                    } else {
                        innerComposer.z();
                    }
                }

                @Override
                public Object n(Object o, Object o1) {
                    invoke((W.m_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54);
            e0.a_2 dismissButton = c_2.d(473950180, true, new D6.p_2() {
                public final void invoke(W.m_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) != 2 || !innerComposer.s()) {
                        if (W.p_2.H()) {
                            W.p_2.Q(473950180, innerChanged, -1, "com.example.core.monetization.ui.PremiumFeatureDialog.<anonymous> (Components.kt:63)");
                        }
                        // Buying calls onBuyPremium directly and leaves loading as it is.
                        S.l_2.b(onBuyPremium, null, !ComponentsKt.access$isLoading(loadingState), null, null, null, null, null, null, ComposableSingletons.INSTANCE.getLambda2(), innerComposer, 805306368, 506);
                        if (W.p_2.H()) {
                            W.p_2.P();
                        }
                    } else {
                        innerComposer.z();
                    }
                }

                @Override
                public Object n(Object o, Object o1) {
                    invoke((W.m_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54);
            ComposableSingletons composableSingletons = ComposableSingletons.INSTANCE;
            // Only bits 1-3 of dirty (mask 0xe, onDismissRequest's) go on, merged with fixed
            // flags.
            S.c_2.a(onDismissRequest, confirmButton, null, dismissButton, composableSingletons.getLambda3(), composableSingletons.getLambda4(), c_2.d(578421991, true, new D6.p_2() {
                public final void invoke(W.m_2 innerComposer, int innerChanged) {
                    if ((innerChanged & 3) != 2 || !innerComposer.s()) {
                        if (W.p_2.H()) {
                            W.p_2.Q(578421991, innerChanged, -1, "com.example.core.monetization.ui.PremiumFeatureDialog.<anonymous> (Components.kt:38)");
                        }
                        j0.b_2.b_3 horizontalAlignment = j0.b_2.a.g();
                        h_2 fillModifier = androidx.compose.foundation.layout.m_2.e(h_2.a_6, 0.0f, 1, null);
                        u0_2 state = loadingState;
                        H_2 measurePolicy = B.i_2.a(B.b_2.a.f(), horizontalAlignment, innerComposer, 48);
                        int compositeKeyHash = W.k_2.a(innerComposer, 0);
                        y_2 localMap = innerComposer.F();
                        h_2 materialized = f_2.e(innerComposer, fillModifier);
                        I0.g_2.a_2 nodeCompanion = I0.g_2.a_6;
                        D6.a_2 nodeFactory = nodeCompanion.a();
                        if (!(innerComposer.t() instanceof W.g_2)) {
                            W.k_2.c();
                        }
                        innerComposer.r();
                        if (innerComposer.m()) {
                            innerComposer.y(nodeFactory);
                        } else {
                            innerComposer.H();
                        }
                        W.m_2 updater = J1_2.a(innerComposer);
                        J1_2.b(updater, measurePolicy, nodeCompanion.c());
                        J1_2.b(updater, localMap, nodeCompanion.e());
                        D6.p_2 setCompositeKeyHash = nodeCompanion.b();
                        if (updater.m() || !Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
                            updater.K(compositeKeyHash);
                            updater.u(compositeKeyHash, setCompositeKeyHash);
                        }
                        J1_2.b(updater, materialized, nodeCompanion.d());
                        B.m_2 columnScope = B.m_2.a;
                        // While an ad is being fetched, a progress indicator replaces the message
                        if (ComponentsKt.access$isLoading(state)) {
                            innerComposer.T(-1224343207);
                            Indicators.standardProgressIndicator(null, L0.i_2.a(Strings.loadingAd, innerComposer, 0), 0L, null, null, innerComposer, 0, 29);
                            innerComposer.I();
                        } else {
                            innerComposer.T(-1224238830);
                            C0_2.b(L0.i_2.a(Strings.premiumFeatureDescription, innerComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 0, 0, 131070);
                            innerComposer.I();
                        }
                        innerComposer.Q();
                        if (W.p_2.H()) {
                            W.p_2.P();
                        }
                    } else {
                        innerComposer.z();
                    }
                }

                @Override
                public Object n(Object o, Object o1) {
                    invoke((W.m_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54), null, 0L, 0L, 0L, 0L, 0.0f, properties, composer, dirty & 0xe | 0x1b6c30, 3072, 8068);
            if (W.p_2.H()) {
                W.p_2.P();
            }
        }
        // With a scope, the dialog re-enters with the same callbacks and the original changed
        // value.
        c1_2 scope = composer.w();
        if (scope != null) {
            scope.a((nextComposer, updatedChanged) -> premiumFeatureDialogRestartLambda(onDismissRequest, onWatchAd, onBuyPremium, changed, (W.m_2) nextComposer, (Integer) updatedChanged));
        }
    }

    /**
     * Starts false, so the dialog first shows the description.
     */
    private static final u0_2 createLoadingState() {
        return t1_2.h(Boolean.FALSE, null, 2, null);
    }

    private static final boolean isLoading(u0_2 loadingState) {
        return (Boolean) loadingState.getValue_2();
    }

    private static final void setLoading(u0_2 loadingState, boolean loading) {
        loadingState.setValue(loading);
    }

    // Recomposes the dialog with the arguments of the previous composition
    private static final Unit restartPremiumFeatureDialog(D6.a_2 onDismissRequest, D6.a_2 onWatchAd, D6.a_2 onBuyPremium,
            int changed, W.m_2 composer, int updatedChanged) {
        // Bit 0 of changed is set before it goes through Q0_2.a.
        PremiumFeatureDialog(onDismissRequest, onWatchAd, onBuyPremium, composer, Q0_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows adView only once it has a response; until then nothing is emitted. Bit 0 of defaults
     * marks adView as defaulted, bit 1 the modifier.
     */
    public static final void AdComposable(n3.i_2 adView, h_2 modifier, W.m_2 parentComposer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(adView, "adView");
        W.m_2 composer = parentComposer.p(-1589728658);
        // A defaulted adView gets flags 6 without being examined.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            if (composer.k(adView)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // A defaulted modifier gets flags 48 here and is swapped for h_2.a_6 only after the skip
        // test.
        int modifierDefaulted = defaults & 2;
        if (modifierDefaulted != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            if (composer.S(modifier)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        // 19 = 1 | 2 | 16; skipped only when bit 0 is clear and both low flags are set, e.g. 18.
        if ((dirty & 19) == 18 && composer.s()) {
            composer.z();
        } else {
            if (modifierDefaulted != 0) {
                modifier = h_2.a_6;
            }
            if (W.p_2.H()) {
                W.p_2.Q(-1589728658, dirty, -1, "com.example.core.monetization.ui.AdComposable (Components.kt:79)");
            }
            // Seeds the flag from whether adView already has response info, so a view loaded
            // earlier shows at once.
            composer.T(1916925905);
            Object cachedState = composer.f();
            W.m_2.a_2 composerCompanion = W.m_2.a;
            if (cachedState == composerCompanion.a()) {
                cachedState = t1_2.h(adView.getResponseInfo() != null, null, 2, null);
                composer.K(cachedState);
            }
            final u0_2 adLoadedState = (u0_2) cachedState;
            composer.I();
            // A new listener is set on every pass that is not skipped; when its k() runs the flag
            // turns true and the view is brought in.
            adView.setAdListener(new d_2() {
                @Override
                public void k() {
                    ComponentsKt.access$setAdLoaded(adLoadedState, true);
                }
            });
            // While the flag is false nothing is drawn; nothing here sets it back to false.
            if (isAdLoaded(adLoadedState)) {
                composer.T(1916936424);
                // The factory is rebuilt when adViewChanged is true or the stored value is the
                // W.m_2.a.a() marker.
                boolean adViewChanged = composer.k(adView);
                Object cachedFactory = composer.f();
                if (adViewChanged || cachedFactory == composerCompanion.a()) {
                    cachedFactory = (D6.l_2) context -> adViewFactoryLambda(adView, (Context) context);
                    composer.K(cachedFactory);
                }
                D6.l_2 factory = (D6.l_2) cachedFactory;
                composer.I();
                // 112 = 16 | 32 | 64, so only the modifier's bits are passed on.
                e_2.b(factory, modifier, null, composer, dirty & 112, 4);
            }
            if (W.p_2.H()) {
                W.p_2.P();
            }
        }
        c1_2 scope = composer.w();
        if (scope != null) {
            // The restart gets the modifier after defaulting, and defaults unchanged.
            h_2 finalModifier = modifier;
            scope.a((nextComposer, updatedChanged) -> adComposableRestartLambda(adView, finalModifier, changed, defaults, (W.m_2) nextComposer, (Integer) updatedChanged));
        }
    }

    // Recomposes the ad with the arguments of the previous composition
    private static final Unit restartAdComposable(n3.i_2 adView, h_2 modifier, int changed, int defaults, W.m_2 composer,
            int updatedChanged) {
        AdComposable(adView, modifier, composer, Q0_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Ignores context and returns the same adView instance on every call.
     */
    private static final n3.i_2 adViewFactory(n3.i_2 adView, Context context) {
        Intrinsics.checkNotNullParameter(context, "<unused var>");
        return adView;
    }

    private static final boolean isAdLoaded(u0_2 adLoadedState) {
        return (Boolean) adLoadedState.getValue_2();
    }

    private static final void setAdLoaded(u0_2 adLoadedState, boolean loaded) {
        adLoadedState.setValue(loaded);
    }

    // Accessors used by the anonymous classes above
    public static final void access$setAdLoaded(u0_2 adLoadedState, boolean loaded) {
        setAdLoaded(adLoadedState, loaded);
    }

    public static final boolean access$isLoading(u0_2 loadingState) {
        return isLoading(loadingState);
    }

    public static final void access$setLoading(u0_2 loadingState, boolean loading) {
        setLoading(loadingState, loading);
    }
}
