/*
 * Lets shared code name the broken-image drawable without importing the app's R class.
 */
package res;

import com.pierfrancescosoffritti.flipper.R;

/** Drawable ids of the shared media components, under the names the code uses. */
public final class Drawables {
    public static final int BROKEN_IMAGE = R.drawable.ic_broken_image;

    private Drawables() {
    }
}
