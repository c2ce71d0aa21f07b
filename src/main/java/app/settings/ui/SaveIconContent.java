/*
 * A shared, stateless composable lambda that draws the filled Save icon with a localised content
 * description. invoke unboxes the changed flags and calls content. content either skips the group
 * or reads the current Context from LocalContext and emits the icon between optional trace events.
 * The icon is the ImageVector overload of ComposeBridge.Icon, with the modifier and tint positions
 * left as null and 0L.
 */
package app.settings.ui;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.strings.Strings;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SaveKt;

import app.ui.ComposeBridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class SaveIconContent implements Function2 {
    /**
     * One shared instance, since the class has no fields to keep apart between compositions.
     */
    public static final SaveIconContent INSTANCE = new SaveIconContent();

    SaveIconContent() {
    }

    public final void content(Composer $composer, int $changed) {
        // The body runs unless bits 0-1 of $changed equal 0b10 and getSkipping() is true. For example, 6 &
        // 0b11 = 0b10 may skip, while 7 & 0b11 = 0b11 always draws. Skipped runs call skipToGroupEnd() instead.
        if (($changed & 0b11) != 0b10 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1936705969,
                        $changed,
                        -1,
                        "com.example.images.common.ui.ComposableSingletons$ComponentsKt.lambda-1.<anonymous> (Components.kt:65)");
            }
            // The description text is read with Context.getString from the Context that consume(getLocalContext())
            // returns, on every run of this branch.
            ComposeBridge.Icon(
                    SaveKt.getSave(Icons.Filled.INSTANCE),
                    $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())
                            .getString(Strings.saveIconDescription),
                    null,
                    0L,
                    $composer,
                    0,
                    12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the icon and description from the previous composition, so the
            // Context is not consulted on this path.
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A null or non-Number changed argument fails during unboxing here, before content runs.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
