/*
 * Builds shared Jetpack Compose pieces for screens: a top app bar that is either centre-aligned or
 * start-aligned, an icon button for a TopBarItem, a spinner with an optional caption, a themed
 * tap-target definition and a LiveData-to-State adapter. standardTopAppBar is the entry point for
 * bars. It resolves omitted arguments and hands off to one of two private bar functions, and each
 * of those calls render for any non-null navigation or action item. createSupportItem is plain
 * code that builds the TopBarItem a caller may pass in: a support action, a paywall action, or
 * none while ToggleState is enabled. The composables follow the Compose restart-group protocol:
 * they pack per-parameter change flags into a dirty mask, skip the body when nothing changed, and
 * register a restart lambda that calls the function again with the values it last used.
 */
package app.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import android.content.Context;

import app.taptarget.TapTargetDefinition;
import app.taptarget.TapTargetStyle;
import app.taptarget.TextDefinition;
import app.ui.ComposeBridge;
import app.ui2.ToggleState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import resources.Colors;
import resources.Drawables;
import resources.Strings;

/**
 * Holds only static functions and is abstract, so it is not instantiated directly; the functions
 * share no state apart from what each Composer passed in remembers.
 */
public abstract class ComponentsKt {

    /**
     * Draws one TopBarItem as an IconButton whose content is the item's icon, with its label as
     * the content description. changed carries the caller's flags for item in bits 1-3. Mask 6
     * tests bits 1 and 2, and when both are clear, restartComposer.changed(item) decides: it
     * writes 4 if the item differs from the last pass and 2 if it is the same. Example: a caller
     * passing 0 with an unchanged item gets dirty 2.
     */
    public static final void render(final TopBarItem item, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(item, "<this>");
        // The group key must stay fixed so the runtime can match this call to its group on later
        // passes, and startRestartGroup is paired with the endRestartGroup call near the end of
        // the method.
        Composer restartComposer = composer.startRestartGroup(-1951464342);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(item) ? 4 : 2) | changed;
        } else dirty = changed;
        // Mask 3 covers bit 0 and the low bit of item's only slot. That slot reads 4 when
        // restartComposer.changed(item) returns true, which always runs the body. It reads 2 otherwise,
        // and then the body is skipped if restartComposer.getSkipping() also holds.
        if ((dirty & 3) != 2 || !restartComposer.getSkipping()) {
            // Tracing runs only while a trace is being recorded, and each traceEventStart is
            // closed by the traceEventEnd at the end of the same branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1951464342, dirty, -1, "com.example.core.ui.Render (Components.kt:86)");
            }
            // The click handler is remembered and only rebuilt when the item changes.
            restartComposer.startReplaceGroup(-783493623);
            // Mask 14 selects item's whole slot. It reads 4 only when item was found to differ, so
            // any other value, such as 2 for unchanged, keeps the stored click lambda.
            boolean itemChanged = (dirty & 14) == 4;
            Object remembered = restartComposer.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot that has nothing stored yet, so the first
            // composition of this call builds the lambda.
            if (itemChanged || remembered == Composer.Companion.getEmpty()) {
                // The click lambda calls item.getOnClick() at tap time rather than at composition
                // time, so the tap runs whatever that getter returns then.
                remembered = new Function0() {
                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }

                    public final void click() {
                        item.getOnClick().invoke();
                    }
                };
                // The new lambda goes into the same slot that rememberedValue read, so the next
                // pass finds it there and reuses it.
                restartComposer.updateRememberedValue(remembered);
            }
            restartComposer.endReplaceGroup();
            Function0 onClick = (Function0) remembered;
            // The last two ints are this call's change flags and default mask. 30 sets bits 1 to
            // 4, so the four arguments passed as null or false take IconButton's own defaults.
            IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1477317869, true, new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer innerComposer, int innerChanged) {
                    // The content lambda skips when bit 0, a forced run, is clear, bit 1 is set
                    // and the composer allows skipping; the other content lambdas below use the
                    // same test.
                    if ((innerChanged & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1477317869, innerChanged, -1, "com.example.core.ui.Render.<anonymous> (Components.kt:88)");
                    }
                    // getLabel() is resolved through Context.getString, so it must hold a string
                    // resource id; the icon is tinted with the theme's onSurface colour.
                    ComposeBridge.Icon(PainterResources_androidKt.painterResource(item.getIcon(), innerComposer, 0), ((Context) innerComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getString(item.getLabel()), null, ComposeBridge.onSurface(MaterialTheme.INSTANCE.getColorScheme(innerComposer, MaterialTheme.$stable)), innerComposer, 0, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, restartComposer, 54), restartComposer, 196608, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip, the group's stored content stays in place, so the icon button from the
            // previous pass stays on screen unchanged.
            restartComposer.skipToGroupEnd();
        }
        // A null scope means there is nothing to register for a restart, so the lambda below is
        // stored only when a scope comes back.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Recomposes with the same arguments when the scope is invalidated.
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    return restart((Composer) composerArg, ((Number) changedArg).intValue());
                }

                public final Unit restart(Composer innerComposer, int innerChanged) {
                    // changed | 1 sets bit 0, so the rerun passes the skip test even if every slot
                    // reads unchanged, and the same item is passed back in.
                    render(item, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Builds a TapTargetDefinition from the current MaterialTheme, so it must be called during
     * composition even though it draws nothing itself. defaults bit 3 (value 8) marks the fourth
     * parameter, onTargetClick, as omitted, and the other three parameters are always used as
     * given.
     */
    public static final TapTargetDefinition getStandardTapTargetDefinition(final int precedence, final String title, final String description, Function0 onTargetClick, Composer composer, int changed, int defaults) {
        Function0 targetClick;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        // composer.startReplaceGroup here is matched by composer.endReplaceGroup() just before the return, and any early exit
        // added between them must call it too.
        composer.startReplaceGroup(-92443878);
        // When onTargetClick is omitted, a do-nothing lambda is stored in the slot table, so every
        // recomposition gets the same instance rather than a new object.
        if ((defaults & 8) != 0) {
            // This inner group is entered only on the default path, so the remembered no-op has
            // its own group and stays apart from the outer group's contents.
            composer.startReplaceGroup(1414538460);
            Object remembered = composer.rememberedValue();
            // Unlike render, no change flag is checked here: the no-op captures nothing, so it is
            // built once and then reused.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new Function0() {
                    @Override
                    public Object invoke() {
                        doNothing();
                        return Unit.INSTANCE;
                    }

                    public final void doNothing() {
                    }
                };
                composer.updateRememberedValue(remembered);
            }
            Function0 noOp = (Function0) remembered;
            composer.endReplaceGroup();
            targetClick = noOp;
        } else {
            targetClick = onTargetClick;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-92443878, changed, -1, "com.example.core.ui.getStandardTapTargetDefinition (Components.kt:401)");
        }
        // Title and description differ only in style: the title uses the titleLarge style with weight
        // FontWeight.Companion.getBold(), the description the bodyMedium style, and both take the onSurface colour. precedence is
        // passed through unchanged, and the background takes Colors.tapTargetBackground.
        TapTargetDefinition definition = new TapTargetDefinition(new TextDefinition(title, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge(), ComposeBridge.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 2008, null), new TextDefinition(description, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), ComposeBridge.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 2040, null), precedence, new TapTargetStyle(ColorResources_androidKt.colorResource(Colors.tapTargetBackground, composer, 0), 1.0f, 0L, 4, null), targetClick, null, 32, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return definition;
    }

    /**
     * Plain, non-composable code that returns a TopBarItem whose label, icon and click target
     * depend on canContactSupport. Example: with the toggle off, true gives an item with the
     * Strings.customerSupport label that runs showCustomerSupport when tapped, and false gives the
     * Strings.paywall item that runs showPaywall.
     */
    public static final TopBarItem createSupportItem(boolean canContactSupport, Function0 showCustomerSupport, Function0 showPaywall) {
        // Both callbacks are checked for null up front, even though only one of them ends up in
        // the returned item.
        Intrinsics.checkNotNullParameter(showCustomerSupport, "showCustomerSupport");
        Intrinsics.checkNotNullParameter(showPaywall, "showPaywall");
        // Callers must handle null: while ToggleState.INSTANCE.isEnabled() returns true no item
        // is built, whatever canContactSupport is.
        if (ToggleState.INSTANCE.isEnabled()) {
            return null;
        }
        // Each wrapper captures the callback passed to this call, so the item keeps calling that
        // callback for as long as it exists.
        return canContactSupport ? new TopBarItem(Strings.customerSupport, Drawables.customerSupport, new Function0() {
            @Override
            public Object invoke() {
                openCustomerSupport();
                return Unit.INSTANCE;
            }

            public final void openCustomerSupport() {
                showCustomerSupport.invoke();
            }
        }) : new TopBarItem(Strings.paywall, Drawables.paywall, new Function0() {
            @Override
            public Object invoke() {
                openPaywall();
                return Unit.INSTANCE;
            }

            public final void openPaywall() {
                showPaywall.invoke();
            }
        });
    }

    /**
     * Lays out a CenterAlignedTopAppBar. The title is shown as a bold 16 sp label on a single
     * line, cut with an ellipsis; navigationAction goes in the navigation slot and action in the
     * actions row. A null item leaves its slot empty. defaults bits 0-2 mark title, action and
     * navigationAction as omitted, and omitted items become null.
     */
    private static final void centerAlignStandardTopAppBar(final String title, final TopBarItem action, final TopBarItem navigationAction, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        TopBarItem currentAction;
        TopBarItem currentNavigationAction;
        Composer restartComposer = composer.startRestartGroup(-591476781);
        // A default bit forces that parameter's slot to 6, whose low bit counts as unchanged in
        // the skip test, so an omitted argument never triggers recomposition by itself.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        int actionDefault = defaults & 2;
        if (actionDefault != 0) {
            dirty |= 48;
            currentAction = action;
        } else if ((changed & 48) == 0) {
            currentAction = action;
            dirty |= restartComposer.changed(currentAction) ? 32 : 16;
        } else {
            currentAction = action;
        }
        int navigationDefault = defaults & 4;
        if (navigationDefault != 0) {
            dirty |= 384;
            currentNavigationAction = navigationAction;
        } else if ((changed & 384) == 0) {
            currentNavigationAction = navigationAction;
            dirty |= restartComposer.changed(currentNavigationAction) ? 256 : 128;
        } else {
            currentNavigationAction = navigationAction;
        }
        // 147 = 1 + 2 + 16 + 128: bit 0 plus the low bit of each of the three slots. Example: a
        // changed title sets its slot to 4, which drops bit 1 from the masked value, so the test
        // differs from 146 and the bar recomposes.
        if ((dirty & 147) != 146 || !restartComposer.getSkipping()) {
            // Omitted items are set to null only in the running branch; on a skip the incoming
            // values stay and are what the restart lambda captures.
            if (actionDefault != 0) {
                currentAction = null;
            }
            if (navigationDefault != 0) {
                currentNavigationAction = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-591476781, dirty, -1, "com.example.core.ui.CenterAlignStandardTopAppBar (Components.kt:125)");
            }
            // rememberComposableLambda keeps one lambda object per key in the slot table and swaps
            // in the latest body, so the bar gets the same reference on each pass.
            ComposableLambda titleContent = ComposableLambdaKt.rememberComposableLambda(-671433394, true, new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-671433394, innerChanged, -1, "com.example.core.ui.CenterAlignStandardTopAppBar.<anonymous> (Components.kt:128)");
                    }
                    ComposeBridge.Text(title, null, 0L, TextUnitKt.getSp(16), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, ComposeBridge.getEllipsis(), false, 1, 0, null, null, innerComposer, 199680, 3120, 120790);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, restartComposer, 54);
            // The value is copied into a final local so the navigation lambda captures the value
            // resolved above, including the null set for an omitted argument.
            final TopBarItem navigationItem = currentNavigationAction;
            ComposableLambda navigationContent = ComposableLambdaKt.rememberComposableLambda(1898925580, true, new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1898925580, innerChanged, -1, "com.example.core.ui.CenterAlignStandardTopAppBar.<anonymous> (Components.kt:137)");
                    }
                    TopBarItem shownItem = navigationItem;
                    if (shownItem != null) {
                        // Passing 0 as changed gives render no flags, so render compares the item
                        // itself.
                        ComponentsKt.render(shownItem, innerComposer, 0);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, restartComposer, 54);
            final TopBarItem actionItem = currentAction;
            // 242 sets bits 1, 4, 5, 6 and 7, which are exactly the positions passed as null or
            // 0.0f, so those arguments take the bar's own defaults; 3462 holds the flags for the
            // three lambdas passed in.
            ComposeBridge.CenterAlignedTopAppBar((Function2) titleContent, null, (Function2) navigationContent, (Function3) ComposableLambdaKt.rememberComposableLambda(295107011, true, new Function3() {
                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    content((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(RowScope actionsScope, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter(actionsScope, "$this$CenterAlignedTopAppBar");
                    // 17 = 1 + 16: bit 0 and the low bit of the second slot. The first slot, for
                    // the receiver actionsScope, is not tested.
                    if ((innerChanged & 17) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(295107011, innerChanged, -1, "com.example.core.ui.CenterAlignStandardTopAppBar.<anonymous> (Components.kt:136)");
                    }
                    TopBarItem shownItem = actionItem;
                    if (shownItem != null) {
                        ComponentsKt.render(shownItem, innerComposer, 0);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, restartComposer, 54), 0.0f, null, null, null, restartComposer, 3462, 242);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved items, and since defaults is passed back
            // unchanged, an omitted item resolves to null again on the rerun.
            final TopBarItem restartAction = currentAction;
            final TopBarItem restartNavigationAction = currentNavigationAction;
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    return restart((Composer) composerArg, ((Number) changedArg).intValue());
                }

                public final Unit restart(Composer innerComposer, int innerChanged) {
                    centerAlignStandardTopAppBar(title, restartAction, restartNavigationAction, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Shows a 32 dp circular progress indicator inside a Row that centres its children
     * horizontally and vertically. Only when text is non-null, an 8 dp gap and the text follow,
     * drawn with color, fontWeight and textStyle and centred. defaults bits 0-4 mark modifier,
     * text, color, textStyle and fontWeight as omitted. An omitted modifier becomes Modifier and
     * omitted text becomes null, which hides the caption. Example: defaults 31 draws only the
     * spinner.
     */
    public static final void standardProgressIndicator(Modifier modifier, String text, long color, TextStyle textStyle, FontWeight fontWeight, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Modifier currentModifier;
        String currentText;
        TextStyle currentTextStyle;
        FontWeight currentFontWeight;
        Composer restartComposer = composer.startRestartGroup(1277062693);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int textDefault = defaults & 2;
        if (textDefault != 0) {
            dirty |= 48;
            currentText = text;
        } else if ((changed & 48) == 0) {
            currentText = text;
            dirty |= restartComposer.changed(currentText) ? 32 : 16;
        } else {
            currentText = text;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(color) ? 256 : 128;
        }
        // textStyle's slot is checked before its default bit. An omitted style is recorded as
        // 1024, which counts as unchanged, because its real value is read from the theme later.
        if ((changed & 3072) == 0) {
            int styleBits;
            if ((defaults & 8) == 0) {
                currentTextStyle = textStyle;
                if (restartComposer.changed(currentTextStyle)) {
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
            dirty |= restartComposer.changed(currentFontWeight) ? 16384 : 8192;
        } else {
            currentFontWeight = fontWeight;
        }
        // 9363 = 1 + 2 + 16 + 128 + 1024 + 8192: bit 0 plus the lowest bit of each of the five
        // slots. The body is skipped only when bit 0 is clear, every slot has its lowest bit set
        // (value 2 or 6), and restartComposer.getSkipping() holds. A slot reading 4 always runs the body.
        if ((dirty & 9363) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Default values are only computed outside of a skipped default group.
            restartComposer.startDefaults();
            // The restart lambda below sets bit 0 of changed and passes back the values resolved
            // on the earlier run. Unless restartComposer.getDefaultsInvalid() holds, those values are kept and no
            // default is evaluated again.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 is ~7168 and clears bits 10-12, textStyle's slot. A style kept from
                    // the earlier pass then brings no caller flag into the Text call below.
                    dirty &= -7169;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (textDefault != 0) {
                    currentText = null;
                }
                if (colorDefault != 0) {
                    // An omitted color falls back to ComposeBridge.getUnspecifiedColor() and fontWeight to FontWeight.Companion.getBold(), while
                    // textStyle is read from the current MaterialTheme typography on each resolving run.
                    color = ComposeBridge.getUnspecifiedColor();
                }
                if ((defaults & 8) != 0) {
                    currentTextStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBodyMedium();
                    // The style here comes from the theme, not from the caller, so its slot is
                    // cleared to 0 and Text compares the style itself instead of relying on a
                    // flag.
                    dirty &= -7169;
                }
                if (fontWeightDefault != 0) {
                    currentFontWeight = FontWeight.Companion.getBold();
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1277062693, dirty, -1, "com.example.core.ui.StandardProgressIndicator (Components.kt:170)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The Row is built by hand from its measure policy, using Arrangement.Center
            // horizontally and CenterVertically vertically; 54 marks both of these arguments as
            // unchanged.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalAlignment, restartComposer, 54);
            // The key hash, composition locals and materialized modifier are read before the node
            // starts, because the node is configured with them right after it is created or
            // reused.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, currentModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // getInserting() is true when this node is composed for the first time, and the
            // ComposeUiNode constructor then creates it; later passes reuse the existing node
            // through useNode.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            ComposeBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is stored and applied only when updater.getInserting() holds or the stored value
            // differs from compositeKeyHash, so an unchanged hash does no work.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setKeyHash);
            }
            ComposeBridge.set(updater, materializedModifier, nodeCompanion.getSetModifier());
            Modifier.Companion modifierCompanion = Modifier.Companion;
            ComposeBridge.CircularProgressIndicator(ComposeBridge.size(modifierCompanion, 32f), 0L, 0.0f, 0L, 0, restartComposer, 6, 30);
            // The optional spacer and caption sit in their own replace group, so when text
            // switches between null and non-null, only this group's contents are added or removed.
            restartComposer.startReplaceGroup(-1828486681);
            if (currentText != null) {
                SpacerKt.Spacer(ComposeBridge.width(modifierCompanion, 8f), restartComposer, 6);
                // The flag ints map this function's dirty slots onto Text's parameters. (dirty >>
                // 3) & 14 moves text's slot into slot 0, and dirty & 896 keeps color's slot at
                // slot 2. (dirty << 3) & 458752 moves fontWeight's slot from bits 13-15 to bits
                // 16-18, and (dirty << 9) & 3670016 places textStyle's slot in bits 19-21 of the
                // second int, which is the slot for style.
                ComposeBridge.Text(currentText, null, color, 0L, null, currentFontWeight, null, 0L, null, ComposeBridge.box(ComposeBridge.getCenter(androidx.compose.ui.text.style.TextAlign.Companion)), 0L, 0, false, 0, 0, null, currentTextStyle, restartComposer, (dirty >> 3) & 14 | (dirty & 896) | ((dirty << 3) & 458752), (dirty << 9) & 3670016, 64986);
            }
            restartComposer.endReplaceGroup();
            // endNode closes the Row node opened by startReusableNode, and the indicator, spacer
            // and text composed in between become its children.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // These hold the values resolved on this pass, such as the theme's bodyMedium style,
            // and the restart passes them back in place of the caller's original arguments.
            final Modifier restartModifier = currentModifier;
            final String restartText = currentText;
            final long restartColor = color;
            final TextStyle restartTextStyle = currentTextStyle;
            final FontWeight restartFontWeight = currentFontWeight;
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    return restart((Composer) composerArg, ((Number) changedArg).intValue());
                }

                public final Unit restart(Composer innerComposer, int innerChanged) {
                    standardProgressIndicator(restartModifier, restartText, restartColor, restartTextStyle, restartFontWeight, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Lays title, navigationAction and action out in a TopAppBar whose title sits at the start.
     * defaults bits 1 and 2 turn omitted items into null, which leaves their slots empty.
     */
    private static final void leftAlignStandardTopAppBar(final String title, final TopBarItem action, final TopBarItem navigationAction, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        TopBarItem currentAction;
        TopBarItem currentNavigationAction;
        Composer restartComposer = composer.startRestartGroup(-1284892667);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        int actionDefault = defaults & 2;
        if (actionDefault != 0) {
            dirty |= 48;
            currentAction = action;
        } else if ((changed & 48) == 0) {
            currentAction = action;
            dirty |= restartComposer.changed(currentAction) ? 32 : 16;
        } else {
            currentAction = action;
        }
        int navigationDefault = defaults & 4;
        if (navigationDefault != 0) {
            dirty |= 384;
            currentNavigationAction = navigationAction;
        } else if ((changed & 384) == 0) {
            currentNavigationAction = navigationAction;
            dirty |= restartComposer.changed(currentNavigationAction) ? 256 : 128;
        } else {
            currentNavigationAction = navigationAction;
        }
        // Example: title unchanged (2), action unchanged (16) and navigationAction omitted (384)
        // give 2 + 16 + 128 = 146 after masking, so the bar is skipped if the composer allows
        // skipping.
        if ((dirty & 147) != 146 || !restartComposer.getSkipping()) {
            if (actionDefault != 0) {
                currentAction = null;
            }
            if (navigationDefault != 0) {
                currentNavigationAction = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1284892667, dirty, -1, "com.example.core.ui.LeftAlignStandardTopAppBar (Components.kt:147)");
            }
            ComposableLambda titleContent = ComposableLambdaKt.rememberComposableLambda(747779529, true, new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(747779529, innerChanged, -1, "com.example.core.ui.LeftAlignStandardTopAppBar.<anonymous> (Components.kt:150)");
                    }
                    ComposeBridge.Text(title, null, 0L, TextUnitKt.getSp(16), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, ComposeBridge.getEllipsis(), false, 1, 0, null, null, innerComposer, 199680, 3120, 120790);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, restartComposer, 54);
            final TopBarItem navigationItem = currentNavigationAction;
            ComposableLambda navigationContent = ComposableLambdaKt.rememberComposableLambda(1133641931, true, new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1133641931, innerChanged, -1, "com.example.core.ui.LeftAlignStandardTopAppBar.<anonymous> (Components.kt:159)");
                    }
                    TopBarItem shownItem = navigationItem;
                    // A null navigation item composes nothing, so the bar's navigation slot stays
                    // empty.
                    if (shownItem != null) {
                        ComponentsKt.render(shownItem, innerComposer, 0);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, restartComposer, 54);
            final TopBarItem actionItem = currentAction;
            // This is identical to centerAlignStandardTopAppBar except that TopAppBar is called here
            // instead of CenterAlignedTopAppBar, so changes to one bar should be made to both.
            ComposeBridge.TopAppBar((Function2) titleContent, null, (Function2) navigationContent, (Function3) ComposableLambdaKt.rememberComposableLambda(-1861927436, true, new Function3() {
                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    content((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(RowScope actionsScope, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter(actionsScope, "$this$TopAppBar");
                    if ((innerChanged & 17) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1861927436, innerChanged, -1, "com.example.core.ui.LeftAlignStandardTopAppBar.<anonymous> (Components.kt:158)");
                    }
                    TopBarItem shownItem = actionItem;
                    if (shownItem != null) {
                        ComponentsKt.render(shownItem, innerComposer, 0);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, restartComposer, 54), 0.0f, null, null, null, restartComposer, 3462, 242);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final TopBarItem restartAction = currentAction;
            final TopBarItem restartNavigationAction = currentNavigationAction;
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    return restart((Composer) composerArg, ((Number) changedArg).intValue());
                }

                public final Unit restart(Composer innerComposer, int innerChanged) {
                    // defaults goes back unchanged, so omitted items resolve to null again on
                    // every restart.
                    leftAlignStandardTopAppBar(title, restartAction, restartNavigationAction, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Wraps LiveData.observeAsState with a non-null starting value. liveData.getValue() is read on
     * the call, and checkNotNull throws when it returns null, so liveData must already hold a
     * value when this function is first composed.
     */
    public static final State observeAsStateNotNull(androidx.lifecycle.LiveData liveData, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        composer.startReplaceGroup(-579249206);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-579249206, changed, -1, "com.example.core.ui.observeAsStateNotNull (Components.kt:424)");
        }
        // This runs on every recomposition, not only the first, so liveData must hold a non-null
        // value on each of them.
        Object initialValue = liveData.getValue();
        Intrinsics.checkNotNull(initialValue);
        // Only liveData's own slot (changed & 14) is forwarded. The value read from liveData.getValue()
        // at call time is the starting state and shows until the first observed change.
        State state = LiveDataAdapterKt.observeAsState(liveData, initialValue, composer, changed & 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return state;
    }

    /**
     * Public entry point for a top bar. It resolves an omitted centerAligned to false and omitted
     * items to null, then draws a centre-aligned bar when centerAligned is true and a
     * start-aligned one otherwise. defaults bits 0-3 mark text, centerAligned, action and
     * navigationAction as omitted. Example: defaults 14 gives a start-aligned bar with no items.
     */
    public static final void standardTopAppBar(final String text, boolean centerAligned, TopBarItem action, TopBarItem navigationAction, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartComposer = composer.startRestartGroup(688361259);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int centerAlignedDefault = defaults & 2;
        if (centerAlignedDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(centerAligned) ? 32 : 16;
        }
        int actionDefault = defaults & 4;
        if (actionDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(action) ? 256 : 128;
        }
        int navigationDefault = defaults & 8;
        if (navigationDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(navigationAction) ? 2048 : 1024;
        }
        // 1171 = 1 + 2 + 16 + 128 + 1024: bit 0 plus the low bit of each of the four slots.
        // Example: a changed centerAligned writes 32 into its slot, dropping 16 from the masked
        // value, so the bar recomposes.
        if ((dirty & 1171) != 1170 || !restartComposer.getSkipping()) {
            if (centerAlignedDefault != 0) {
                centerAligned = false;
            }
            if (actionDefault != 0) {
                action = null;
            }
            if (navigationDefault != 0) {
                navigationAction = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(688361259, dirty, -1, "com.example.core.ui.StandardTopAppBar (Components.kt:102)");
            }
            // Each branch sits in its own replace group with its own key, so switching
            // centerAligned drops the other bar's stored content instead of mixing the two.
            if (centerAligned) {
                restartComposer.startReplaceGroup(763177966);
                // The child takes text, action and navigationAction. text's slot stays at bits
                // 1-3, while action's and navigationAction's slots move down one position (>> 3),
                // from bits 7-9 and 10-12 to bits 4-6 and 7-9; centerAligned's slot is dropped.
                // The child's defaults are 0 because every argument has already been resolved
                // here.
                int shifted = dirty >> 3;
                centerAlignStandardTopAppBar(text, action, navigationAction, restartComposer, (dirty & 14) | (shifted & 112) | (shifted & 896), 0);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(763328688);
                int shifted = dirty >> 3;
                leftAlignStandardTopAppBar(text, action, navigationAction, restartComposer, (dirty & 14) | (shifted & 112) | (shifted & 896), 0);
                restartComposer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Captured after the defaults were resolved in the running branch. On a skipped pass they
        // are the incoming values, and because the defaults mask is unchanged, a restart resolves
        // them the same way again.
        final boolean restartCenterAligned = centerAligned;
        final TopBarItem restartAction = action;
        final TopBarItem restartNavigationAction = navigationAction;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    return restart((Composer) composerArg, ((Number) changedArg).intValue());
                }

                public final Unit restart(Composer innerComposer, int innerChanged) {
                    standardTopAppBar(text, restartCenterAligned, restartAction, restartNavigationAction, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
