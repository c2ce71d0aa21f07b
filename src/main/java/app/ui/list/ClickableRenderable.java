package app.ui.list;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import S.z0_2;

import W.m_2;

import kotlin.Unit;

/**
 * Wraps another Renderable. onClick and the outer modifier go to z0_2.b, and the wrapped item is
 * drawn as its content.
 */
public final class ClickableRenderable implements Renderable {
    private final Renderable renderable;
    private final Function0 onClick;

    public ClickableRenderable(Renderable renderable, Function0 onClick) {
        Intrinsics.checkNotNullParameter(renderable, "renderable");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.renderable = renderable;
        this.onClick = onClick;
    }

    /**
     * Static accessor used by the anonymous content class below.
     */
    public static final Renderable getRenderable(ClickableRenderable clickableRenderable) {
        return clickableRenderable.renderable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickableRenderable)) {
            return false;
        }
        ClickableRenderable clickableRenderable = (ClickableRenderable) other;
        // onClick takes part in equality, so wrappers of equal renderables with different
        // callbacks are unequal.
        return Intrinsics.areEqual(this.renderable, clickableRenderable.renderable) && Intrinsics.areEqual(this.onClick, clickableRenderable.onClick);
    }

    @Override
    public int hashCode() {
        return this.renderable.hashCode() * 31 + this.onClick.hashCode();
    }

    @Override
    public void render(j0.h_2 modifier, m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.T(949321558);
        if (W.p_2.H()) {
            W.p_2.Q(949321558, changed, -1, "com.example.images.common.ui.list.ClickableRenderable.Render (Renderables.kt:131)");
        }

        // changed << 3 & 112 moves the caller's three low bits up by three and drops the rest. For
        // example, changed 6 gives 48.
        z0_2.b(this.onClick, modifier, false, null, 0L, 0L, 0.0f, 0.0f, null, null,
                e0.c_2.d(-1425009695, true, new D6.p_2() {
                    public final void invoke(m_2 composer2, int changed2) {
                        if ((changed2 & 3) != 2 || !composer2.s()) {
                            if (W.p_2.H()) {
                                W.p_2.Q(-1425009695, changed2, -1, "com.example.images.common.ui.list.ClickableRenderable.Render.<anonymous> (Renderables.kt:136)");
                            }

                            // The wrapped renderable gets a new modifier built from j0.h_2.a_6,
                            // never the outer modifier, and a changed value of 6.
                            ClickableRenderable.getRenderable(ClickableRenderable.this).render(
                                    androidx.compose.foundation.layout.m_2.c(j0.h_2.a_6, 0.0f, 1, null),
                                    composer2, 6);

                            if (W.p_2.H()) {
                                W.p_2.P();
                                return;
                            }
                            return;
                        }
                        composer2.z();
                    }

                    @Override
                    public Object n(Object o, Object o2) {
                        invoke((m_2) o, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }
                }, composer, 54),
                composer, changed << 3 & 112, 6, 1020);

        if (W.p_2.H()) {
            W.p_2.P();
        }
        composer.I();
    }

    @Override
    public String toString() {
        return "ClickableRenderable(renderable=" + this.renderable + ", onClick=" + this.onClick + ")";
    }
}
