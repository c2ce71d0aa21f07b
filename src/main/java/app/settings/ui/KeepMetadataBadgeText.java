/*
 * A shared, stateless composable lambda for a Badge's RowScope content that shows the
 * keep-metadata badge label as Text. The untyped invoke casts its three arguments and calls the
 * typed invoke. The typed invoke checks the receiver, then either skips to the group end or emits
 * the Text between optional trace events.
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

final class KeepMetadataBadgeText implements Function3 {
    public static final KeepMetadataBadgeText INSTANCE = new KeepMetadataBadgeText();

    KeepMetadataBadgeText() {
    }

    public final void invoke(RowScope $this$Badge, Composer $composer, int $changed) {
        // A null receiver throws NullPointerException here, so nothing is composed for it.
        Intrinsics.checkNotNullParameter($this$Badge, "$this$Badge");
        // With a receiver argument, the mask is 0x11, and a skip is possible only when bit 4 is
        // set and bit 0 is clear. For example, 0x12 & 0x11 = 0x10 qualifies, while 0x11 does not.
        if (($changed & 0x11) != 0x10 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1476316824, $changed, -1, "com.example.images.common.ui.ComposableSingletons$SettingsComponentsKt.lambda-1.<anonymous> (SettingsComponents.kt:87)");
            }
            // The label comes from Strings.keepMetadataBadge through stringResource with this composer, not
            // from Context.getString.
            ComposeBridge.Text(StringResources_androidKt.stringResource(Strings.keepMetadataBadge, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                // Both the traced and untraced paths return here, so only the skip branch reaches
                // skipToGroupEnd.
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        // changed is unboxed with Number.intValue, so a null or non-Number argument fails before
        // any composing.
        invoke((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
