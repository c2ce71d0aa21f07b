package app.settings.ui;

import D6.p_2;

import S.z0_2;

import W.m_2;

import p6.x_2;

final class ComponentsLambda3 implements p_2 {
    public static final ComponentsLambda3 INSTANCE = new ComponentsLambda3();

    ComponentsLambda3() {
    }

    public final void content(m_2 $composer, int $changed) {
        // Draws unless bits 0-1 of $changed equal 0b10 and s() is true. In that case only z()
        // runs.
        if (($changed & 0b11) != 0b10 || !$composer.s()) {
            if (W.p_2.H()) {
                W.p_2.Q(
                        1236114635,
                        $changed,
                        -1,
                        "com.example.images.common.ui.ComposableSingletons$ComponentsKt.lambda-3.<anonymous> (Components.kt:213)");
            }
            // lambda2 is passed as the last content argument and is fetched at call time from a
            // public, non-final static field. That field must be non-null whenever this runs.
            z0_2.a(
                    null,
                    null,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    ComponentsLambdas.INSTANCE.getLambda2(),
                    $composer,
                    12582912,
                    127);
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
