package app.settings.ui;

import android.content.Context;

import androidx.compose.ui.platform.U_2;

import app.strings.Strings;

import D6.p_2;

import O.c_2;

import S.M_2;

import W.m_2;

import p6.x_2;

final class ComponentsLambda1 implements p_2 {
    public static final ComponentsLambda1 INSTANCE = new ComponentsLambda1();

    ComponentsLambda1() {
    }

    public final void content(m_2 $composer, int $changed) {
        // The body runs unless bits 0-1 of $changed equal 0b10 and s() is true. For example, 6 &
        // 0b11 = 0b10 may skip, while 7 & 0b11 = 0b11 always draws. Skipped runs call z() instead.
        if (($changed & 0b11) != 0b10 || !$composer.s()) {
            if (W.p_2.H()) {
                W.p_2.Q(
                        1936705969,
                        $changed,
                        -1,
                        "com.example.images.common.ui.ComposableSingletons$ComponentsKt.lambda-1.<anonymous> (Components.kt:65)");
            }
            // The description text is read with Context.getString from the Context that C(U_2.g())
            // returns, on every run of this branch.
            M_2.b(
                    c_2.a(M.b_2.a_2.a),
                    ((Context) ($composer.C(U_2.g())))
                            .getString(Strings.iconContentDescription),
                    null,
                    0L,
                    $composer,
                    0,
                    12);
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
