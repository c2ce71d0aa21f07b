/*
 * Shows one "Click me" text through ComposeBridge.Text as a Compose content lambda. invoke unboxes
 * the composer and change flags and passes them to content. content either draws the text between
 * optional trace events or skips the group. ComponentsLambdas wraps INSTANCE with
 * composableLambdaInstance under key 2128291179, and that key matches the first number passed to
 * traceEventStart here.
 */
package app.settings.ui;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import app.ui.ComposeBridge;

final class ComponentsLambda7 implements Function2 {
    /**
     * The class has no instance fields, so this one shared object serves each registration and
     * call.
     */
    public static final ComponentsLambda7 INSTANCE = new ComponentsLambda7();

    ComponentsLambda7() {
    }

    public final void content(Composer $composer, int $changed) {
        // Draws unless bits 0-1 of $changed equal 0b10 and getSkipping() is true. For example, $changed 6
        // may skip, $changed 7 always draws.
        if (($changed & 0b11) != 0b10 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        2128291179,
                        $changed,
                        -1,
                        "com.example.images.common.ui.ComposableSingletons$ComponentsKt.lambda-7.<anonymous> (Components.kt:246)");
            }
            ComposeBridge.Text(
                    "Click me",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    $composer,
                    6,
                    0,
                    131070);
            // The end event is emitted only while tracing is active, so it pairs with the start
            // event above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // In the skip case neither Text nor the trace calls run; the composer just moves past
            // this group's contents.
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The casts throw ClassCastException unless the caller passes a Composer and a Number;
        // intValue unboxes the change flags.
        content((Composer) composer, ((Number) changed).intValue());
        // Unit is returned because Function2 must yield an Object and content returns nothing.
        return Unit.INSTANCE;
    }
}
