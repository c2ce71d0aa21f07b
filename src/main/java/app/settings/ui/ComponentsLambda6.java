package app.settings.ui;

import D6.p_2;

import W.m_2;

import p6.x_2;

final class ComponentsLambda6 implements p_2 {
    public static final ComponentsLambda6 INSTANCE = new ComponentsLambda6();

    ComponentsLambda6() {
    }

    public final void content(m_2 $composer, int $changed) {
        // Only the s()/z() handling differs between the two branches. The drawing branch has no
        // content between Q and P.
        if (($changed & 0b11) != 0b10 || !$composer.s()) {
            if (W.p_2.H()) {
                W.p_2.Q(
                        902045388,
                        $changed,
                        -1,
                        "com.example.images.common.ui.ComposableSingletons$ComponentsKt.lambda-6.<anonymous> (Components.kt:245)");
            }
            // P is called only when H() is true, matching the Q call above.
            if (W.p_2.H()) {
                W.p_2.P();
            }
        } else {
            $composer.z();
        }
    }

    @Override
    public Object n(Object p1, Object p2) {
        content((m_2) p1, ((Number) p2).intValue());
        return x_2.a;
    }
}
