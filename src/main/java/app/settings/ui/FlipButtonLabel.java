package app.settings.ui;

import core.Alignment;
import core.ComposedModifierKt;
import core.Modifier;

import functions.Function0;
import functions.Function2;
import functions.Function3;

import internal.Intrinsics;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnScopeInstance;
import layout.RowScope;

import material3.MaterialTheme;
import material3.TextKt;

import measure.MeasurePolicy;

import node.ComposeUiNode;

import runtime.Applier;
import runtime.ComposablesKt;
import frames.Composer;
import frames.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.Updater;

import stdlib.Unit;

import unit.Dp;

/**
 * Button content for flipButton: a column that emits the icon lambda first and then the label
 * text, so the icon always sits above the label.
 */
final class FlipButtonLabel implements Function3 {
    final Function2 icon;
    final String text;

    FlipButtonLabel(Function2 icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    public final void invoke(RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Skips only when bit 0 is clear and bit 4 reads same; the RowScope receiver is not part
        // of the test.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-955789807, changed, -1,
                        "com.example.images.common.ui.FlipButton.<anonymous>.<anonymous> (Components.kt:195)");
            }
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.g();
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.m(Dp.o(4));
            Function2 iconContent = icon;
            String label = text;
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment,
                    composer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = uiNode.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Creates the node on insert and reuses it afterwards. endNode must follow only after
            // both children are emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer nodeUpdater = Updater.a(composer);
            Updater.b(nodeUpdater, measurePolicy, uiNode.getSetMeasurePolicy());
            Updater.b(nodeUpdater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                nodeUpdater.updateRememberedValue(compositeKeyHash);
                nodeUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(nodeUpdater, materializedModifier, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Passing 0 makes the icon lambda's skip test (0 & 3 == 2) fail, so the icon is
            // redrawn whenever this label runs.
            iconContent.invoke(composer, 0);
            TextKt.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).k(), composer, 0, 0, 65534);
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
