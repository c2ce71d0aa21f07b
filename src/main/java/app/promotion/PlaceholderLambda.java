package app.promotion;

import D6.p_2;

import W.m_2;

import p6.x_2;

final class PlaceholderLambda implements p_2 {
    public static final PlaceholderLambda INSTANCE = new PlaceholderLambda();

    @Override // p_2
    public Object n(Object obj, Object obj2) {
        renderPlaceholder((m_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }

    /**
     * Emits no content. Apart from the early return, only the two W.p_2.H() checks run, with no
     * drawing call between them.
     */
    public final void renderPlaceholder(m_2 ComposableLambda, int i) {
        if ((i & 3) == 2 && ComposableLambda.s()) {
            ComposableLambda.z();
            return;
        }
        if (W.p_2.H()) {
            W.p_2.Q(460492049, i, -1, "com.exampledev.images.common.ui.result.ComposableSingletons$OperationResultsScreenKt.lambda-4.<anonymous> (OperationResultsScreen.kt:345)");
        }
        if (W.p_2.H()) {
            W.p_2.P();
        }
    }
}
