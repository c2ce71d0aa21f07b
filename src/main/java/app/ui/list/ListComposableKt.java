package app.ui.list;

import D.E_2;

import E6.p_2;

import W.Q0_2;
import W.c1_2;
import W.m_2;

import b1.i_2;

import java.util.List;

import p6.x_2;

/**
 * Lays out renderables in a vertical grid with 8-unit spacing both ways. Each item is 176 wide,
 * and the grid config uses 144.
 */
public abstract class ListComposableKt {
    private static final D.b_2.a_2 gridConfig = new D.b_2.a_2(i_2.o(144), null);
    private static final float gridItemWidth = i_2.o(176);
    private static final B.b_2.f_2 horizontalArrangement;
    private static final B.b_2.f_2 verticalArrangement;

    static {
        B.b_2 aVar = B.b_2.a;
        float spacing = 8;
        horizontalArrangement = aVar.m(i_2.o(spacing));
        verticalArrangement = aVar.m(i_2.o(spacing));
    }

    public static final void listComposable(List list, j0.h_2 modifier, m_2 composer, int changed, int changed1) {
        int dirty = changed;
        p_2.f(list, "renderables");
        m_2 composer2 = composer.p(-1611735455);
        // Bit 1 of changed1 forces bits 6 on. Otherwise, if the caller left those bits unset,
        // k(list) picks 4 or 2.
        if ((changed1 & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer2.k(list) ? 4 : 2) | changed;
        }
        // Bit 2 of changed1 sets 48 here and swaps modifier for j0.h_2.a_6 below. With changed 0,
        // changed1 2 and k true, dirty is 4 | 48 = 52.
        if ((changed1 & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer2.S(modifier) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer2.s()) {
            if ((changed1 & 2) != 0) {
                modifier = j0.h_2.a_6;
            }
            if (W.p_2.H()) {
                W.p_2.Q(-1611735455, dirty, -1, "com.example.images.common.ui.list.ListComposable (ListComposable.kt:73)");
            }
            D.b_2.a_2 gridCells = gridConfig;
            B.b_2.f_2 horizontal = horizontalArrangement;
            B.b_2.f_2 vertical = verticalArrangement;
            composer2.T(-1267435913);
            boolean zS = composer2.k(list);
            Object objF = composer2.f();
            // The content lambda is rebuilt when k(list) returns true or the slot is empty.
            // Otherwise the stored lambda, holding an earlier list, is reused.
            if (zS || objF == m_2.a.a()) {
                objF = (D6.l_2) given -> gridContent(list, (E_2) given);
                composer2.K(objF);
            }
            D6.l_2 content = (D6.l_2) objF;
            composer2.I();
            D.h_2.a(gridCells, modifier, null, null, false, vertical, horizontal, null, false,
                    content, composer2, dirty & 0x70 | 0x1B0006, 412);

            if (W.p_2.H()) {
                W.p_2.P();
            }
        } else {
            composer2.z();
        }
        c1_2 recomposeScopeW = composer2.w();

        if (recomposeScopeW != null) {
            j0.h_2 finalModifier = modifier;
            // Re-invokes with the original changed, not dirty, ORed with 1 through Q0_2.a, and
            // with the possibly defaulted modifier.
            recomposeScopeW.a((composer3, changed2) -> recomposeListComposable(list, finalModifier, changed, changed1, (m_2) composer3, (Integer) changed2));
        }
    }

    private static final x_2 gridContent(List list, E_2 $this$LazyVerticalGrid) {
        p_2.f($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        // Every item key is null, because KeyNullFunction returns null whatever the item.
        KeyNullFunction nullFunction = KeyNullFunction.instance;
        ItemKeyWrapper keys = new ItemKeyWrapper(nullFunction, list);

        $this$LazyVerticalGrid.b(list.size(), null, null, keys,
                e0.c_2.b(699646206, true, new GridItemContent(list)));
        return x_2.a;
    }

    private static final x_2 recomposeListComposable(List list, j0.h_2 modifier, int changed, int changed1, m_2 composer, int changed2) {
        listComposable(list, modifier, composer, Q0_2.a(changed | 1), changed1);
        return x_2.a;
    }

    public static final float getGridItemWidth() {
        return gridItemWidth;
    }
}
