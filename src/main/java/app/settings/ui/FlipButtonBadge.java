/*
 * Supplies the badge content of the flip button as a Function3 over RowScope that shows the stored
 * string with Text's default arguments. flipButtonContent creates one for each non-null badge and
 * remembers it; the typed invoke does the drawing, and the Object bridge only casts its arguments
 * and returns Unit.
 */
package app.settings.ui;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import app.ui.ComposeBridge;

final class FlipButtonBadge implements Function3 {
    /**
     * In flipButtonContent, this is constructed only inside the non-null badge check.
     */
    final String text;

    FlipButtonBadge(String text) {
        this.text = text;
    }

    public final void invoke(RowScope $this$Badge, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Badge, "$this$Badge");
        // Skips only when bit 0 of changed is clear and bit 4 is set.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1372037784, changed, -1,
                        "com.example.images.common.ui.FlipButton.<anonymous>.<anonymous>.<anonymous> (Components.kt:181)");
            }
            ComposeBridge.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
