package app.promotion;

import D6.q_2;

import E6.p_2;

import S.O_2;
import S.r0_2;
import S.w0_2;

import W.m_2;

import p6.x_2;

final class ResultContentLambda implements q_2 {
    public static final ResultContentLambda INSTANCE = new ResultContentLambda();

    @Override // q_2
    public Object h(Object obj, Object obj2, Object obj3) {
        renderResultContent((r0_2) obj, (m_2) obj2, ((Number) obj3).intValue());
        return x_2.a;
    }

    public final void renderResultContent(r0_2 TextButton, m_2 composer, int i) {
        p_2.f(TextButton, "it");
        // If the bits under mask 6 are empty, they are filled with 4 or 2 from
        // composer.S(TextButton). For example, i=0 becomes 4 or 2.
        if ((i & 6) == 0) {
            i |= composer.S(TextButton) ? 4 : 2;
        }
        // Example: i=18 can return early, while i=4 or i=6 always draws.
        if ((i & 19) == 18 && composer.s()) {
            composer.z();
            return;
        }
        if (W.p_2.H()) {
            W.p_2.Q(359440206, i, -1, "com.exampledev.images.common.ui.result.ComposableSingletons$OperationResultsScreenKt.lambda-1.<anonymous> (OperationResultsScreen.kt:121)");
        }
        // Only bits 1 to 3 of i (i & 14) are passed on.
        w0_2.d(TextButton, null, false, null, 0L, 0L, O_2.a.a(composer, O_2.b).A(), 0L, 0L, composer, i & 14, 446);
        if (W.p_2.H()) {
            W.p_2.P();
        }
    }
}
