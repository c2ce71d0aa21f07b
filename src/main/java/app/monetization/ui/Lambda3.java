package app.monetization.ui;

import kotlin.jvm.functions.Function2;

import L0.f_2;

import S.M_2;

import kotlin.Unit;

import resources.Drawables;

// Icon of the premium feature dialog
final class Lambda3 implements Function2 {
    public static final Lambda3 INSTANCE = new Lambda3();

    public final void invoke(W.m_2 composer, int changed) {
        // With no row scope the flags start at bit 1: skipped only when changed & 3 is exactly 2
        // and composer.s() holds.
        if ((changed & 3) != 2 || !composer.s()) {
            if (W.p_2.H()) {
                W.p_2.Q(508774117, changed, -1, "com.example.core.monetization.ui.ComposableSingletons$ComponentsKt.lambda-3.<anonymous> (Components.kt:35)");
            }
            // Draws Drawables.premiumIcon with a null second argument.
            M_2.a(f_2.c(Drawables.premiumIcon, composer, 0), null, null, 0, composer, 48, 12);
            if (W.p_2.H()) {
                W.p_2.P();
                return;
            }
            return;
        }
        composer.z();
    }

    @Override
    public Object n(Object o, Object o1) {
        invoke((W.m_2) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
