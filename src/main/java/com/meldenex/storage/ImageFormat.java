/*
 * Models image file types as a sealed family: shared singletons for JPEG, GIF, PNG and WebP, plus
 * OtherFormat for any other image MIME type. Each is paired with the Bitmap.CompressFormat used to
 * encode it. Companion.fromMimeType returns null for non-images and maps five exact MIME strings
 * onto the singletons. For any other image type it builds an OtherFormat from MimeExtensions'
 * extension lookup.
 */
package com.meldenex.storage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import media.MediaCompression;
import app.media2.MimeExtensions;

public abstract sealed class ImageFormat
        extends Format
        permits ImageFormat.JpgFormat, ImageFormat.GifFormat, ImageFormat.PngFormat, ImageFormat.WebpFormat, ImageFormat.OtherFormat
{
    /**
     * Encoder for writing bitmaps in this format. It is JPEG for JpgFormat and OtherFormat, and
     * PNG for PngFormat and also GifFormat. For WebpFormat it is whatever
     * MediaCompression.webpCompressFormat() returns.
     */
    private final Bitmap.CompressFormat compressFormat;
    public static final Companion Companion = new Companion(null);

    public ImageFormat(String extension, String mimeType, Bitmap.CompressFormat format, DefaultConstructorMarker marker) {
        this(extension, mimeType, format);
    }

    private ImageFormat(String extension, String mimeType ,Bitmap.CompressFormat format) {
        super(extension,mimeType,null);
        this.compressFormat = format;
    }

    /** Companion.fromMimeType, for Kotlin callers (Kotlin reads ImageFormat.Companion as the nested class). */
    public static ImageFormat fromMimeType(String mimeType) {
        return Companion.fromMimeType(mimeType);
    }

    public final Bitmap.CompressFormat getCompressFormat() {
        return this.compressFormat;
    }


    public static final class JpgFormat
            extends ImageFormat {
        /**
         * This is the only instance, because the constructor is private and called just here; so
         * equals needs only a type check and hashCode a fixed constant.
         */
        public static final JpgFormat instance = new JpgFormat();

        private JpgFormat() {
            // The stored MIME type is always image/jpeg, even when fromMimeType reached this
            // instance from "image/jpg".
            super(".jpg", "image/jpeg", Bitmap.CompressFormat.JPEG,null);
        }

        public boolean equals( Object o) {
            if (this == o) {
                return true;
            } else {
                return o instanceof JpgFormat;
            }
        }

        public int hashCode() {
            return 1503568983;
        }

        public String toString() {
            return "JPG";
        }
    }

    public static final class GifFormat
            extends ImageFormat {
        public static final GifFormat instance = new GifFormat();

        private GifFormat() {
            // GIF keeps its .gif extension and image/gif MIME type but is paired with the PNG
            // encoder.
            super(".gif", "image/gif", Bitmap.CompressFormat.PNG,null);
        }

        public boolean equals( Object o) {
            if (this == o) {
                return true;
            } else {
                return o instanceof GifFormat;
            }
        }

        public int hashCode() {
            return 1503565882;
        }

        public String toString() {
            return "GIF";
        }
    }

    public static final class PngFormat
            extends ImageFormat {
        public static final PngFormat instance = new PngFormat();

        private PngFormat() {
            super(".png", "image/png", Bitmap.CompressFormat.PNG,null);
        }

        public boolean equals( Object o) {
            if (this == o) {
                return true;
            } else {
                return o instanceof PngFormat;
            }
        }

        public int hashCode() {
            return 1503574687;
        }

        public String toString() {
            return "PNG";
        }
    }

    public static final class WebpFormat
            extends ImageFormat {
        public static final WebpFormat instance = new WebpFormat();

        private WebpFormat() {
            // webpCompressFormat() is called once, when this singleton is initialised, and its
            // result stays fixed for the life of the class.
            super(".webp", "image/webp", MediaCompression.webpCompressFormat(),null);
        }

        public boolean equals( Object o) {
            if (this == o) {
                return true;
            } else {
                return o instanceof WebpFormat;
            }
        }

        public int hashCode() {
            return -633625146;
        }

        public String toString() {
            return "WEBP";
        }
    }

    /**
     * Value-typed catch-all for image MIME types that have no singleton. Two instances are equal
     * when both extension and MIME type match, and every instance encodes as JPEG.
     */
    public static final class OtherFormat
            extends ImageFormat {

        /**
         * Kept alongside the copies in Format because equals, hashCode and toString read these
         * fields.
         */
        private final String extension;
        private final String mimeType;

        public OtherFormat(String _extension ,String _mimeType) {
            super(_extension, _mimeType, Bitmap.CompressFormat.JPEG,null);
            this.extension = _extension;
            this.mimeType = _mimeType;
        }

        public boolean equals( Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof OtherFormat)) {
                return false;
            } else {
                OtherFormat that = (OtherFormat) o;
                if (!Intrinsics.areEqual(this.extension, that.extension)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.mimeType, that.mimeType);
                }
            }
        }

        public int hashCode() {
            return this.extension.hashCode() * 31 + this.mimeType.hashCode();
        }

        public String toString() {
            return "OTHERS(_extension=" + this.extension + ", _mimeType=" + this.mimeType + ")";
        }
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final ImageFormat fromMimeType(String mimeType) {
            // A type that MimeExtensions does not class as an image returns null before the switch
            // is reached.
            if (!MimeExtensions.instance.isImage(mimeType)) {
                return null;
            } else {
                // The match is exact and case-sensitive: "image/jpg" and "image/jpeg" both return
                // JpgFormat.instance. A type such as "image/PNG" that passes isImage finds no case
                // and falls through to the OtherFormat path below.
                switch (mimeType) {
                    case "image/gif":
                        return GifFormat.instance;
                    case "image/jpg":
                        return JpgFormat.instance;
                    case "image/webp":
                        return WebpFormat.instance;
                    case "image/jpeg":
                        return JpgFormat.instance;
                    case "image/png":
                        return PngFormat.instance;
                }

                // Example: if the lookup for "image/bmp" gives "bmp", the result is
                // OtherFormat(".bmp", "image/bmp"); a null lookup falls back to "jpg", giving the
                // extension ".jpg".
                String extension = MimeExtensions.instance.getExtension(mimeType);
                if (extension == null) {
                    extension = "jpg";
                }

                return new OtherFormat("." + extension, mimeType);
            }
        }
    }
}
