package app.settings.ui;

import app.strings.Strings;

import B.M_2;

import D6.q_2;

import E6.p_2;

import S.C0_2;

import W.m_2;

import p6.x_2;

/* compiled from: SettingsComponents.kt */
final class SettingsLambda3 implements  q_2 {
    public static final SettingsLambda3 INSTANCE = new SettingsLambda3();

    SettingsLambda3() {
    }

    public final void invoke(M_2 Button, m_2 $composer, int $changed) {
        p_2.f(Button, "$this$Button");
        // Mask 0x11: a skip is possible only when bit 4 is set and bit 0 is clear. For example,
        // 0x12 & 0x11 = 0x10 qualifies, while 0x11 does not.
        if (($changed & 0x11) != 0x10 || !$composer.s()) {
            if (W.p_2.H()) {
                W.p_2.Q(1821393798, $changed, -1, "com.example.images.common.ui.ComposableSingletons$SettingsComponentsKt.lambda-3.<anonymous> (SettingsComponents.kt:109)");
            }
            // The label comes from Strings.settingsButton through L0.i_2.a with this composer.
            C0_2.b(L0.i_2.a(Strings.settingsButton, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (W.p_2.H()) {
                W.p_2.P();
                return;
            }
            return;
        }
        $composer.z();
    }

    @Override
    public Object h(Object p1, Object p2, Object p3) {
            invoke((M_2) p1, (m_2) p2, ((Number) p3).intValue());
            return x_2.a;
    }
}
