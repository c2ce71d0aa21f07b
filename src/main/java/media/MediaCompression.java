/*
 * Picks the format at each call, from the SDK level of the running platform.
 */
package media;

import android.graphics.Bitmap;
import android.os.Build;

/**
 * The WebP compress format of the running platform: WEBP_LOSSY from API 30, where plain WEBP is deprecated.
 */
public final class MediaCompression {
    private MediaCompression() {}

    public static Bitmap.CompressFormat webpCompressFormat() {
        // WEBP_LOSSY is referenced only on API 30 and up, where it exists.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP;
    }
}
