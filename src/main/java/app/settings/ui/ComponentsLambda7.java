package app.settings.ui;

import D6.p_2;

import S.C0_2;

import W.m_2;

import p6.x_2;

final class ComponentsLambda7 implements p_2 {
    public static final ComponentsLambda7 INSTANCE = new ComponentsLambda7();

    ComponentsLambda7() {
    }

    public final void content(m_2 $composer, int $changed) {
        // Draws unless bits 0-1 of $changed equal 0b10 and s() is true. For example, $changed 6
        // may skip, $changed 7 always draws.
        if (($changed & 0b11) != 0b10 || !$composer.s()) {
            if (W.p_2.H()) {
                W.p_2.Q(
                        2128291179,
                        $changed,
                        -1,
                        "com.example.images.common.ui.ComposableSingletons$ComponentsKt.lambda-7.<anonymous> (Components.kt:246)");
            }
            // The "Click me" label is a literal rather than a Strings entry, so it does not change
            // with locale. ComponentsLambda5 has the same body, so keep the two in step if they
            // must match.
            C0_2.b(
                    "Click me",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    6,
                    0,
                    131070);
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
