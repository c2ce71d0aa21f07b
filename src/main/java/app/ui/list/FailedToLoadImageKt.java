package app.ui.list;

import B.O_2;
import B.i_2;

import D6.a_2;

import G0.H_2;

import S.C0_2;
import S.M_2;

import W.J1_2;
import W.Q0_2;
import W.c1_2;
import W.k_2;
import W.m_2;
import W.p_2;
import W.y_2;

import p6.x_2;

import app.res.DrawableIds;
import app.res.Strings;

/**
 * Failure view that BaseRenderable shows once its image failed: the imageError icon, an 8-unit
 * element, then the failedToLoadImage string.
 */
public abstract class FailedToLoadImageKt {
    private static final void failedToLoadImage(m_2 composer, int changed) {
        m_2 composerP = composer.p(-993811582);
        // The body is skipped only when changed is 0 and s() holds. BaseRenderable always passes
        // 0.
        if (changed != 0 || !composerP.s()) {
            if (p_2.H()) {
                p_2.Q(-993811582, changed, -1, "com.example.images.common.ui.list.FailedToLoadImage (Renderables.kt:379)");
            }

            j0.h_2.a_2 companion = j0.h_2.a_6;
            j0.h_2 fillMaxSizeC = androidx.compose.foundation.layout.m_2.c(companion, 0.0f, 1, null);
            H_2 measurePolicy = i_2.a(B.b_2.a.b(), j0.b_2.a.g(), composerP, 54);
            int compositeKeyHash = k_2.a(composerP, 0);
            y_2 localMap = composerP.F();
            j0.h_2 mergedModifier = j0.f_2.e(composerP, fillMaxSizeC);
            I0.g_2.a_2 nodeTypeFactory = I0.g_2.a_6;
            a_2 factory = nodeTypeFactory.a();

            if (!(composerP.t() instanceof W.g_2)) {
                k_2.c();
            }
            composerP.r();
            if (composerP.m()) {
                composerP.y(factory);
            } else {
                composerP.H();
            }

            m_2 composerA = J1_2.a(composerP);
            J1_2.b(composerA, measurePolicy, nodeTypeFactory.c());
            J1_2.b(composerA, localMap, nodeTypeFactory.e());

            D6.p_2 setKeyFunc = nodeTypeFactory.b();
            if (composerA.m() || !E6.p_2.b(composerA.f(), compositeKeyHash)) {
                composerA.K(compositeKeyHash);
                composerA.u(compositeKeyHash, setKeyFunc);
            }
            J1_2.b(composerA, mergedModifier, nodeTypeFactory.d());

            // This is the same drawable that BaseRenderable hands the image call as its error
            // painter.
            M_2.a(L0.f_2.c(DrawableIds.imageError, composerP, 0), null, null, 0L, composerP, 48, 12);

            O_2.a(androidx.compose.foundation.layout.m_2.j(companion, b1.i_2.o(8)), composerP, 6);
            C0_2.b(L0.i_2.a(Strings.failedToLoadImage, composerP, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, S.O_2.a.c(composerP, S.O_2.b).l(), composerP, 0, 0, 65534);

            composerP.Q();
            if (p_2.H()) {
                p_2.P();
            }
        } else {
            composerP.z();
        }

        c1_2 scope = composerP.w();
        if (scope != null) {
            // Re-runs this function with the original changed ORed with 1 through Q0_2.a. changed2
            // is not used.
            scope.a((composer1, changed2) -> recomposeFailedToLoadImage(changed, (m_2) composer1, (Integer) changed2));
        }
    }

    private static final x_2 recomposeFailedToLoadImage(int changed, m_2 composer, int changed2) {
        failedToLoadImage(composer, Q0_2.a(changed | 1));
        return x_2.a;
    }

    /**
     * Public entry point, so failedToLoadImage itself can stay private.
     */
    public static final void showFailedToLoadImage(m_2 composer, int changed) {
        failedToLoadImage(composer, changed);
    }
}
