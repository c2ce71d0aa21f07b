package app.monetization.ui;

import kotlin.jvm.functions.Function2;

import S.C0_2;

import kotlin.Unit;

import resources.Strings;

// Title of the premium feature dialog
final class Lambda4 implements Function2 {
    public static final Lambda4 INSTANCE = new Lambda4();

    public final void invoke(W.m_2 composer, int changed) {
        // Skipped only when changed & 3 is exactly 2 and composer.s() holds; bit 0 set forces the
        // body to run.
        if ((changed & 3) != 2 || !composer.s()) {
            if (W.p_2.H()) {
                W.p_2.Q(543598054, changed, -1, "com.example.core.monetization.ui.ComposableSingletons$ComponentsKt.lambda-4.<anonymous> (Components.kt:36)");
            }
            // The title comes from Strings.premiumFeatureTitle; the trailing ints are flag masks
            // passed through as they stand.
            C0_2.b(L0.i_2.a(Strings.premiumFeatureTitle, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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
