package app.settings.ui;

import D6.p_2;

import W.m_2;

import p6.x_2;

final class ComponentsLambda2 implements p_2 {
    public static final ComponentsLambda2 INSTANCE = new ComponentsLambda2();

    ComponentsLambda2() {
    }

    public final void content(m_2 $composer, int $changed) {
        // Same rule as the other lambdas: a $changed of 6 may skip and call z(), a $changed of 7
        // always draws.
        if (($changed & 0b11) != 0b10 || !$composer.s()) {
            if (W.p_2.H()) {
                W.p_2.Q(
                        -975121370,
                        $changed,
                        -1,
                        "com.example.images.common.ui.ComposableSingletons$ComponentsKt.lambda-2.<anonymous> (Components.kt:214)");
            }
            // This body is also reached through lambda3, which embeds lambda2 via getLambda2, so
            // changes here show in both places.
            ComponentsKt.failedToLoadImage(
                    androidx.compose.foundation.layout.m_2.c(j0.h_2.a_6, 0.0F, 1, null),
                    $composer,
                    6);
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
