package app.promotion;

import D6.p_2;

import S.C0_2;

import W.m_2;

import p6.x_2;

final class TitleTextLambda implements p_2 {
    public static final TitleTextLambda INSTANCE = new TitleTextLambda();

    @Override // p_2
    public Object n(Object obj, Object obj2) {
        renderTitle((m_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }

    public final void renderTitle(m_2 ComposableLambda, int i) {
        // Mask 3: i=2 can return early, while i=3 always draws.
        if ((i & 3) == 2 && ComposableLambda.s()) {
            ComposableLambda.z();
            return;
        }
        if (W.p_2.H()) {
            W.p_2.Q(-604811710, i, -1, "com.exampledev.images.common.ui.result.ComposableSingletons$OperationResultsScreenKt.lambda-5.<anonymous> (OperationResultsScreen.kt:586)");
        }
        // The literal "Title" is fixed text, not a resource, so it never changes with locale. The
        // 6 passed here differs from the 0 used by the button labels.
        C0_2.b("Title", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ComposableLambda, 6, 0, 131070);
        if (W.p_2.H()) {
            W.p_2.P();
        }
    }
}
