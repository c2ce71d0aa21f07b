/*
 * Maps the image label string resource to the name the code uses; it cannot be instantiated.
 */
package app;

import com.pierfrancescosoffritti.flipper.R;

/** String ids, under the names the code uses. */
public final class Strings {
    public static final int imageLabel = R.string.image_label;

    private Strings() {
    }
}
