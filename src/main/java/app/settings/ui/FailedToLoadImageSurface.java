/*
 * A shared, stateless composable lambda that wraps the failed-to-load-image content in a Material
 * Surface. invoke unboxes the changed flags and runs content. content skips the group when it may
 * and otherwise calls ComposeBridge.Surface between optional trace events. It uses the overload
 * without onClick, whose eight parameters match the eight values before the composer.
 */
package app.settings.ui;

import kotlin.jvm.functions.Function2;

import app.ui.ComposeBridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class FailedToLoadImageSurface implements Function2 {
    public static final FailedToLoadImageSurface INSTANCE = new FailedToLoadImageSurface();

    /**
     * The constructor is package-private, so INSTANCE is the one instance code outside
     * app.settings.ui can reach.
     */
    FailedToLoadImageSurface() {
    }

    public final void content(Composer $composer, int $changed) {
        // Draws unless bits 0-1 of $changed equal 0b10 and getSkipping() is true. In that case only skipToGroupEnd()
        // runs.
        if (($changed & 0b11) != 0b10 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1236114635,
                        $changed,
                        -1,
                        "com.example.images.common.ui.ComposableSingletons$ComponentsKt.lambda-3.<anonymous> (Components.kt:213)");
            }
            // failedToLoadImage is passed as the last content argument and is fetched at call time
            // from a public, non-final static field. That field must be non-null whenever this runs.
            ComposeBridge.Surface(
                    null,
                    null,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    ComponentsLambdas.INSTANCE.getFailedToLoadImage(),
                    $composer,
                    12582912,
                    127);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip the Surface from the previous composition stays, and getFailedToLoadImage
            // is not read.
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed must be a boxed Number; a null one fails on unboxing before content is entered.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
