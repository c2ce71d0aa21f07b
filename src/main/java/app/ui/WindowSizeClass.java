/*
 * Names four window size buckets, ordered from smallest to largest, with their entries cached.
 */
package app.ui;

import kotlin.enums.EnumEntriesKt;

public enum WindowSizeClass {
    COMPACT,
    MEDIUM,
    LARGE,
    EXTRA_LARGE;

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
