package app.picker;

import B.M_2;

import D6.q_2;

import E6.p_2;

import L0.i_2;

import S.C0_2;

import W.m_2;

import p6.x_2;

import res.Strings;

final class PickerButtonContent implements q_2 {
    public static final PickerButtonContent INSTANCE = new PickerButtonContent();

    @Override
    public Object h(Object obj, Object obj2, Object obj3) {
        drawButton((M_2) obj, (m_2) obj2, ((Number) obj3).intValue());
        return x_2.a;
    }

    public final void drawButton(M_2 button, m_2 composer, int i) {
        p_2.f(button, "$this$Button");
        // Skip recomposition when nothing changed and the composer allows it
        if ((i & 17) == 16 && composer.s()) {
            composer.z();
        } else {
            if (W.p_2.H()) {
                // The start and end trace calls sit behind the same check, so they stay paired
                // when the check is false.
                W.p_2.Q(1462152067, i, -1, "com.sampleapps.images.common.ui.picker.ComposableSingletons$MediaPickerScreenKt.lambda-1.<anonymous> (MediaPickerScreen.kt:181)");
            }
            C0_2.b(i_2.a(Strings.pickMediaButton, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (W.p_2.H()) {
                W.p_2.P();
            }
        }
    }
}
