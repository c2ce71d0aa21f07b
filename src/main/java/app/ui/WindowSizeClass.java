package app.ui;

import w6.b_2;

public enum WindowSizeClass {
    COMPACT,
    MEDIUM,
    LARGE,
    EXTRA_LARGE;

    /**
     * Built from values(), which lists the constants in declaration order.
     */
    private static final w6.a_2 ENTRIES = b_2.a(values());
}
