/*
 * Monetization UI built with Compose: PremiumFeatureDialog shows an alert dialog that offers
 * either watching an ad or buying premium, and AdComposable places an existing AdView in the
 * layout once it has loaded. Each composable opens a restart group, builds dirty flags from which
 * arguments changed, skips its body when nothing did, and registers a restart lambda so the
 * runtime can rerun it later with the same arguments. Their state lives in remembered MutableState
 * booleans, which the anonymous lambdas read and write through the access$ methods at the end.
 */
package app.monetization.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import components.Indicators;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import kotlin.Unit;

import resources.Strings;
import app.ui.ComposeBridge;

public abstract class ComponentsKt {

    /**
     * This is a public bridge so AdComposable's factory lambda can reach the private
     * adViewFactory.
     */
    public static AdView adViewFactoryLambda(AdView adView, Context context) {
        return adViewFactory(adView, context);
    }

    /**
     * This is a bridge called by AdComposable's restart lambda; it forwards every argument
     * unchanged.
     */
    public static Unit adComposableRestartLambda(AdView adView, Modifier modifier, int changed, int defaults, Composer composer,
            int updatedChanged) {
        return restartAdComposable(adView, modifier, changed, defaults, composer, updatedChanged);
    }

    /**
     * This is a bridge called by PremiumFeatureDialog's restart lambda; it forwards every argument
     * unchanged.
     */
    public static Unit premiumFeatureDialogRestartLambda(Function0 onDismissRequest, Function0 onWatchAd, Function0 onBuyPremium,
            int changed, Composer composer, int updatedChanged) {
        return restartPremiumFeatureDialog(onDismissRequest, onWatchAd, onBuyPremium, changed, composer, updatedChanged);
    }

    /**
     * Each callback has its own slot of flag bits in changed: mask 6 covers onDismissRequest, 48
     * covers onWatchAd and 384 covers onBuyPremium. Bit 0 forces the body to run.
     */
    public static final void PremiumFeatureDialog(Function0 onDismissRequest, Function0 onWatchAd, Function0 onBuyPremium,
            Composer parentComposer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onWatchAd, "onWatchAd");
        Intrinsics.checkNotNullParameter(onBuyPremium, "onBuyPremium");
        Composer composer = parentComposer.startRestartGroup(-1433975910);
        // When the caller supplied no flags for onDismissRequest, changedInstance decides: 4 means
        // a new instance and 2 means the same one. The two later slots follow the same rule with
        // 32/16 and 256/128.
        if ((changed & 6) == 0) {
            if (composer.changedInstance(onDismissRequest)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // Example: with changed = 0 and only onWatchAd new, dirty = 2 | 32 | 128 = 162. Then 162 &
        // 147 = 130, which is not 146, so the body below runs.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onWatchAd) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onBuyPremium) ? 256 : 128;
        }
        // 147 = 1 | 2 | 16 | 128. The body is passed over only when bit 0 is clear and all three
        // low flags are set, e.g. dirty = 146, and composer.getSkipping() holds.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1433975910, dirty, -1, "com.example.core.monetization.ui.PremiumFeatureDialog (Components.kt:31)");
            }
            // The init function is remembered once in its own replace group, so rememberSaveable
            // receives the same Function0 on every pass.
            composer.startReplaceGroup(835984489);
            Object cachedInit = composer.rememberedValue();
            if (cachedInit == Composer.Companion.getEmpty()) {
                cachedInit = (Function0) () -> createLoadingState();
                composer.updateRememberedValue(cachedInit);
            }
            Function0 init = (Function0) cachedInit;
            composer.endReplaceGroup();
            // rememberSaveable returns the stored state and calls init (createLoadingState, which
            // gives false) only when nothing is stored yet. This keeps loading set across
            // recompositions.
            final MutableState loadingState = androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(new Object[0], (androidx.compose.runtime.saveable.Saver<MutableState<Boolean>, Object>) null, null, (Function0<MutableState<Boolean>>) init, composer, 3072, 6);
            androidx.compose.ui.window.DialogProperties properties = new androidx.compose.ui.window.DialogProperties(true, true, true);
            // The confirm button is a remembered composable lambda whose TextButton starts the ad.
            // A click runs onWatchAd and then sets loading to true, which disables both buttons
            // and swaps the message for a progress indicator.
            Function2 confirmButton = ComposableLambdaKt.rememberComposableLambda(404302306, true, new Function2() {
                // This runs the caller's callback first and then flips loadingState. Within this
                // file the flag is only ever set to true, so once set it stays true for as long as
                // the remembered state lives.
                private static final Unit watchAd(Function0 onWatchAd, MutableState loadingState) {
                    onWatchAd.invoke();
                    ComponentsKt.access$setLoading(loadingState, true);
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Like the other inner lambdas, this one uses two flag bits: it is skipped
                    // only when innerChanged & 3 is exactly 2 and the composer allows skipping.
                    if ((innerChanged & 3) != 2 || !innerComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(404302306, innerChanged, -1, "com.example.core.monetization.ui.PremiumFeatureDialog.<anonymous> (Components.kt:52)");
                        }
                        innerComposer.startReplaceGroup(-1856779285);
                        // The click lambda is rebuilt when inputsChanged is true or the stored
                        // value is the Composer.Companion.getEmpty() marker.
                        boolean inputsChanged = innerComposer.changed(onWatchAd) | innerComposer.changed(loadingState);
                        Object cachedOnClick = innerComposer.rememberedValue();
                        if (inputsChanged || cachedOnClick == Composer.Companion.getEmpty()) {
                            cachedOnClick = (Function0) () -> watchAd(onWatchAd, loadingState);
                            innerComposer.updateRememberedValue(cachedOnClick);
                        }
                        Function0 onClick = (Function0) cachedOnClick;
                        innerComposer.endReplaceGroup();
                        // enabled is the negation of loading, so this button does nothing while an
                        // ad is loading.
                        androidx.compose.material3.ButtonKt.TextButton(onClick, null, !ComponentsKt.access$isLoading(loadingState), null, null, null, null, null, null, ComposableSingletons.INSTANCE.getWatchAdButtonLabel(), innerComposer, 805306368, 506);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        innerComposer.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54);
            // The dismiss button is a TextButton that calls onBuyPremium directly and is likewise
            // disabled while loading; onDismissRequest is not wired to it.
            Function2 dismissButton = ComposableLambdaKt.rememberComposableLambda(473950180, true, new Function2() {
                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 3) != 2 || !innerComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(473950180, innerChanged, -1, "com.example.core.monetization.ui.PremiumFeatureDialog.<anonymous> (Components.kt:63)");
                        }
                        androidx.compose.material3.ButtonKt.TextButton(onBuyPremium, null, !ComponentsKt.access$isLoading(loadingState), null, null, null, null, null, null, ComposableSingletons.INSTANCE.getBuyPremiumButtonLabel(), innerComposer, 805306368, 506);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        innerComposer.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54);
            ComposableSingletons composableSingletons = ComposableSingletons.INSTANCE;
            // Passes onDismissRequest, the two buttons, the shared icon and title, and an inline
            // body lambda. Of dirty, only the onDismissRequest bits (dirty & 0xe) are forwarded,
            // OR-ed with fixed bits.
            ComposeBridge.AlertDialog(onDismissRequest, confirmButton, null, dismissButton, composableSingletons.getPremiumFeatureDialogIcon(), composableSingletons.getPremiumFeatureDialogTitle(), (Function2) ComposableLambdaKt.rememberComposableLambda(578421991, true, new Function2() {
                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 3) != 2 || !innerComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(578421991, innerChanged, -1, "com.example.core.monetization.ui.PremiumFeatureDialog.<anonymous> (Components.kt:38)");
                        }
                        // The body is a full-width column with horizontally centered children. The
                        // layout node is emitted by hand by setting its measure policy,
                        // composition locals, key hash and modifier.
                        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                        Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, innerComposer, 48);
                        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                        CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(innerComposer, fillModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                        Function0 nodeFactory = nodeCompanion.getConstructor();
                        // invalidApplier is called when the composer's applier is not a Compose
                        // Applier, before any node is emitted.
                        if (!(innerComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        innerComposer.startReusableNode();
                        // On the first composition (inserting) a node is created from the
                        // constructor; on later passes the existing node is reused.
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(nodeFactory);
                        } else {
                            innerComposer.useNode();
                        }
                        ComposeBridge.set(innerComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                        ComposeBridge.set(innerComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        // The key hash is applied only when inserting or when it differs from the
                        // remembered value, so an unchanged hash does not cause a redundant write
                        // each pass.
                        if (innerComposer.getInserting() || !Intrinsics.areEqual(innerComposer.rememberedValue(), compositeKeyHash)) {
                            innerComposer.updateRememberedValue(compositeKeyHash);
                            innerComposer.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        ComposeBridge.set(innerComposer, materialized, nodeCompanion.getSetModifier());
                        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                        // While an ad is being fetched, a progress indicator replaces the message
                        if (ComponentsKt.access$isLoading(loadingState)) {
                            innerComposer.startReplaceGroup(-1224343207);
                            Indicators.standardProgressIndicator(null, StringResources_androidKt.stringResource(Strings.loadingAd, innerComposer, 0), 0L, null, null, innerComposer, 0, 29);
                            innerComposer.endReplaceGroup();
                        } else {
                            innerComposer.startReplaceGroup(-1224238830);
                            ComposeBridge.Text(StringResources_androidKt.stringResource(Strings.premiumFeatureDescription, innerComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 0, 0, 131070);
                            innerComposer.endReplaceGroup();
                        }
                        // This closes the node opened by startReusableNode. The start and end
                        // calls must pair, or the composition's group structure is broken.
                        innerComposer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        innerComposer.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54), null, 0L, 0L, 0L, 0L, 0.0f, properties, composer, dirty & 0xe | 0x1b6c30, 3072, 8068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this group can be invalidated. The registered
        // lambda reruns the dialog with the same callbacks and the original changed value.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, updatedChanged) -> premiumFeatureDialogRestartLambda(onDismissRequest, onWatchAd, onBuyPremium, changed, nextComposer, updatedChanged));
        }
    }

    /**
     * The initial loading state is false. Structural equality means writing the value it already
     * holds does not trigger recomposition.
     */
    private static final MutableState createLoadingState() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * The cast to Boolean relies on this state only ever holding a Boolean, as createLoadingState
     * and setLoading ensure.
     */
    private static final boolean isLoading(MutableState loadingState) {
        return (Boolean) loadingState.getValue();
    }

    private static final void setLoading(MutableState loadingState, boolean loading) {
        loadingState.setValue(loading);
    }

    // Recomposes the dialog with the arguments of the previous composition
    private static final Unit restartPremiumFeatureDialog(Function0 onDismissRequest, Function0 onWatchAd, Function0 onBuyPremium,
            int changed, Composer composer, int updatedChanged) {
        // Bit 0 of changed is set before it goes through updateChangedFlags.
        PremiumFeatureDialog(onDismissRequest, onWatchAd, onBuyPremium, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Bit 0 of defaults forces adView's flag slot (mask 6) to 6, and bit 1 replaces modifier with
     * Modifier.Companion. Otherwise changedInstance and changed decide the slots, as in the
     * dialog.
     */
    public static final void AdComposable(AdView adView, Modifier modifier, Composer parentComposer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(adView, "adView");
        Composer composer = parentComposer.startRestartGroup(-1589728658);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            if (composer.changedInstance(adView)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // A defaulted modifier gets flags 48 here and is swapped for Modifier.Companion only after the skip
        // test.
        int modifierDefaulted = defaults & 2;
        if (modifierDefaulted != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            if (composer.changed(modifier)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        // Here 19 = 1 | 2 | 16. Example: with the same adView (2) and an unchanged modifier (16),
        // dirty is 18 when changed is 0. Since 18 & 19 = 18, the body is skipped whenever the
        // composer allows.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefaulted != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1589728658, dirty, -1, "com.example.core.monetization.ui.AdComposable (Components.kt:79)");
            }
            composer.startReplaceGroup(1916925905);
            // The loaded flag is remembered once and starts as true when adView.getResponseInfo()
            // is non-null, so an AdView that already has a response is shown immediately.
            Object cachedState = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (cachedState == composerCompanion.getEmpty()) {
                cachedState = SnapshotStateKt.mutableStateOf(adView.getResponseInfo() != null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedState);
            }
            final MutableState adLoadedState = (MutableState) cachedState;
            composer.endReplaceGroup();
            // A new listener is set on every pass that is not skipped; when its onAdLoaded() runs
            // the flag turns true and the view is brought in.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    ComponentsKt.access$setAdLoaded(adLoadedState, true);
                }
            });
            // Until the flag is true, nothing is emitted for the ad.
            if (isAdLoaded(adLoadedState)) {
                composer.startReplaceGroup(1916936424);
                // The factory is rebuilt when adViewChanged is true or the stored value is the
                // Composer.Companion.getEmpty() marker.
                boolean adViewChanged = composer.changedInstance(adView);
                Object cachedFactory = composer.rememberedValue();
                if (adViewChanged || cachedFactory == composerCompanion.getEmpty()) {
                    // The factory ignores the Context and returns the caller's adView, so
                    // AndroidView hosts that existing view rather than creating a new one.
                    cachedFactory = (Function1) context -> adViewFactoryLambda(adView, (Context) context);
                    composer.updateRememberedValue(cachedFactory);
                }
                Function1 factory = (Function1) cachedFactory;
                composer.endReplaceGroup();
                // dirty & 112 forwards only the modifier's slot (bits 4 to 6), which is
                // AndroidView's second parameter.
                AndroidView_androidKt.AndroidView(factory, modifier, null, composer, dirty & 112, 4);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A separate local is needed because modifier may have been reassigned above, and the
            // lambda requires an effectively final value. The restart therefore receives the
            // defaulted Modifier.Companion together with the original defaults.
            Modifier finalModifier = modifier;
            scope.updateScope((nextComposer, updatedChanged) -> adComposableRestartLambda(adView, finalModifier, changed, defaults, nextComposer, updatedChanged));
        }
    }

    // Recomposes the ad with the arguments of the previous composition
    private static final Unit restartAdComposable(AdView adView, Modifier modifier, int changed, int defaults, Composer composer,
            int updatedChanged) {
        // changed | 1 forces the body to run instead of skipping. defaults passes through
        // unchanged.
        AdComposable(adView, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * context is only null-checked; the result is always the adView that was passed in.
     */
    private static final AdView adViewFactory(AdView adView, Context context) {
        Intrinsics.checkNotNullParameter(context, "<unused var>");
        return adView;
    }

    private static final boolean isAdLoaded(MutableState adLoadedState) {
        return (Boolean) adLoadedState.getValue();
    }

    /**
     * Writing through MutableState invalidates the group that read the flag, so onAdLoaded leads
     * to a recomposition in which the AdView appears.
     */
    private static final void setAdLoaded(MutableState adLoadedState, boolean loaded) {
        adLoadedState.setValue(loaded);
    }

    // Accessors used by the anonymous classes above
    public static final void access$setAdLoaded(MutableState adLoadedState, boolean loaded) {
        setAdLoaded(adLoadedState, loaded);
    }

    public static final boolean access$isLoading(MutableState loadingState) {
        return isLoading(loadingState);
    }

    public static final void access$setLoading(MutableState loadingState, boolean loading) {
        setLoading(loadingState, loading);
    }
}
