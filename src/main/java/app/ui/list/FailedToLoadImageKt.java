/*
 * Draws the row that replaces an image that could not load: an error icon, a spacer of width 8 and
 * a localized failure message in the theme's bodyMedium style, centered in a row that fills the
 * available size. The private composable runs inside a restart group. After running, it registers
 * a lambda through which Compose can rerun it alone with updated flags. showFailedToLoadImage is
 * the public entry point, used by BaseRenderable.
 */
package app.ui.list;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.res.DrawableIds;
import app.res.Strings;
import app.ui.ComposeBridge;


/**
 * Abstract holder for static functions only; it has no instance state.
 */
public abstract class FailedToLoadImageKt {
    private static final void failedToLoadImage(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-993811582);
        // The body is skipped only when changed is 0 and getSkipping() holds. BaseRenderable always passes
        // 0.
        if (changed != 0 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-993811582, changed, -1, "com.example.images.common.ui.list.FailedToLoadImage (Renderables.kt:379)");
            }

            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(companion, 1.0f);
            // The row arrangement centers children horizontally and aligns them to the vertical
            // center.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), restartComposer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier mergedModifier = ComposedModifierKt.materializeModifier(restartComposer, fillModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();

            // Node emission: the applier check comes first, then a new node is created while
            // inserting or the existing one is reused. endNode below closes what startReusableNode
            // opens.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }

            Composer updater = restartComposer;
            ComposeBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());

            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written to the node only on insertion or when the stored value
            // differs, which avoids a repeat write on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            ComposeBridge.set(updater, mergedModifier, nodeCompanion.getSetModifier());

            // The icon uses the same imageError drawable that BaseRenderable passes to AsyncImage
            // as its error image.
            ComposeBridge.Icon(PainterResources_androidKt.painterResource(DrawableIds.imageError, restartComposer, 0), null, null, 0L, restartComposer, 48, 12);

            SpacerKt.Spacer(ComposeBridge.width(companion, 8f), restartComposer, 6);
            // The message text comes from the failedToLoadImage string resource and uses
            // bodyMedium from the current MaterialTheme typography.
            ComposeBridge.Text(StringResources_androidKt.stringResource(Strings.failedToLoadImage, restartComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBodyMedium(), restartComposer, 0, 0, 65534);

            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously emitted row in place.
            restartComposer.skipToGroupEnd();
        }

        // endRestartGroup may return null, and in that case no recompose lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Re-runs this function with the original changed ORed with 1 through updateChangedFlags. changed2
            // is not used.
            scope.updateScope((composer1, changed2) -> recomposeFailedToLoadImage(changed, (Composer) composer1, (Integer) changed2));
        }
    }

    private static final Unit recomposeFailedToLoadImage(int changed, Composer composer, int changed2) {
        // For example, an original changed of 0 becomes 1 before updateChangedFlags, so a rerun
        // never passes the raw 0 into it.
        failedToLoadImage(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry point; it passes changed through unchanged.
     */
    public static final void showFailedToLoadImage(Composer composer, int changed) {
        failedToLoadImage(composer, changed);
    }
}
