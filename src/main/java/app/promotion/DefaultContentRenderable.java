package app.promotion;

import D6.p_2;

import app.gallery.delete.Media;

import app.ui.list.Renderable;

import W.m_2;

import j0.h_2;

public final class DefaultContentRenderable implements Renderable {
    private final p_2 getFilePath;
    private final p_2 getMediaDefinition;
    private final Media media;
    private final boolean playInline;

    public DefaultContentRenderable(Media media, boolean z, p_2 getMediaDefinition, p_2 getFilePath) {
        E6.p_2.f(media, "media");
        E6.p_2.f(getMediaDefinition, "getMediaDefinition");
        E6.p_2.f(getFilePath, "getFilePath");
        this.media = media;
        this.playInline = z;
        this.getMediaDefinition = getMediaDefinition;
        this.getFilePath = getFilePath;
    }

    @Override // app.ui.list.Renderable
    public void Render(h_2 modifier, m_2 composer, int changed) {
        E6.p_2.f(modifier, "modifier");
        // This call and composer.I() at the end must stay paired. Nothing returns early, so both
        // always run.
        composer.T(-208047211);
        if (W.p_2.H()) {
            W.p_2.Q(-208047211, changed, -1, "com.exampledev.images.common.ui.result.DefaultContentRenderable.Render (ContentRenderable.kt:52)");
        }
        // The shift and mask move bits 1 to 3 of changed to bits 13 to 15 and drop bit 0. For
        // example, changed=6 gives 24576 and changed=1 gives 0.
        ContentRenderableKt.renderMedia(this.media, this.playInline, this.getMediaDefinition, this.getFilePath, modifier, composer, (changed << 12) & 57344);
        if (W.p_2.H()) {
            W.p_2.P();
        }
        composer.I();
    }
}
