package com.meldenex.storage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.media2.MimeExtensions;

/**
 * Keeps its own copies of extension and MIME type so equals and hashCode compare by value.
 */
public final class VideoFormat
        extends Format
{

    private final String extension4;
    private final String mimeType4;
    public static final Companion Companion = new Companion(null);

    public VideoFormat(String _extension, String _mimeType) {
        super(_extension, _mimeType,null);
        this.extension4 = _extension;
        this.mimeType4 = _mimeType;
    }

    /** Companion.fromMimeType, for Kotlin callers. */
    public static VideoFormat fromMimeType(String mimeType) {
        return Companion.fromMimeType(mimeType);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VideoFormat)) {
            return false;
        } else {
            VideoFormat that = (VideoFormat)other;
            if (!Intrinsics.areEqual(this.extension4, that.extension4)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.mimeType4, that.mimeType4);
            }
        }
    }

    /**
     * Throws NullPointerException if either field is null.
     */
    public int hashCode() {
        return this.extension4.hashCode() * 31 + this.mimeType4.hashCode();
    }

    public String toString() {
        return "VideoFormat(_extension=" + this.extension4 + ", _mimeType=" + this.mimeType4 + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns null for non-video types; otherwise the extension gains a leading dot, e.g.
         * "webm" becomes ".webm".
         */
        public  VideoFormat fromMimeType(String mimeType) {
            if (!MimeExtensions.instance.isVideo(mimeType)) {
                return null;
            } else {
                String extension = MimeExtensions.instance.getExtension(mimeType);
                if (extension == null) {
                    // Fallback when MimeExtensions knows no extension, giving ".mp4".
                    extension = "mp4";
                }

                String extension_string = "." + extension;
                return new VideoFormat(extension_string, mimeType);
            }
        }
    }
}
