package app.settings.ui;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ComponentsLambda6 implements Function2 {
    public static final ComponentsLambda6 INSTANCE = new ComponentsLambda6();

    ComponentsLambda6() {
    }

    public final void content(Composer $composer, int $changed) {
        // Only the getSkipping()/skipToGroupEnd() handling differs between the two branches. The
        // drawing branch has no content between the trace calls.
        if (($changed & 0b11) != 0b10 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        902045388,
                        $changed,
                        -1,
                        "com.example.images.common.ui.ComposableSingletons$ComponentsKt.lambda-6.<anonymous> (Components.kt:245)");
            }
            // traceEventEnd is called only when isTraceInProgress() is true, matching the start
            // call above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
