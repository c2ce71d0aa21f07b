package app.settings.ui;

import app.strings.Strings;

import B.M_2;

import D6.q_2;

import E6.p_2;

import S.C0_2;

import W.m_2;

import p6.x_2;

/* compiled from: SettingsComponents.kt */
final class SettingsLambda2 implements  q_2 {
    public static final SettingsLambda2 INSTANCE = new SettingsLambda2();

    SettingsLambda2() {
    }

    public final void invoke(M_2 TextButton, m_2 $composer, int $changed) {
        p_2.f(TextButton, "$this$TextButton");
        // Mask 0x11: a skip is possible only when bit 4 is set and bit 0 is clear. For example,
        // 0x10 or 0x12 may skip and call z(), while 0x01 or 0x11 always draws.
        if (($changed & 0x11) != 0x10 || !$composer.s()) {
            if (W.p_2.H()) {
                W.p_2.Q(550098771, $changed, -1, "com.example.images.common.ui.ComposableSingletons$SettingsComponentsKt.lambda-2.<anonymous> (SettingsComponents.kt:107)");
            }
            // The label comes from Strings.settingsTextButton through L0.i_2.a with this composer.
            C0_2.b(L0.i_2.a(Strings.settingsTextButton, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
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
