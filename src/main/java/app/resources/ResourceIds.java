/*
 * Exposes the drawable id R.drawable.ic_image as a static int, assigned in the static initializer.
 */
package app.resources;

import com.pierfrancescosoffritti.flipper.R;

public abstract class ResourceIds {
    public static final int imageResId;

    static {
        imageResId = R.drawable.ic_image;
    }
}
