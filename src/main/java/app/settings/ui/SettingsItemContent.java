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
public final class SettingsItemContent implements Function2 {

    public SettingsItemContent(String title, ImageVector icon, boolean expanded, boolean checked, Function0 onClick, String selectedValue, Modifier modifier, int i, int i2) {
        this.title = title;
        this.icon = icon;
        this.expanded = expanded;
        this.checked = checked;
        this.onClick = onClick;
        this.selectedValue = selectedValue;
        this.modifier = modifier;
        changedFlags = i;
        defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ComponentsKt.restartFlipButton(title, icon, expanded, checked, onClick, selectedValue, modifier, changedFlags, defaultFlags, (Composer) composer, (Integer) changed);
    }

    public final String title;
    public final ImageVector icon;
    public final boolean expanded;
    public final boolean checked;
    public final Function0 onClick;
    public final String selectedValue;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

}
