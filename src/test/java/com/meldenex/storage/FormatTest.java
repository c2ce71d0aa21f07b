package com.meldenex.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import com.google.firebase.provider.FirebaseInitProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormatTest {
    @Before
    public void startFirebase() {
        // What the system does at process start with the manifest's provider; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
    }

    @Test
    public void savedImageGetsFormatAndExtensionFromItsMimeType() {
        assertSame(ImageFormat.JpgFormat.instance, ImageFormat.Companion.fromMimeType("image/jpg"));
        ImageFormat png = ImageFormat.Companion.fromMimeType("image/png");
        assertEquals(".png", png.getExtension());
        assertEquals(Bitmap.CompressFormat.PNG, png.getCompressFormat());
        assertEquals(Bitmap.CompressFormat.WEBP_LOSSY, ImageFormat.Companion.fromMimeType("image/webp").getCompressFormat());
        // Unlisted image types take their extension from the mime table and are written as JPEG.
        assertEquals(new ImageFormat.OtherFormat(".bmp", "image/bmp"), ImageFormat.Companion.fromMimeType("image/bmp"));
        // A type missing from the table is reported (Crashlytics) and falls back to .jpg.
        assertEquals(".jpg", ImageFormat.Companion.fromMimeType("image/x-unknown").getExtension());
        assertNull(ImageFormat.Companion.fromMimeType("video/mp4"));
    }

    @Test
    public void fromMimeTypeDispatchesByMediaType() {
        assertSame(PdfFormat.instance, Format.Companion.fromMimeType("application/pdf"));
        assertEquals(".mp4", Format.Companion.fromMimeType("video/mp4").getExtension());
        assertEquals("audio/mpeg", Format.Companion.fromMimeType("audio/mpeg").getMimeType());
        assertNull(Format.Companion.fromMimeType("text/plain"));
    }
}
