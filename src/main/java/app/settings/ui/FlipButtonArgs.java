/*
 * Nine final fields, set once in the constructor, carry one call's arguments, so every replay
 * passes exactly the values captured at construction. invoke returns whatever restartFlipButton
 * returns.
 */
package app.settings.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds the arguments of one restartFlipButton call so the call can be replayed. Each invoke call passes
 * these same stored values, including changedFlags and defaultFlags, together with the composer
 * and changed it receives.
 */
public final class FlipButtonArgs implements Function2 {

    /**
     * References are stored as given, so onClick, icon and modifier are the very objects the
     * caller passed, and later replays reuse them.
     */
    public FlipButtonArgs(String text, ImageVector icon, boolean checked, boolean enabled, Function0 onClick, String badge, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.icon = icon;
        this.checked = checked;
        this.enabled = enabled;
        this.onClick = onClick;
        this.badge = badge;
        this.modifier = modifier;
        changedFlags = changed;
        defaultFlags = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument is cast straight to Integer. A null or a boxed non-Integer changed
        // value therefore fails here, whereas the other lambdas accept any Number.
        return ComponentsKt.restartFlipButton(text, icon, checked, enabled, onClick, badge, modifier, changedFlags, defaultFlags, (Composer) composer, (Integer) changed);
    }

    public final String text;
    public final ImageVector icon;
    public final boolean checked;
    public final boolean enabled;
    public final Function0 onClick;
    public final String badge;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

}
