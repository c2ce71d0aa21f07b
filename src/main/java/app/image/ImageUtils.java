/*
 * A static helper that reduces a Configuration to its night-mode bits; every other uiMode bit,
 * such as the UI type, is masked off.
 */
package app.image;

import android.content.res.Configuration;

public final class ImageUtils {
    private ImageUtils() {
    }

    /**
     * The configuration's night-mode bits, the part of it that picks between a resource's day and night files.
     */
    public static int configurationKey(Configuration configuration) {
        return configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }
}
