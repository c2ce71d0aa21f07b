package app.ui.list;

import D.p_2;

import D6.r_2;

import E6.q_2;

import W.m_2;

import b1.i_2;

import java.util.List;

import n0.d_2;

import p6.x_2;

/**
 * Content for each grid cell. super(4) matches the four arguments that l unpacks.
 */
public final class GridItemContent extends q_2 implements r_2 {
    final List items;

    public GridItemContent(List list) {
        super(4);
        this.items = list;
    }

    public final void renderGridItem(p_2 scope, int index, m_2 composer, int changed) {
        int i2;
        int i3 = (changed & 6);
        if (i3 == 0) {
            i2 = (composer.S(scope) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }

        int i4 = (changed & 48);
        if (i4 == 0) {
            i2 |= (composer.h(index) ? 32 : 16);
        }

        // The body is skipped only when the masked bits equal 146 and s() holds. Otherwise the
        // item at index is rendered.
        if ((i2 & 147) == 146 && composer.s()) {
            composer.z();
        } else {
            if (W.p_2.H()) {
                W.p_2.Q(699646206, i2, -1,
                        "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)");
            }

            // index must be below items.size(). Every item gets the shared width of 176, a
            // modifier built with an 8-unit argument, and changed 0.
            Renderable renderable = (Renderable) this.items.get(index);
            composer.T(-757021368);
            renderable.render(
                    d_2.a(androidx.compose.foundation.layout.m_2.j(j0.h_2.a_6, ListComposableKt.getGridItemWidth()),
                            H.g_2.c(i_2.o(8))),
                    composer, 0);
            composer.I();

            if (W.p_2.H()) {
                W.p_2.P();
            }
        }
    }

    @Override
    public Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        renderGridItem((p_2) obj, ((Number) obj2).intValue(), (m_2) obj3, ((Number) obj4).intValue());
        return x_2.a;
    }
}
