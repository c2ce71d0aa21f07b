/*
 * Renders the rating panel: a column with the app icon, a centered title and a row of five star
 * buttons. The row keeps the selected rating in remembered int state that starts at 0. A star tap
 * calls the caller's callback with the star's number and then writes that number to the state,
 * which recomposes the icons so stars up to it fill. Both composables follow the Compose calling
 * convention. Each takes a Composer plus changed and defaultFlags bitmasks and builds a dirty mask
 * to decide whether it may skip. It then emits its layout node inline and registers itself to
 * restart when its scope is invalidated.
 */
package ratings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.material.icons.outlined.StarBorderKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.DpKt;

import com.pierfrancescosoffritti.flipper.R;
import app.ui.ComposeBridge;

/**
 * Holds only static composables; ratingsPanel is the entry point and ratingRow is called only from
 * it.
 */
public abstract class RatingsDialogCompose {
    /**
     * Reading through this accessor during composition subscribes the reader to the state, so a
     * later write recomposes it.
     */
    private static final int getRating(MutableIntState ratingState) {
        return ratingState.getIntValue();
    }

    private static final void setRating(MutableIntState ratingState, int value) {
        ratingState.setIntValue(value);
    }

    /**
     * Each parameter gets a three-bit field in changed and dirty: mask 6 for the modifier and mask
     * 48 for the callback. Within those fields, 2 or 16 means unchanged and 4 or 32 means changed.
     * Bit 0 stays separate. In defaultFlags, value 1 asks for the default modifier and value 2
     * marks the callback as needing no check.
     */
    private static final void ratingRow(Modifier modifier, final Function1<? super Integer, Unit> onRatingChanged, Composer composer, final int changed, final int defaultFlags) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-1069493186);
        int defaultModifier = defaultFlags & 1;
        Modifier actualModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((defaultFlags & 2) != 0) {
            // A callback flagged in defaultFlags is marked 48 with no comparison made; the
            // passed-in callback is still the one used.
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(onRatingChanged) ? 32 : 16;
        }
        // Mask 19 covers bit 0, the modifier's unchanged bit and the callback's unchanged bit, so
        // the row skips only when both report unchanged and bit 0 is clear. Example: dirty 2|16 =
        // 18 passes; a new callback gives 2|32 = 34, and 34 & 19 = 2, so the row recomposes.
        if ((dirty & 19) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1069493186, dirty, -1, "com.example.core.ratings.RatingRw (RatingsDialogCompose.kt:59)");
            }
            // The rating state is remembered so it survives recomposition; it begins at 0, so
            // every new composition shows all stars outlined.
            startRestartGroup.startReplaceableGroup(-637607921);
            Object remembered = startRestartGroup.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotIntStateKt.mutableIntStateOf(0);
                startRestartGroup.updateRememberedValue(remembered);
            }
            final MutableIntState ratingState = (MutableIntState) remembered;
            startRestartGroup.endReplaceableGroup();

            // Stars sit 8dp apart and are centered vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(ComposeBridge.spacedBy(Arrangement.INSTANCE, DpKt.getDp(8)), Alignment.Companion.getCenterVertically(), startRestartGroup, 6);
            // Inline Row emission: the node is created on first composition and reused afterwards.
            // The measure policy, composition locals, key hash and modifier are then set on it,
            // and the children must be emitted before endNode.
            int previousHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, actualModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 emitNode = uiNode.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(emitNode);
            } else {
                startRestartGroup.useNode();
            }
            ComposeBridge.set(startRestartGroup, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.set(startRestartGroup, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only on insertion or when it differs
            // from the remembered one.
            if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), previousHash)) {
                startRestartGroup.updateRememberedValue(previousHash);
                startRestartGroup.apply(previousHash, setCompositeKeyHash);
            }
            ComposeBridge.set(startRestartGroup, materialized, uiNode.getSetModifier());

            // ratingNumber runs from 1 to 5, one IconButton per value; starNumber is a final copy
            // so each click lambda and icon captures its own number.
            startRestartGroup.startReplaceableGroup(1213726471);
            int ratingNumber = 1;
            while (ratingNumber < 6) {
                final int starNumber = ratingNumber;

                startRestartGroup.startReplaceableGroup(1213727850);
                // The click lambda is rebuilt if the callback's field reads 32 (changed) or this
                // star's number changed; | keeps both slot checks running every time.
                boolean invalid = (dirty & 112) == 32 | startRestartGroup.changed(starNumber);
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                    // The callback runs before the state write, so if it throws the stars are not
                    // refilled. Example: tapping star 3 calls onRatingChanged(3), then sets the
                    // state to 3.
                    Function0 onStarClick = () -> {
                        onRatingChanged.invoke(Integer.valueOf(starNumber));
                        setRating(ratingState, starNumber);
                        return Unit.INSTANCE;
                    };
                    startRestartGroup.updateRememberedValue(onStarClick);
                    rememberedValue = onStarClick;
                }
                Function0 onClick = (Function0) rememberedValue;
                startRestartGroup.endReplaceableGroup();

                // Each button gets a 48dp size modifier, and the star icon inside fills its width.
                IconButtonKt.IconButton(onClick, ComposeBridge.size(Modifier.Companion, DpKt.getDp(48)), false, null, null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(97502945, true, new Function2<Composer, Integer, Unit>() {
                            @Override
                            public Unit invoke(Composer iconComposer, Integer integer) {
                                if ((integer & 3) == 2 && iconComposer.getSkipping()) {
                                    iconComposer.skipToGroupEnd();
                                    return Unit.INSTANCE;
                                }
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(97502945, integer, -1, "com.example.core.ratings.RatingRw.<anonymous>.<anonymous> (RatingsDialogCompose.kt:74)");
                                }

                                // Stars up to the selected rating are filled, the rest are outlined
                                ComposeBridge.Icon(starNumber <= getRating(ratingState) ? StarKt.getStar(Icons.Filled.INSTANCE) : StarBorderKt.getStarBorder(Icons.Outlined.INSTANCE),
                                        StringResources_androidKt.stringResource(R.string.star_rating_content_description, new Object[]{Integer.valueOf(starNumber)}, iconComposer, 0), SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0L, iconComposer, 384, 8);

                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }

                                return Unit.INSTANCE;
                            }
                        }, startRestartGroup, 54),
                        startRestartGroup, 196656, 28);
                ratingNumber++;
            }

            startRestartGroup.endReplaceableGroup();
            // Closes the Row node opened by startReusableNode, after all five buttons.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // If a scope is returned, it is told to re-run ratingRow with the same modifier, callback
        // and defaultFlags, which happens for example after a star tap writes ratingState.
        ScopeUpdateScope scopeUpdateScope = startRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Modifier restartModifier = actualModifier;
            scopeUpdateScope.updateScope((nextComposer, force) -> {
                ratingRow(restartModifier, onRatingChanged, nextComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Parameter fields here are bitmap mask 6, modifier mask 48 and callback mask 384. In each
     * pair the lower value means unchanged (2, 16, 128) and the higher means changed (4, 32, 256).
     * In defaultFlags, value 1 marks the bitmap, 2 the modifier and 4 the callback.
     */
    public static final void ratingsPanel(final ImageBitmap bitmap, Modifier modifier, final Function1<? super Integer, Unit> onRatingChanged, Composer composer, final int changed, final int defaultFlags) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(onRatingChanged, "onRatingChanged");

        Composer startRestartGroup = composer.startRestartGroup(747909748);
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changedInstance(bitmap) ? 4 : 2) | changed;
        }
        int defaultModifier = defaultFlags & 2;
        Modifier actualModifier;
        if (defaultModifier != 0) {
            dirty |= 48;
            actualModifier = modifier;
        } else if ((changed & 48) == 0) {
            actualModifier = modifier;
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changedInstance(onRatingChanged) ? 256 : 128;
        }
        // Mask 147 takes bit 0 and the three unchanged bits. Example from RatingsDialog (changed
        // 0, defaultFlags 2) with the same bitmap and callback: dirty = 2|48|128 = 178, and 178 &
        // 147 = 146, so the panel skips when the composer allows it.
        if ((dirty & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                actualModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(747909748, dirty, -1, "com.example.core.ratings.RatingsPanel (RatingsDialogCompose.kt:35)");
            }
            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The 16dp value is both the gap between column children and, together with 32dp, one
            // of the padding arguments.
            float spacing = 16;
            Arrangement.HorizontalOrVertical verticalArrangement = ComposeBridge.spacedBy(arrangement, DpKt.getDp(spacing));
            Modifier paddedModifier = ComposeBridge.padding(actualModifier, DpKt.getDp(spacing), DpKt.getDp(32));

            // Inline Column emission in the same order as in ratingRow: create or reuse the node,
            // set policy, locals, key hash and modifier, emit the children, then endNode.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontal, startRestartGroup, 54);
            int previousHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, paddedModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 localEmitNode = uiNode.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(localEmitNode);
            } else {
                startRestartGroup.useNode();
            }
            ComposeBridge.set(startRestartGroup, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.set(startRestartGroup, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();

            if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), previousHash)) {
                startRestartGroup.updateRememberedValue(previousHash);
                startRestartGroup.apply(previousHash, setCompositeKeyHash);
            }

            ComposeBridge.set(startRestartGroup, materialized, uiNode.getSetModifier());

            // dirty & 14 forwards the bitmap's change bits to Image's first field, and 384 marks
            // the fixed 64dp size modifier the way this file marks a parameter that needs no
            // check.
            ComposeBridge.Image(bitmap, StringResources_androidKt.stringResource(R.string.app_icon_content_description, startRestartGroup, 0), ComposeBridge.size(Modifier.Companion, DpKt.getDp(64)), null, null, 0.0F, null, 0, startRestartGroup, dirty & 14 | 384, 248);
            ComposeBridge.Text(StringResources_androidKt.stringResource(R.string.rate_app_title, startRestartGroup, 0), null, 0L, 0L, null, null, null, 0L, null, ComposeBridge.box(ComposeBridge.getCenter(TextAlign.Companion)), 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(startRestartGroup, MaterialTheme.$stable).getTitleLarge(), startRestartGroup, 0, 0, 65022);
            // The panel's callback field (bits 7 and 8) is shifted down 3 into ratingRow's
            // callback field, so the row reuses this comparison: 128 becomes 16 (unchanged), 256
            // becomes 32 (changed). defaultFlags 1 gives the row its default modifier.
            ratingRow(null, onRatingChanged, startRestartGroup, (dirty >> 3) & 112, 1);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Same restart registration as in ratingRow, replaying the bitmap, modifier and callback.
        ScopeUpdateScope scopeUpdateScope = startRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Modifier restartModifier = actualModifier;
            scopeUpdateScope.updateScope((nextComposer, force) -> {
                ratingsPanel(bitmap, restartModifier, onRatingChanged, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                return Unit.INSTANCE;
            });
        }
    }
}
