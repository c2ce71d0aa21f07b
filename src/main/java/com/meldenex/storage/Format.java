/*
 * Abstract base for file types, holding a dotted extension and a MIME type. Format.fromMimeType
 * picks the concrete kind by asking MimeExtensions, in order, whether the type is image, video,
 * audio or PDF. It then delegates to that kind's own factory or returns its shared instance.
 */
package com.meldenex.storage;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.media2.MimeExtensions;

public abstract class Format
{
    private final String extension;
    private final String mimeType;
    public static final Companion Companion = new Companion(null);

    public Format(String extension, String mimeType, DefaultConstructorMarker marker) {
        this(extension, mimeType);
    }

    private Format(String extension, String mimeType) {
        this.extension = extension;
        this.mimeType = mimeType;
    }

    /** Companion.fromMimeType, for Kotlin callers. */
    public static Format fromMimeType(String mimeType) {
        return Companion.fromMimeType(mimeType);
    }

    public final String getExtension() {
        return this.extension;
    }

    public final String getMimeType() {
        return this.mimeType;
    }


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final Format fromMimeType(String mimeType) {
            Format format;
            // Null is caught here, before any MimeExtensions check; a type that matches none of
            // the four checks also yields null.
            if (mimeType == null) {
                format = null;
            } else if (MimeExtensions.instance.isImage(mimeType)) {
                // The checks run in order and the first match wins, so a type classed as both
                // image and video becomes an ImageFormat.
                format = ImageFormat.Companion.fromMimeType(mimeType);
            } else if (MimeExtensions.instance.isVideo(mimeType)) {
                format = VideoFormat.Companion.fromMimeType(mimeType);
            } else if (MimeExtensions.instance.isAudio(mimeType)) {
                format = AudioFormat.Companion.fromMimeType(mimeType);
            } else if (MimeExtensions.instance.isPdf(mimeType)) {
                format = PdfFormat.instance;
            } else {
                format = null;
            }

            return format;
        }
    }
}
