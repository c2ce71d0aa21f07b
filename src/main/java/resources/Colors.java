/*
 * Exposes the tap_target_background colour id under the constant name tapTargetBackground.
 */
package resources;

import com.pierfrancescosoffritti.flipper.R;

/** Colour ids, under the names the code uses. */
public final class Colors {
    public static final int tapTargetBackground = R.color.tap_target_background;

    private Colors() {
    }
}
