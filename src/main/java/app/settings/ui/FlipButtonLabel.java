/*
 * Lays out the flip button's content as a column centered horizontally, with 4 spacing, placing
 * the icon composable above the text in bodyMedium. flipButtonContent creates it with flipButton's
 * remembered icon wrapper and the button text, and remembers it under a fixed key. The typed
 * invoke emits the column node directly, and the Object bridge only casts its arguments and
 * returns Unit.
 */
package app.settings.ui;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import app.ui.ComposeBridge;


final class FlipButtonLabel implements Function3 {
    /**
     * A composable taking a Composer and changed flags; in flipButton it is the remembered wrapper
     * that draws the vector.
     */
    final Function2 icon;
    final String text;

    FlipButtonLabel(Function2 icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    public final void invoke(RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Skips only when bit 0 of changed is clear and bit 4 is set.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-955789807, changed, -1,
                        "com.example.images.common.ui.FlipButton.<anonymous>.<anonymous> (Components.kt:195)");
            }
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.HorizontalOrVertical verticalArrangement = ComposeBridge.spacedBy(Arrangement.INSTANCE, 4.0f);
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment,
                    composer, 54);
            // Builds the column node directly: the key hash, composition locals and plain
            // Modifier.Companion are gathered first. The node is created only while inserting and
            // reused otherwise, and the key hash is re-applied only when it differs from the
            // remembered one.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = uiNode.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, measurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.set(composer, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash);
                composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeBridge.set(composer, materializedModifier, uiNode.getSetModifier());
            // The icon is invoked with changed flags 0, leaving any skipping to the icon
            // composable's own comparisons.
            icon.invoke(composer, 0);
            // The text sits below the icon with the theme's bodyMedium style and no modifier.
            ComposeBridge.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), composer, 0, 0, 65534);
            // Closes the column after both children, so the column policy above measures and
            // spaces them.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
