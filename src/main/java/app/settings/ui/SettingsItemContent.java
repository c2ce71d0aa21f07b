package app.settings.ui;

import D6.a_2;
import D6.p_2;

import W.m_2;

import j0.h_2;

import v0.c_2;

/**
 * Holds the arguments of one flipButtonIcon call so the call can be replayed. Each n call passes
 * these same stored values, including changedFlags and defaultFlags, together with the composer
 * and changed it receives.
 */
public final class SettingsItemContent implements p_2 {

    public SettingsItemContent(String title, c_2 icon, boolean expanded, boolean checked, a_2 onClick, String selectedValue, h_2 modifier, int i, int i2) {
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
    public final Object n(Object composer, Object changed) {
        return ComponentsKt.flipButtonIcon(title, icon, expanded, checked, onClick, selectedValue, modifier, changedFlags, defaultFlags, (m_2) composer, (Integer) changed);
    }

    public final String title;
    public final c_2 icon;
    public final boolean expanded;
    public final boolean checked;
    public final a_2 onClick;
    public final String selectedValue;
    public final h_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

}
