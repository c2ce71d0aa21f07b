/*
 * Re-exports two drawable ids, each under the resource's own name, and the private constructor
 * means no instance can be created.
 */
package app.res;

import com.pierfrancescosoffritti.flipper.R;

/** Drawable ids, under the names the code uses. */
public final class Drawables {
    public static final int ic_compress_image = R.drawable.ic_compress_image;
    public static final int ic_compress_video = R.drawable.ic_compress_video;

    private Drawables() {
    }
}
