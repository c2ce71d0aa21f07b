/*
 * Provides shared Compose UI pieces and one enum mapping. The pieces are a broken-image
 * placeholder, a full-screen error with an action button, an extended floating action button that
 * changes color and ignores clicks when disabled, a save variant of that button, a badged
 * toggle-style button, and a Duration to SnackbarDuration conversion. Each composable opens a
 * restart group, merges the caller's changed and defaults flags into a dirty mask, and skips when
 * every argument is known unchanged; otherwise it emits its layout. On exit it registers a lambda
 * that reruns it through a public restart method and a private recompose helper. standardSaveFab
 * delegates to standardExtendedFab, and flipButton wraps its vector icon and delegates to
 * flipButtonContent.
 */
package app.settings.ui;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarDuration;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import res.Drawables;
import res.Strings;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.gallery.delete.Duration;
import app.ui.ComposeBridge;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds only static members; every composable takes the Composer plus changed and defaults flags
 * as trailing arguments.
 */
public abstract class ComponentsKt {
    /**
     * Target of standardExtendedFab's restart lambda; forwards all arguments to the recompose
     * helper and returns Unit so it fits the lambda's result type.
     */
    public static Unit restartStandardExtendedFab(Function2 icon, Function2 text, Function0 onClick, boolean enabled, Modifier modifier,
            int changed, int defaults, Composer composer, int scopeChanged) {
        return standardExtendedFabRecompose(icon, text, onClick, enabled, modifier, changed, defaults, composer,
                scopeChanged);
    }

    /**
     * Target of standardSaveFab's restart lambda, receiving the text and modifier already resolved
     * by the defaults step.
     */
    public static Unit restartStandardSaveFab(Function0 onClick, boolean enabled, Modifier modifier, String text, int changed,
            int defaults, Composer composer, int scopeChanged) {
        return standardSaveFabRecompose(onClick, enabled, modifier, text, changed, defaults, composer, scopeChanged);
    }

    /**
     * Target of mediaError's restart lambda; message arrives as resolved, possibly null.
     */
    public static Unit restartMediaError(String title, String actionText, String message, Function0 goBack, int changed,
            int defaults, Composer composer, int scopeChanged) {
        return mediaErrorRecompose(title, actionText, message, goBack, changed, defaults, composer, scopeChanged);
    }

    /**
     * Target of flipButton's restart path; forwards the vector icon, resolved badge and modifier
     * with the original flags.
     */
    public static Unit restartFlipButton(String text, ImageVector icon, boolean checked, boolean enabled,
            Function0 onClick, String badge, Modifier modifier, int changed, int defaults, Composer composer,
            int scopeChanged) {
        return flipButtonRecompose(text, icon, checked, enabled, onClick, badge, modifier, changed, defaults, composer,
                scopeChanged);
    }

    /**
     * Target of flipButtonContent's restart lambda; icon is the composable wrapper built by
     * flipButton, not the vector.
     */
    public static Unit restartFlipButtonContent(String text, Function2 icon, boolean checked, boolean enabled, Function0 onClick,
            String badge, Modifier modifier, int changed, int defaults, Composer composer, int scopeChanged) {
        return flipButtonContentRecompose(text, icon, checked, enabled, onClick, badge, modifier, changed, defaults,
                composer, scopeChanged);
    }

    /**
     * Target of failedToLoadImage's restart lambda; takes only the modifier and the original
     * changed flags.
     */
    public static Unit restartFailedToLoadImage(Modifier modifier, int changed, Composer composer, int scopeChanged) {
        return failedToLoadImageRecompose(modifier, changed, composer, scopeChanged);
    }

    /**
     * Shows a column centered both ways with the BROKEN_IMAGE drawable, a spacer of height 8 made
     * by ComposeBridge.height, and the FAILED_TO_LOAD string in the theme's labelLarge style; the
     * caller's modifier goes on the column. A null modifier is rejected before any group is
     * opened.
     */
    public static final void failedToLoadImage(Modifier modifier, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer restartComposer = composer.startRestartGroup(998910838);
        // The modifier is the only argument, held in bits 1–3; if the caller left them 0 the
        // composer compares it, giving 4 for changed or 2 for the same value.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        // Skips only when bit 0, a forced rerun, is clear and bit 1 is set, which the modifier
        // codes 2 (same) and 6 (static) give; code 4 (changed) falls through and re-emits.
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Trace events are recorded only while a trace is running; the key and label tag this
            // group, and traceEventEnd below closes it on the same path.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(998910838, dirty, -1,
                        "com.example.images.common.ui.FailedToLoadImage (Components.kt:108)");
            }
            // Column layout with center vertical arrangement and horizontal centering; the measure
            // policy is obtained before the node so it can be set on it.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(),
                    Alignment.Companion.getCenterHorizontally(), restartComposer, 54);
            // Gathers what the node needs before it opens: the composite key hash, the current
            // composition locals, and the caller's modifier materialized against this composer.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = uiNode.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens a reusable node: a new one is built from the constructor only while inserting,
            // otherwise the existing node is reused and only its properties below are updated.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            ComposeBridge.set(restartComposer, measurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.set(restartComposer, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is kept in the remembered slot so it is pushed to the node only on
            // insertion or when it differs, not on every recomposition.
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), compositeKeyHash)) {
                restartComposer.updateRememberedValue(compositeKeyHash);
                restartComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeBridge.set(restartComposer, materializedModifier, uiNode.getSetModifier());
            // The painter is loaded from the drawable resource through the composer, and the image
            // is drawn with a null content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(Drawables.BROKEN_IMAGE, restartComposer, 0), null,
                    null, null, null, 0.0F, null, restartComposer, 48, 124);
            SpacerKt.Spacer(ComposeBridge.height(Modifier.Companion, 8), restartComposer, 6);
            // The message comes from a string resource rather than an argument, so callers cannot
            // change it.
            ComposeBridge.Text(StringResources_androidKt.stringResource(Strings.FAILED_TO_LOAD, restartComposer, 0), null, 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getLabelLarge(), restartComposer,
                    0, 0, 65534);
            // Closes the column node; the image, spacer and text above become its children in that
            // order.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means the composer may rerun this group later; the lambda captures the
        // original changed flags, not dirty.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((scopeComposer, scopeChanged) -> restartFailedToLoadImage(modifier, changed,
                    scopeComposer, scopeChanged));
        }
    }

    /**
     * Reruns failedToLoadImage with bit 0 ORed into the original flags before updateChangedFlags;
     * bit 0 is the bit the skip test requires to be clear.
     */
    private static final Unit failedToLoadImageRecompose(Modifier modifier, int changed, Composer composer,
            int scopeChanged) {
        failedToLoadImage(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a Button with secondaryContainer background inside a BadgedBox, labelled by
     * FlipButtonLabel, with an optional text badge. checked chooses primary or onSurfaceVariant
     * content color, and enabled both enables the button and chooses the disabled content color.
     * Defaults values 0x20 and 0x40 make badge null and modifier Modifier.Companion; the other
     * five parameters are always supplied by flipButton.
     */
    private static final void flipButtonContent(String text, Function2 icon, boolean checked, boolean enabled,
            Function0 onClick, String badge, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-214465573);
        // Each parameter owns three bits starting at bit 1: text 1–3, icon 4–6, checked 7–9,
        // enabled 10–12, onClick 13–15, badge 16–18, modifier 19–21. A defaulted parameter is
        // marked 6 (static), caller-supplied bits are kept, and empty bits are filled by asking
        // the composer.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // Function arguments are compared by instance, so a new lambda object counts as
            // changed even if it behaves the same; this is why flipButton passes a remembered icon
            // wrapper.
            dirty |= restartComposer.changedInstance(icon) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(checked) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 16384 : 8192;
        }
        // badgeText and buttonModifier hold the raw arguments until after the skip test; only a
        // composing pass swaps in the defaults.
        int badgeDefault = defaults & 0x20;
        String badgeText;
        if (badgeDefault != 0) {
            dirty |= 0x30000;
            badgeText = badge;
        } else if ((0x30000 & changed) == 0) {
            badgeText = badge;
            dirty |= restartComposer.changed(badge) ? 131072 : 65536;
        } else {
            badgeText = badge;
        }
        int modifierDefault = defaults & 0x40;
        Modifier buttonModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
            buttonModifier = modifier;
        } else if ((0x180000 & changed) == 0) {
            buttonModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 1048576 : 524288;
        } else {
            buttonModifier = modifier;
        }
        // 0x92493 selects bit 0 and the low bit of each of the seven parameter groups; equality
        // with 0x92492 (599186) requires no forced rerun and every group at 2 (same) or 6
        // (static).
        if ((0x92493 & dirty) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // A defaulted badge becomes null, which suppresses the Badge entirely; a defaulted
            // modifier becomes the empty Modifier.Companion.
            if (badgeDefault != 0) {
                badgeText = null;
            }
            if (modifierDefault != 0) {
                buttonModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-214465573, dirty, -1,
                        "com.example.images.common.ui.FlipButton (Components.kt:177)");
            }
            // Copies the resolved badge into a local the anonymous badge lambda can capture, since
            // badgeText is reassigned above.
            String shownBadge = badgeText;
            // The badge slot is remembered under its own key so BadgedBox receives the same lambda
            // object across recompositions.
            ComposableLambda badgeContent = ComposableLambdaKt.rememberComposableLambda(-609414557, true,
                    new Function3() {
                        public final void invoke(BoxScope $this$BadgedBox, Composer badgeComposer, int badgeChanged) {
                            Intrinsics.checkNotNullParameter($this$BadgedBox, "$this$BadgedBox");
                            // Skips only when bit 0 of the incoming flags is clear and bit 4 is
                            // set.
                            if ((badgeChanged & 0x11) == 16 && badgeComposer.getSkipping()) {
                                badgeComposer.skipToGroupEnd();
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-609414557, badgeChanged, -1,
                                            "com.example.images.common.ui.FlipButton.<anonymous> (Components.kt:180)");
                                }
                                // A null badge renders no Badge at all, while an empty string
                                // still renders one.
                                if (shownBadge != null) {
                                    // The badge's container color comes from the theme's primary
                                    // color, and its content is a remembered FlipButtonBadge
                                    // holding the badge string.
                                    ComposeBridge.Badge(null,
                                            ComposeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(badgeComposer, MaterialTheme.$stable)),
                                            0L,
                                            (Function3) ComposableLambdaKt.rememberComposableLambda(1372037784, true,
                                                    new FlipButtonBadge(shownBadge), badgeComposer, 54),
                                            badgeComposer, 3072, 5);
                                }
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                        }

                        @Override
                        public Object invoke(Object receiver, Object innerComposer, Object innerChanged) {
                            invoke((BoxScope) receiver, (Composer) innerComposer, ((Number) innerChanged).intValue());
                            return Unit.INSTANCE;
                        }
                    }, restartComposer, 54);
            // A separate local for the same capture reason: buttonModifier was reassigned, so the
            // button lambda cannot capture it.
            Modifier finalModifier = buttonModifier;
            // BadgedBox gets the badge lambda first and the button lambda as content; its own
            // modifier argument is null, so the caller's modifier lands on the inner Button
            // instead of the box.
            BadgeKt.BadgedBox((Function3) badgeContent, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1395412447, true,
                    new Function3() {
                        public final void invoke(BoxScope $this$BadgedBox, Composer boxComposer, int boxChanged) {
                            Intrinsics.checkNotNullParameter($this$BadgedBox, "$this$BadgedBox");
                            if ((boxChanged & 0x11) == 16 && boxComposer.getSkipping()) {
                                boxComposer.skipToGroupEnd();
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-1395412447, boxChanged, -1,
                                            "com.example.images.common.ui.FlipButton.<anonymous> (Components.kt:185)");
                                }
                                long contentColor;
                                if (checked) {
                                    // Each color branch has its own replace group with a distinct
                                    // key, so toggling checked swaps the group instead of reusing
                                    // the other branch's slots.
                                    boxComposer.startReplaceGroup(-1097632905);
                                    contentColor = ComposeBridge.primary(MaterialTheme.INSTANCE
                                            .getColorScheme(boxComposer, MaterialTheme.$stable));
                                } else {
                                    boxComposer.startReplaceGroup(-1097631655);
                                    contentColor = ComposeBridge.onSurfaceVariant(MaterialTheme.INSTANCE
                                            .getColorScheme(boxComposer, MaterialTheme.$stable));
                                }
                                // Closed after either branch, so exactly one replace group is open
                                // and closed per pass.
                                boxComposer.endReplaceGroup();
                                long disabledContentColor;
                                // When not enabled, the onSurfaceVariant color goes through copy with
                                // alpha 0.38 instead of being used directly.
                                if (enabled) {
                                    boxComposer.startReplaceGroup(-1097628935);
                                    disabledContentColor = ComposeBridge.onSurfaceVariant(MaterialTheme.INSTANCE
                                            .getColorScheme(boxComposer, MaterialTheme.$stable));
                                } else {
                                    boxComposer.startReplaceGroup(-1097627293);
                                    disabledContentColor = ComposeBridge.copy(ComposeBridge.onSurfaceVariant(MaterialTheme.INSTANCE
                                            .getColorScheme(boxComposer, MaterialTheme.$stable)), 0.38F);
                                }
                                boxComposer.endReplaceGroup();
                                // The container color is always secondaryContainer, whatever checked and enabled are.
                                ButtonColors colors = ComposeBridge.buttonColors(
                                        ComposeBridge.secondaryContainer(MaterialTheme.INSTANCE.getColorScheme(boxComposer, MaterialTheme.$stable)),
                                        contentColor, 0L, disabledContentColor, boxComposer,
                                        ButtonDefaults.$stable << 12, 4);
                                // Button receives onClick, the captured modifier and enabled
                                // directly; its content is FlipButtonLabel, which stacks the icon
                                // above the text.
                                ButtonKt.Button(onClick, finalModifier, enabled, null, colors, null, null, null, null,
                                        (Function3) ComposableLambdaKt.rememberComposableLambda(-955789807, true,
                                                new FlipButtonLabel(icon, text), boxComposer, 54),
                                        boxComposer, 805306368, 488);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                        }

                        @Override
                        public Object invoke(Object receiver, Object innerComposer, Object innerChanged) {
                            invoke((BoxScope) receiver, (Composer) innerComposer, ((Number) innerChanged).intValue());
                            return Unit.INSTANCE;
                        }
                    }, restartComposer, 54), restartComposer, 390, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda captures the resolved badge and modifier with the original changed
        // and defaults; a rerun therefore applies the defaults again itself.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            String scopeBadge = badgeText;
            Modifier scopeModifier = buttonModifier;
            updateScope.updateScope((scopeComposer, scopeChanged) -> restartFlipButtonContent(text, icon, checked, enabled,
                    onClick, scopeBadge, scopeModifier, changed, defaults, scopeComposer,
                    scopeChanged));
        }
    }

    /**
     * Public form of the badged button that takes an ImageVector. It rejects null text, icon or
     * onClick and runs the same seven-group change tracking as flipButtonContent. It then wraps
     * the vector in a remembered composable that draws it through ComposeBridge.Icon and hands
     * everything to flipButtonContent.
     */
    public static final void flipButton(String text, ImageVector icon, boolean checked, boolean enabled,
            Function0 onClick, String badge, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-1034130277);
        int dirty;
        // Same bit layout as flipButtonContent, except that icon here is the vector itself, still
        // compared by instance.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(icon) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(checked) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 16384 : 8192;
        }
        int badgeDefault = defaults & 0x20;
        String badgeText;
        if (badgeDefault != 0) {
            dirty |= 0x30000;
            badgeText = badge;
        } else if ((0x30000 & changed) == 0) {
            badgeText = badge;
            dirty |= restartComposer.changed(badge) ? 131072 : 65536;
        } else {
            badgeText = badge;
        }
        int modifierDefault = defaults & 0x40;
        Modifier buttonModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
            buttonModifier = modifier;
        } else if ((0x180000 & changed) == 0) {
            buttonModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 1048576 : 524288;
        } else {
            buttonModifier = modifier;
        }
        // Same skip test as flipButtonContent: no forced rerun, and all seven groups at 2 (same)
        // or 6 (static).
        if ((0x92493 & dirty) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults resolve only on a composing pass, giving a null badge and the empty
            // modifier as in flipButtonContent.
            if (badgeDefault != 0) {
                badgeText = null;
            }
            if (modifierDefault != 0) {
                buttonModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1034130277, dirty, -1,
                        "com.example.images.common.ui.FlipButton (Components.kt:156)");
            }
            // The icon wrapper is remembered under a fixed key, so flipButtonContent sees the same
            // Function2 instance each time. The forwarded flags copy every group from dirty except
            // icon, which is forced to 0x30 (static) because the wrapper is stable; defaults are 0
            // because badge and modifier are already resolved.
            flipButtonContent(text, ComposableLambdaKt.rememberComposableLambda(1768603304, true, new Function2() {
                public final void invoke(Composer iconComposer, int iconChanged) {
                    // Skips only when bit 0 of iconChanged is clear and bit 1 is set.
                    if ((iconChanged & 3) == 2 && iconComposer.getSkipping()) {
                        iconComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1768603304, iconChanged, -1,
                                    "com.example.images.common.ui.FlipButton.<anonymous> (Components.kt:159)");
                        }
                        ComposeBridge.Icon(icon, null, null, 0L, iconComposer, 48, 12);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), checked, enabled, onClick, badgeText, buttonModifier, restartComposer,
                    dirty & 0xe | 0x30 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty | 0x70000 & dirty
                            | dirty & 0x380000,
                    0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // The restart scope is given a FlipButtonArgs built from the original changed and
            // defaults plus the resolved badge and modifier.
            updateScope.updateScope(new FlipButtonArgs(text, icon, checked, enabled, onClick, badgeText,
                    buttonModifier, changed, defaults));
        }
    }

    /**
     * Reruns flipButtonContent with bit 0 ORed into the original flags through updateChangedFlags,
     * keeping the original defaults mask.
     */
    private static final Unit flipButtonContentRecompose(String text, Function2 icon, boolean checked,
            boolean enabled, Function0 onClick, String badge, Modifier modifier, int changed, int defaults,
            Composer composer, int scopeChanged) {
        flipButtonContent(text, icon, checked, enabled, onClick, badge, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Reruns flipButton the same way, with bit 0 ORed into the original flags before
     * updateChangedFlags.
     */
    private static final Unit flipButtonRecompose(String text, ImageVector icon, boolean checked, boolean enabled,
            Function0 onClick, String badge, Modifier modifier, int changed, int defaults, Composer composer,
            int scopeChanged) {
        flipButton(text, icon, checked, enabled, onClick, badge, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Fills the available space with a column centered horizontally and spaced by 8, centered
     * vertically. It shows the title in titleMedium, an optional message in bodyMedium, and a
     * Button labelled actionText that calls goBack. title, actionText and goBack must be non-null;
     * message defaults to null when defaults has value 4.
     */
    public static final void mediaError(String title, String actionText, String message, Function0 goBack,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(actionText, "actionText");
        Intrinsics.checkNotNullParameter(goBack, "goBack");
        Composer restartComposer = composer.startRestartGroup(-1148359495);
        // Bit groups: title 1–3, actionText 4–6, message 7–9, goBack 10–12; defaulted parameters
        // are marked 6 (static).
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(actionText) ? 32 : 16;
        }
        int messageDefault = defaults & 4;
        String messageText;
        if (messageDefault != 0) {
            dirty |= 0x180;
            messageText = message;
        } else if ((changed & 0x180) == 0) {
            messageText = message;
            dirty |= restartComposer.changed(message) ? 256 : 128;
        } else {
            messageText = message;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(goBack) ? 2048 : 1024;
        }
        // 0x493 selects bit 0 and the low bit of each of the four groups; equality with 0x492
        // (1170) requires no forced rerun and all four groups unchanged or static.
        if ((dirty & 0x493) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Only a composing pass turns a defaulted message into null; a skipped pass leaves
            // messageText as passed.
            if (messageDefault != 0) {
                messageText = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1148359495, dirty, -1,
                        "com.example.images.common.ui.MediaError (Components.kt:77)");
            }
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignments.getCenterHorizontally();
            // Children are 8 apart and the group is centered vertically within the full-size
            // column.
            Arrangement.Vertical verticalArrangement = ComposeBridge.spacedBy(Arrangement.INSTANCE, 8, alignments.getCenterVertically());
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment,
                    restartComposer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, fillModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = uiNode.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            ComposeBridge.set(restartComposer, measurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.set(restartComposer, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (restartComposer.getInserting() || !Intrinsics.areEqual(restartComposer.rememberedValue(), compositeKeyHash)) {
                restartComposer.updateRememberedValue(compositeKeyHash);
                restartComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeBridge.set(restartComposer, materializedModifier, uiNode.getSetModifier());
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle titleStyle = theme.getTypography(restartComposer, themeStable).getTitleMedium();
            // dirty & 0xe passes title's own group through, so Text need not compare the title
            // again when it is known unchanged.
            ComposeBridge.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    restartComposer, dirty & 0xe, 0, 65534);
            // The optional message has its own replace group, so adding or removing it does not
            // shift the slots of the Button after it.
            restartComposer.startReplaceGroup(1544776431);
            if (messageText != null) {
                // dirty >> 6 & 0xe moves the message group from bits 7–9 into bits 1–3, Text's
                // first parameter.
                ComposeBridge.Text(messageText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        theme.getTypography(restartComposer, themeStable).getBodyMedium(), restartComposer, dirty >> 6 & 0xe, 0,
                        65534);
            }
            restartComposer.endReplaceGroup();
            // dirty >> 9 & 0xe moves goBack's group from bits 10–12 into bits 1–3, Button's
            // onClick parameter; the button label is a remembered lambda that reads actionText.
            ButtonKt.Button(goBack, null, false, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(151312927, true, new Function3() {
                        public final void invoke(RowScope $this$Button, Composer buttonComposer, int buttonChanged) {
                            Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                            if ((buttonChanged & 0x11) == 16 && buttonComposer.getSkipping()) {
                                buttonComposer.skipToGroupEnd();
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(151312927, buttonChanged, -1,
                                            "com.example.images.common.ui.MediaError.<anonymous>.<anonymous> (Components.kt:94)");
                                }
                                ComposeBridge.Text(actionText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                        0, null, null, buttonComposer, 0, 0, 131070);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                        }

                        @Override
                        public Object invoke(Object receiver, Object innerComposer, Object innerChanged) {
                            invoke((RowScope) receiver, (Composer) innerComposer, ((Number) innerChanged).intValue());
                            return Unit.INSTANCE;
                        }
                    }, restartComposer, 54), restartComposer, dirty >> 9 & 0xe | 0x30000000, 510);
            // Closes the column node after the title, optional message and button.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // Copies the resolved message so the restart lambda can capture it, since messageText
            // was reassigned.
            String scopeMessage = messageText;
            updateScope.updateScope((scopeComposer, scopeChanged) -> restartMediaError(title, actionText, scopeMessage,
                    goBack, changed, defaults, scopeComposer, scopeChanged));
        }
    }

    /**
     * Reruns mediaError with bit 0 ORed into the original flags through updateChangedFlags,
     * keeping the original defaults mask.
     */
    private static final Unit mediaErrorRecompose(String title, String actionText, String message, Function0 goBack,
            int changed, int defaults, Composer composer, int scopeChanged) {
        mediaError(title, actionText, message, goBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Extended floating action button with composable icon and text. When enabled it uses the
     * theme's primary and onPrimary colors and the caller's onClick. When disabled it uses two
     * fixed color literals and a remembered handler that does nothing. The modifier defaults to
     * Modifier.Companion when defaults has value 0x10.
     */
    public static final void standardExtendedFab(Function2 icon, Function2 text, Function0 onClick, boolean enabled,
            Modifier modifier, Composer composer, int changed, int defaults) {
        // clickAction starts as onClick and may be replaced below; onClick itself stays untouched,
        // so the restart lambda restores the real handler once enabled is true again.
        Function0 clickAction = onClick;
        int dirty = changed;
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-1827622308);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Bit groups: icon 1–3, text 4–6, onClick 7–9, enabled 10–12, modifier 13–15; icon,
            // text and onClick are compared by instance.
            dirty = (restartComposer.changedInstance(icon) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(text) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        Modifier fabModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            fabModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            fabModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 16384 : 8192;
        } else {
            fabModifier = modifier;
        }
        // 0x2493 selects bit 0 and the low bit of each of the five groups; equality with 0x2492
        // (9362) requires no forced rerun and every group at 2 (same) or 6 (static).
        if ((dirty & 0x2493) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                fabModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1827622308, dirty, -1,
                        "com.example.images.common.ui.StandardExtendedFab (Components.kt:44)");
            }
            // The outer group is always opened and the inner one only when disabled. The
            // remembered no-op therefore lives in a group that is dropped while enabled and
            // rebuilt when the button is disabled again.
            restartComposer.startReplaceGroup(1631355077);
            // A disabled button gets a remembered click handler that does nothing.
            if (!enabled) {
                restartComposer.startReplaceGroup(1631356129);
                Object remembered = restartComposer.rememberedValue();
                // An empty slot means the first disabled pass; the no-op is stored then and reused
                // on later disabled passes, so the click argument keeps the same identity.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> noOpClick();
                    restartComposer.updateRememberedValue(remembered);
                }
                clickAction = (Function0) remembered;
                restartComposer.endReplaceGroup();
            }
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(1631358950);
            // When disabled, both colors are fixed ARGB literals rather than theme colors, so they
            // do not change with the color scheme; each choice sits in its own replace group.
            long containerColor = enabled
                    ? ComposeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable))
                    : ColorKt.Color(4281413428L);
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(1631361896);
            long contentColor = enabled
                    ? ComposeBridge.onPrimary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable))
                    : ColorKt.Color(4286545537L);
            restartComposer.endReplaceGroup();
            // ExtendedFloatingActionButton takes text before icon, so the flags are reordered.
            // dirty << 3 & 0x70 moves icon from bits 1–3 to 4–6, shiftedDirty & 0xe moves text
            // from bits 4–6 to 1–3, and shiftedDirty & 0x1c00 moves modifier from bits 13–15 to
            // 10–12. onClick's group is not forwarded, since clickAction may differ from it.
            int shiftedDirty = dirty >> 3;
            ComposeBridge.ExtendedFloatingActionButton(text, icon, clickAction, fabModifier, false, null, containerColor, contentColor,
                    null, null, restartComposer, dirty << 3 & 0x70 | shiftedDirty & 0xe | shiftedDirty & 0x1c00, 816);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            Modifier scopeModifier = fabModifier;
            updateScope.updateScope((scopeComposer, scopeChanged) -> restartStandardExtendedFab(icon, text, onClick, enabled,
                    scopeModifier, changed, defaults, scopeComposer, scopeChanged));
        }
    }

    /**
     * Handler used while the button is disabled; it only returns Unit.
     */
    private static final Unit noOpClick() {
        return Unit.INSTANCE;
    }

    /**
     * Reruns standardExtendedFab with bit 0 ORed into the original flags through
     * updateChangedFlags, passing the original onClick.
     */
    private static final Unit standardExtendedFabRecompose(Function2 icon, Function2 text, Function0 onClick,
            boolean enabled, Modifier modifier, int changed, int defaults, Composer composer, int scopeChanged) {
        standardExtendedFab(icon, text, onClick, enabled, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Save variant of standardExtendedFab, with the icon from ComponentsLambdas and a text lambda
     * showing text. text defaults to the SAVE string read through LocalContext when defaults has
     * value 8, and modifier defaults to Modifier.Companion when defaults has value 4.
     */
    public static final void standardSaveFab(Function0 onClick, boolean enabled, Modifier modifier, String text,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(1203718219);
        int dirty;
        // Bit groups: onClick 1–3, enabled 4–6, modifier 7–9, text 10–12.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(enabled) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        // A defaulted text still gets 1024, the low bit of its group, which passes the skip test.
        // Once the default is resolved, the whole group 0x1c00 is cleared to 0, so dirty makes no
        // claim about the computed string.
        if ((changed & 0xc00) == 0) {
            dirty |= (defaults & 8) == 0 && restartComposer.changed(text) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults resolve between startDefaults and endDefaults. On a forced rerun (bit 0 of
            // changed) whose defaults are still valid, this block is skipped, so modifier and text
            // keep the resolved values the restart lambda passed in; otherwise both defaults are
            // computed again.
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    // Reads the Android context from LocalContext and loads Strings.SAVE from it,
                    // so the label follows that context's resources.
                    text = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())
                            .getString(Strings.SAVE);
                    dirty &= ~0x1c00;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1203718219, dirty, -1,
                        "com.example.images.common.ui.StandardSaveFab (Components.kt:61)");
            }
            // label copies text because the anonymous lambda below can capture only a local that
            // is not reassigned, and text may be reassigned by the defaults step.
            Function2 saveIcon = ComponentsLambdas.INSTANCE.getSaveIcon();
            String label = text;
            ComposableLambda saveText = ComposableLambdaKt.rememberComposableLambda(-5472496, true, new Function2() {
                public final void invoke(Composer textComposer, int textChanged) {
                    if ((textChanged & 3) == 2 && textComposer.getSkipping()) {
                        textComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-5472496, textChanged, -1,
                                    "com.example.images.common.ui.StandardSaveFab.<anonymous> (Components.kt:66)");
                        }
                        ComposeBridge.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                textComposer, 0, 0, 131070);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object innerComposer, Object innerChanged) {
                    invoke((Composer) innerComposer, ((Number) innerChanged).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54);
            // dirty << 6 moves onClick, enabled and modifier from bits 1–3, 4–6 and 7–9 into
            // standardExtendedFab's groups at 7–9, 10–12 and 13–15. 0x36 marks its icon and text
            // groups as 6 (static), since the icon is a shared instance and the text lambda is
            // remembered. defaults is 0 because the modifier is already resolved.
            int shiftedDirty = dirty << 6;
            standardExtendedFab(saveIcon, saveText, onClick, enabled, modifier, restartComposer,
                    shiftedDirty & 0x380 | 0x36 | shiftedDirty & 0x1c00 | shiftedDirty & 0xe000, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Read after the defaults step, so the restart lambda receives the resolved modifier and
        // text.
        Modifier scopeModifier = modifier;
        String scopeText = text;
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((scopeComposer, scopeChanged) -> restartStandardSaveFab(onClick, enabled, scopeModifier,
                    scopeText, changed, defaults, scopeComposer, scopeChanged));
        }
    }

    /**
     * Reruns standardSaveFab with bit 0 ORed into the original flags through updateChangedFlags;
     * with valid defaults, the rerun then skips recomputing them.
     */
    private static final Unit standardSaveFabRecompose(Function0 onClick, boolean enabled, Modifier modifier,
            String text, int changed, int defaults, Composer composer, int scopeChanged) {
        standardSaveFab(onClick, enabled, modifier, text, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Maps each Duration constant to the SnackbarDuration of the same name. A null receiver is
     * rejected by the parameter check, and any other constant throws NoWhenBranchMatchedException.
     */
    public static final SnackbarDuration toSnackbarDuration(Duration duration) {
        Intrinsics.checkNotNullParameter(duration, "<this>");
        switch (duration) {
            case SHORT:
                return SnackbarDuration.Short;
            case LONG:
                return SnackbarDuration.Long;
            case INDEFINITE:
                return SnackbarDuration.Indefinite;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
