/*
 * Holds one shared private static flag that starts false and is only read.
 */
package app.ui2;

public final class ToggleState {
    public static final ToggleState INSTANCE = new ToggleState();
    private static boolean enabled = false;

    private ToggleState() {}

    public final boolean isEnabled() {
        return enabled;
    }
}
