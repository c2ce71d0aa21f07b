/*
 * A shared, stateless composable lambda that shows the failed-to-load-image placeholder across all
 * the space it is given. invoke unboxes the changed flags and calls content. content either skips
 * the group or calls ComponentsKt.failedToLoadImage with a fillMaxSize modifier, between optional
 * trace events.
 */
package app.settings.ui;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

final class FailedToLoadImageContent implements Function2 {
    public static final FailedToLoadImageContent INSTANCE = new FailedToLoadImageContent();

    /**
     * The constructor is package-private, so apart from INSTANCE only code in app.settings.ui can
     * create one.
     */
    FailedToLoadImageContent() {
    }

    public final void content(Composer $composer, int $changed) {
        // Same rule as the other lambdas: a $changed of 6 may skip and call skipToGroupEnd(), a $changed of 7
        // always draws.
        if (($changed & 0b11) != 0b10 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -975121370,
                        $changed,
                        -1,
                        "com.example.images.common.ui.ComposableSingletons$ComponentsKt.lambda-2.<anonymous> (Components.kt:214)");
            }
            // This body is also reached through failedToLoadImageSurface, which embeds
            // failedToLoadImage via getFailedToLoadImage, so changes here show in both places.
            ComponentsKt.failedToLoadImage(
                    SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                    $composer,
                    6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the placeholder emitted in the previous composition in place rather
            // than drawing it again.
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A null or non-Number changed argument fails on the cast or unboxing here, before content
        // runs.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
