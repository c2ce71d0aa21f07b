/*
 * A shared, stateless composable lambda for a TextButton's RowScope content that renders the
 * reset-settings label as Text. The untyped invoke casts the receiver, composer and boxed changed
 * flags and calls the typed invoke. The typed invoke checks the receiver and then skips to the
 * group end or emits the Text inside optional trace events.
 */
package app.settings.ui;

import app.strings.Strings;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ComposeBridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.res.StringResources_androidKt;

final class ResetButtonLabel implements Function3 {
    public static final ResetButtonLabel INSTANCE = new ResetButtonLabel();

    ResetButtonLabel() {
    }

    public final void invoke(RowScope $this$TextButton, Composer $composer, int $changed) {
        // A null receiver throws NullPointerException here, before any skip test or drawing.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Mask 0x11: a skip is possible only when bit 4 is set and bit 0 is clear. For example,
        // 0x10 or 0x12 may skip and call skipToGroupEnd(), while 0x01 or 0x11 always draws.
        if (($changed & 0x11) != 0x10 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(550098771, $changed, -1, "com.example.images.common.ui.ComposableSingletons$SettingsComponentsKt.lambda-2.<anonymous> (SettingsComponents.kt:107)");
            }
            // The label comes from Strings.resetSettings through stringResource with this composer.
            ComposeBridge.Text(StringResources_androidKt.stringResource(Strings.resetSettings, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                // Drawing always ends in one of these two returns, so the skipToGroupEnd below is
                // reached only on a skip.
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
            // A null or non-Number changed argument fails during unboxing, before the typed invoke
            // is called.
            invoke((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
    }
}
