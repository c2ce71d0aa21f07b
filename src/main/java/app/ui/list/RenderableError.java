package app.ui.list;

import D6.a_2;

import E6.p_2;

import G0.H_2;

import S.C0_2;
import S.M_2;
import S.O_2;

import W.J1_2;
import W.k_2;
import W.m_2;
import W.y_2;

import b1.i_2;

import q0.w0_2;

import app.res.ColorValues;
import app.res.DrawableIds;

/**
 * Error card for a grid item: an icon, the title, and an optional reason line on a solid
 * backgroundColor.
 */
public final class RenderableError implements Renderable {
    private final String title;
    private final String reason;
    private final int backgroundColor;

    /**
     * title must be non-null. reason may be null, and then no second line is drawn.
     */
    public RenderableError(String title, String reason, int backgroundColor) {
        p_2.f(title, "title");
        this.title = title;
        this.reason = reason;
        this.backgroundColor = backgroundColor;
    }

    /**
     * Mask bit 2 drops str2 for a null reason, and bit 4 swaps i for ColorValues.errorBackground.
     * str is always used, and marker is ignored.
     */
    public RenderableError(String str, String str2, int i, int mask, E6.h_2 marker) {
        this(str, (mask & 2) != 0 ? null : str2, (mask & 4) != 0 ? ColorValues.errorBackground : i);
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
        if (!p_2.b(this.title, renderableError.title)) {
            return false;
        }
        return p_2.b(this.reason, renderableError.reason) &&
                this.backgroundColor == renderableError.backgroundColor;
    }

    @Override
    public int hashCode() {
        // A null reason counts as 0. With title hash 1, a null reason and backgroundColor 5: (31 +
        // 0) * 31 + 5 = 966.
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
    public void render(j0.h_2 modifier, m_2 composer, int changed) {
        p_2.f(modifier, "modifier");
        composer.T(-1169353072);
        if (W.p_2.H()) {
            W.p_2.Q(-1169353072, changed, -1, "com.example.images.common.ui.list.RenderableError.Render (Renderables.kt:347)");
        }

        // Built on the caller's modifier: m_2.c first, then backgroundColor through L0.c_2.a.
        j0.h_2 modifierB = androidx.compose.foundation.b_2.b(androidx.compose.foundation.layout.m_2.c(modifier, 0.0f, 1, null),
                L0.c_2.a(this.backgroundColor, composer, 0), null, 2, null);
        j0.b_2.a_2 alignment = j0.b_2.a;
        j0.b_2.b_3 vertical = alignment.g();
        // Children are spaced 4 units apart.
        H_2 measurePolicy = B.i_2.a(B.b_2.a.o(i_2.o(4), alignment.i()), vertical, composer, 54);
        int compositeKeyHash = k_2.a(composer, 0);
        y_2 dataMap = composer.F();
        j0.h_2 dataData = j0.f_2.e(composer, modifierB);
        I0.g_2.a_2 aVar = I0.g_2.a_6;
        a_2 factoryData = aVar.a();
        if (!(composer.t() instanceof W.g_2)) {
            k_2.c();
        }
        composer.r();
        if (composer.m()) {
            composer.y(factoryData);
        } else {
            composer.H();
        }

        m_2 dataComposer = J1_2.a(composer);
        J1_2.b(dataComposer, measurePolicy, aVar.c());
        J1_2.b(dataComposer, dataMap, aVar.e());
        D6.p_2 dataFunc = aVar.b();
        if (dataComposer.m() || !p_2.b(dataComposer.f(), compositeKeyHash)) {
            dataComposer.K(compositeKeyHash);
            dataComposer.u(compositeKeyHash, dataFunc);
        }
        J1_2.b(dataComposer, dataData, aVar.d());

        M_2.a(L0.f_2.c(DrawableIds.errorIcon, composer, 0), null,
                androidx.compose.foundation.layout.m_2.j(j0.h_2.a_6, i_2.o(32)), 0L, composer, 432, 8);
        String strE = this.title;
        w0_2.a_2 colorCompanion = w0_2.b;
        long j = colorCompanion.i();
        O_2 materialTheme = O_2.a;
        int themeKey = O_2.b;
        P0.O_2 textStyle = materialTheme.c(composer, themeKey).l();
        Z0.i_2.a_2 textAlign = Z0.i_2.b;
        C0_2.b(strE, null, j, 0L, null, null, null, 0L, null, Z0.i_2.h(textAlign.a()), 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65018);
        composer.T(1551732596);

        // reason uses the same color and text style as the title.
        if (this.reason != null) {
            long jI = colorCompanion.i();
            P0.O_2 textStyle2 = materialTheme.c(composer, themeKey).l();
            C0_2.b(this.reason, null, jI, 0L, null, null, null, 0L, null, Z0.i_2.h(textAlign.a()), 0L, 0, false, 0, 0, null, textStyle2, composer, 384, 0, 65018);
        }

        composer.I();
        composer.Q();

        if (W.p_2.H()) {
            W.p_2.P();
        }
        composer.I();
    }

    @Override
    public String toString() {
        return "RenderableError(title=" + this.title + ", reason=" + this.reason + ", backgroundColor=" + this.backgroundColor + ")";
    }
}
