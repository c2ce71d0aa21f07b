package app.promotion;

import B.M_2;

import D6.q_2;

import E6.p_2;

import L0.i_2;

import S.C0_2;

import W.m_2;

import p6.x_2;

final class OkButtonLambda implements q_2 {
    public static final OkButtonLambda INSTANCE = new OkButtonLambda();

    @Override // q_2
    public Object h(Object obj, Object obj2, Object obj3) {
        renderOkButton((M_2) obj, (m_2) obj2, ((Number) obj3).intValue());
        return x_2.a;
    }

    public final void renderOkButton(M_2 TextButton, m_2 composer, int i) {
        p_2.f(TextButton, "$this$TextButton");
        // Mask 17 needs bit 16 set and bit 1 clear. For example, i=16 returns early when
        // composer.s() is true, while i=17 always draws.
        if ((i & 17) == 16 && composer.s()) {
            composer.z();
            return;
        }
        if (W.p_2.H()) {
            W.p_2.Q(-940448044, i, -1, "com.exampledev.images.common.ui.result.ComposableSingletons$OperationResultsScreenKt.lambda-3.<anonymous> (OperationResultsScreen.kt:173)");
        }
        // The label is the platform's android.R.string.ok resource, so its wording follows the
        // device language.
        C0_2.b(i_2.a(android.R.string.ok, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (W.p_2.H()) {
            W.p_2.P();
        }
    }
}
