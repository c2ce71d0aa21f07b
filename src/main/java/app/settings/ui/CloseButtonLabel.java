/*
 * A shared, stateless composable lambda for a Button's RowScope content that renders the
 * close-settings label as Text. The untyped invoke casts the receiver, composer and boxed changed
 * flags, then calls the typed invoke. The typed invoke either skips to the group end or emits the
 * Text between optional trace events.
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

final class CloseButtonLabel implements Function3 {
    public static final CloseButtonLabel INSTANCE = new CloseButtonLabel();

    CloseButtonLabel() {
    }

    public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
        // A null RowScope receiver throws NullPointerException here, before the composer is
        // touched.
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Mask 0x11: a skip is possible only when bit 4 is set and bit 0 is clear. For example,
        // 0x12 & 0x11 = 0x10 qualifies, while 0x11 does not.
        if (($changed & 0x11) != 0x10 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1821393798, $changed, -1, "com.example.images.common.ui.ComposableSingletons$SettingsComponentsKt.lambda-3.<anonymous> (SettingsComponents.kt:109)");
            }
            // The label comes from Strings.closeSettings through stringResource with this composer.
            ComposeBridge.Text(StringResources_androidKt.stringResource(Strings.closeSettings, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                // Both the traced and untraced paths return after drawing, so skipToGroupEnd below
                // runs only when the skip test passes.
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
            // changed is unboxed through Number.intValue, so a null or non-Number argument fails
            // before the typed invoke runs.
            invoke((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
    }
}
