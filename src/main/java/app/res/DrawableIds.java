/*
 * Re-exports two error drawable ids as constants, and the private constructor keeps the class from
 * being instantiated.
 */
package app.res;

import com.pierfrancescosoffritti.flipper.R;

/** Drawable ids, under the names the code uses. */
public final class DrawableIds {
    public static final int imageError = R.drawable.ic_image_error;
    public static final int errorIcon = R.drawable.ic_error;

    private DrawableIds() {
    }
}
