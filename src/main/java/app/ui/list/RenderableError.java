/*
 * Describes an error entry and draws it: a row that fills the caller's modifier over a background
 * color resource and holds an error icon, a white centered title and, when present, a white
 * centered reason. equals, hashCode and toString use the title, reason and color value, so entries
 * built from equal values compare equal. The mask constructor supplies a null reason and a default
 * background color for omitted arguments.
 */
package app.ui.list;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.res.ColorValues;
import app.res.DrawableIds;
import app.ui.ComposeBridge;


public final class RenderableError implements Renderable {
    /**
     * Required; the constructor rejects it when null.
     */
    private final String title;
    /**
     * Optional; when null, the second text line is not drawn.
     */
    private final String reason;
    /**
     * Color resource id resolved through colorResource during render, not a color value.
     */
    private final int backgroundColor;

    public RenderableError(String title, String reason, int backgroundColor) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.reason = reason;
        this.backgroundColor = backgroundColor;
    }

    /**
     * Mask bit 2 drops reason for null, and bit 4 swaps backgroundColor for ColorValues.errorBackground.
     * title is always used, and marker is ignored.
     */
    public RenderableError(String title, String reason, int backgroundColor, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 sets both bits, giving a null reason and ColorValues.errorBackground
        // whatever was passed.
        this(title, (mask & 2) != 0 ? null : reason, (mask & 4) != 0 ? ColorValues.errorBackground : backgroundColor);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenderableError)) {
            return false;
        }
        RenderableError renderableError = (RenderableError) other;
        // Compared in field order: title, then reason with null-safe areEqual, then
        // backgroundColor by int equality.
        if (!Intrinsics.areEqual(this.title, renderableError.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, renderableError.reason) &&
                this.backgroundColor == renderableError.backgroundColor;
    }

    @Override
    public int hashCode() {
        // For title "b" (hash 98), a null reason and backgroundColor 5, 98 * 31 = 3038, plus 0 is
        // 3038, times 31 is 94178, and plus 5 gives 94183.
        int hash = this.title.hashCode() * 31;
        String reason = this.reason;
        int hashCode;

        if (reason == null) {
            hashCode = 0;
        } else {
            hashCode = reason.hashCode();
        }
        return (hash + hashCode) * 31 + this.backgroundColor;
    }

    @Override
    public void render(Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // changed is used only for tracing; the body runs on every call, with no skip check.
        composer.startReplaceGroup(-1169353072);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1169353072, changed, -1, "com.example.images.common.ui.list.RenderableError.Render (Renderables.kt:347)");
        }

        // Built on the caller's modifier: fillMaxSize first, then backgroundColor through colorResource.
        Modifier backgroundModifier = ComposeBridge.background(SizeKt.fillMaxSize(modifier, 1.0f),
                ColorResources_androidKt.colorResource(this.backgroundColor, composer, 0));
        Alignment.Companion alignment = Alignment.Companion;
        Alignment.Vertical vertical = alignment.getCenterVertically();
        // Children are spaced 4 apart, centered horizontally and aligned to the vertical center.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ComposeBridge.spacedBy(Arrangement.INSTANCE, 4f, alignment.getCenterHorizontally()), vertical, composer, 54);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 nodeFactory = nodeCompanion.getConstructor();
        // Node emission as in the other composables here: a node is created while inserting or
        // reused otherwise, and endNode below closes startReusableNode.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }

        Composer updater = composer;
        ComposeBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        ComposeBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is rewritten only on insertion or when it changed.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setKeyHash);
        }
        ComposeBridge.set(updater, materializedModifier, nodeCompanion.getSetModifier());

        // errorIcon is drawn 32 wide, before the texts.
        ComposeBridge.Icon(PainterResources_androidKt.painterResource(DrawableIds.errorIcon, composer, 0), null,
                ComposeBridge.width(Modifier.Companion, 32f), 0L, composer, 432, 8);
        long titleColor = ComposeBridge.getWhite();
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeKey = MaterialTheme.$stable;
        // The title and the reason share bodyMedium from the theme's typography and white text.
        TextStyle textStyle = materialTheme.getTypography(composer, themeKey).getBodyMedium();
        TextAlign.Companion textAlign = TextAlign.Companion;
        ComposeBridge.Text(this.title, null, titleColor, 0L, null, null, null, 0L, null, ComposeBridge.box(ComposeBridge.getCenter(textAlign)), 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65018);
        // The optional reason sits in its own replace group, so entries with and without a reason
        // keep the same group structure around it when one replaces the other in a slot.
        composer.startReplaceGroup(1551732596);

        if (this.reason != null) {
            long reasonColor = ComposeBridge.getWhite();
            TextStyle reasonStyle = materialTheme.getTypography(composer, themeKey).getBodyMedium();
            ComposeBridge.Text(this.reason, null, reasonColor, 0L, null, null, null, 0L, null, ComposeBridge.box(ComposeBridge.getCenter(textAlign)), 0L, 0, false, 0, 0, null, reasonStyle, composer, 384, 0, 65018);
        }

        composer.endReplaceGroup();
        // endNode closes the row before the outer group ends.
        composer.endNode();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }

    @Override
    public String toString() {
        return "RenderableError(title=" + this.title + ", reason=" + this.reason + ", backgroundColor=" + this.backgroundColor + ")";
    }
}
