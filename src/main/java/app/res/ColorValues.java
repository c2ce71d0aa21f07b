/*
 * Re-exports one colour resource id as a constant, and the private constructor blocks instances.
 */
package app.res;

import com.pierfrancescosoffritti.flipper.R;

/** Colour ids, under the names the code uses. */
public final class ColorValues {
    public static final int errorBackground = R.color.error_background;

    private ColorValues() {
    }
}
