/*
 * Adapts one media row to the Renderable interface. The constructor stores the row, an inline-play
 * flag and two lookup functions, and render hands them, together with the caller's modifier, to
 * ContentRenderableKt.renderMedia. render opens a replace group and an optional trace event around
 * that call and closes both afterwards, so the composer's group stack stays balanced.
 */
package app.promotion;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.gallery.delete.MediaRow;

import app.ui.list.Renderable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

public final class DefaultContentRenderable implements Renderable {
    private final Function2 getFilePath;
    private final Function2 getMediaDefinition;
    private final MediaRow media;
    private final boolean playInline;

    /**
     * All three object parameters must be non-null; the boolean takes no check.
     */
    public DefaultContentRenderable(MediaRow media, boolean playInline, Function2 getMediaDefinition, Function2 getFilePath) {
        Intrinsics.checkNotNullParameter(media, "media");
        Intrinsics.checkNotNullParameter(getMediaDefinition, "getMediaDefinition");
        Intrinsics.checkNotNullParameter(getFilePath, "getFilePath");
        this.media = media;
        this.playInline = playInline;
        this.getMediaDefinition = getMediaDefinition;
        this.getFilePath = getFilePath;
    }

    @Override // app.ui.list.Renderable
    public void render(Modifier modifier, Composer composer, int changed) {
        // This check runs before the group opens, so a null modifier throws without leaving an
        // unclosed group.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // This call and composer.endReplaceGroup() at the end must stay paired. Nothing returns early, so both
        // always run.
        composer.startReplaceGroup(-208047211);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-208047211, changed, -1, "com.exampledev.images.common.ui.result.DefaultContentRenderable.Render (ContentRenderable.kt:52)");
        }
        // The caller's flags are shifted left 12 bits and masked with 57344, so only bits that
        // land inside that mask are forwarded; for example changed=4 becomes 16384, which passes
        // the mask unchanged.
        ContentRenderableKt.renderMedia(this.media, this.playInline, this.getMediaDefinition, this.getFilePath, modifier, composer, (changed << 12) & 57344);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }
}
