/*
 * Builds and stores save requests for bitmaps by passing everything to SaveRequestKt.
 * buildImageFile turns a name, a directory, a bitmap, a format, a quality and an optional overlay
 * into a SaveRequest. storeImage hands a request and a SuspendingResolver to the suspending save.
 * A request built by the first method can be given to the second, and the singleton itself keeps
 * no state.
 */
package app.media2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import app.overlay.Overlay;
import app.save.SaveRequest;
import app.save.SaveRequestKt;
import com.meldenex.storage.ImageFormat;

public final class ImageStorage {

    public static final ImageStorage instance = new ImageStorage();

    private ImageStorage() {
    }

    /**
     * Only these four parameters are null-checked. overlay may be null, and quality is passed on
     * unchanged, so any range rule is left to SaveRequestKt.createRequest.
     */
    public final SaveRequest buildImageFile(String fileName, String outputDirectory, Bitmap bitmap, ImageFormat imageFormat, int quality, Overlay overlay) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(outputDirectory, "outputDirectory");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(imageFormat, "imageFormat");
        return SaveRequestKt.createRequest(fileName, outputDirectory, bitmap, imageFormat, quality, overlay);
    }

    public final Object storeImage(SuspendingResolver suspendingResolver, SaveRequest saveRequest, Continuation continuation) {
        // Returns whatever save returns, which under the Continuation convention may be the
        // suspension marker rather than the finished result. Neither argument is null-checked
        // here.
        return SaveRequestKt.save(suspendingResolver, saveRequest, continuation);
    }
}
