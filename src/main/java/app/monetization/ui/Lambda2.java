package app.monetization.ui;

import B.M_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import S.C0_2;

import kotlin.Unit;

import resources.Strings;

// Label of the buy-premium button
final class Lambda2 implements Function3 {
    public static final Lambda2 INSTANCE = new Lambda2();

    public final void invoke(M_2 rowScope, W.m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // 17 = 16 | 1; the text is skipped only when bit 4 is set, bit 0 is clear and composer.s()
        // holds.
        if ((changed & 17) != 16 || !composer.s()) {
            if (W.p_2.H()) {
                W.p_2.Q(-370483615, changed, -1, "com.example.core.monetization.ui.ComposableSingletons$ComponentsKt.lambda-2.<anonymous> (Components.kt:64)");
            }
            // The label comes from Strings.buyPremium; the trailing ints are flag masks passed
            // through as they stand.
            C0_2.b(L0.i_2.a(Strings.buyPremium, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (W.p_2.H()) {
                W.p_2.P();
                return;
            }
            return;
        }
        composer.z();
    }

    @Override
    public Object h(Object o, Object o1, Object o2) {
        invoke((M_2) o, (W.m_2) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
