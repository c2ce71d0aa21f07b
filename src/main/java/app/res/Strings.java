/*
 * Re-exports four string resource ids as constants. Three keep the resource's own name and one
 * uses a camelCase alias, and the private constructor blocks instances.
 */
package app.res;

import com.pierfrancescosoffritti.flipper.R;

/** String ids, under the names the code uses. */
public final class Strings {
    public static final int failedToLoadImage = R.string.failed_to_load_image;
    public static final int results_summary = R.string.results_summary;
    public static final int promote_compress_image = R.string.promote_compress_image;
    public static final int promote_compress_video = R.string.promote_compress_video;

    private Strings() {
    }
}
