package app.monetization.ui;

import B.M_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import S.C0_2;

import kotlin.Unit;

import resources.Strings;

// Label of the watch-ad button
final class Lambda1 implements Function3 {
    public static final Lambda1 INSTANCE = new Lambda1();

    public final void invoke(M_2 rowScope, W.m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // 17 = 16 | 1; the text is skipped only when bit 4 is set, bit 0 is clear and composer.s()
        // holds.
        if ((changed & 17) != 16 || !composer.s()) {
            if (W.p_2.H()) {
                W.p_2.Q(-440131489, changed, -1, "com.example.core.monetization.ui.ComposableSingletons$ComponentsKt.lambda-1.<anonymous> (Components.kt:59)");
            }
            // The label comes from Strings.watchAd; the trailing ints are flag masks passed
            // through as they stand.
            C0_2.b(L0.i_2.a(Strings.watchAd, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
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
