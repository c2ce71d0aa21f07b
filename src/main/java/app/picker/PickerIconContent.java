package app.picker;

import D6.p_2;

import M.b_2;

import S.M_2;

import W.m_2;

import p6.x_2;

final class PickerIconContent implements p_2 {
    public static final PickerIconContent INSTANCE = new PickerIconContent();

    @Override
    public Object n(Object obj, Object obj2) {
        drawIcon((m_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }

    public final void drawIcon(m_2 composer, int i) {
        // Skip recomposition when nothing changed and the composer allows it
        if ((i & 3) == 2 && composer.s()) {
            composer.z();
        } else {
            if (W.p_2.H()) {
                // The start and end trace calls sit behind the same check, so they stay paired.
                W.p_2.Q(-1954622688, i, -1, "com.sampleapps.images.common.ui.picker.ComposableSingletons$MediaPickerScreenKt.lambda-2.<anonymous> (MediaPickerScreen.kt:197)");
            }
            M_2.b(O.a_2.a(b_2.a_2.a), null, null, 0L, composer, 48, 12);
            if (W.p_2.H()) {
                W.p_2.P();
            }
        }
    }
}
