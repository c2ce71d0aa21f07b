/*
 * Describes a video file type by a dotted extension and a MIME type, and compares instances by
 * value. The Companion, also reachable through the static fromMimeType, returns null unless
 * MimeExtensions classes the type as video. It falls back to the mp4 extension when no extension
 * is known.
 */
package com.meldenex.storage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.media2.MimeExtensions;

public final class VideoFormat
        extends Format
{

    /**
     * These are the class's own copies of the values given to Format; equals, hashCode and
     * toString use them, so two instances that differ in either field are unequal.
     */
    private final String extension;
    private final String mimeType;
    public static final Companion Companion = new Companion(null);

    public VideoFormat(String _extension, String _mimeType) {
        super(_extension, _mimeType,null);
        this.extension = _extension;
        this.mimeType = _mimeType;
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
        return "VideoFormat(_extension=" + this.extension + ", _mimeType=" + this.mimeType + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public  VideoFormat fromMimeType(String mimeType) {
            if (!MimeExtensions.instance.isVideo(mimeType)) {
                return null;
            } else {
                String extension = MimeExtensions.instance.getExtension(mimeType);
                if (extension == null) {
                    // Example: a video type with no known extension gives ".mp4", and one whose
                    // lookup gives "webm" gives ".webm".
                    extension = "mp4";
                }

                return new VideoFormat("." + extension, mimeType);
            }
        }
    }
}
