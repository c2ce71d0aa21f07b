package com.meldenex.storage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.media2.MimeExtensions;

/**
 * Keeps its own copies of extension and MIME type so equals and hashCode compare by value.
 */
public final class AudioFormat
        extends Format
{

    private final String extension2;
    private final String mimeType2;
    public static final Companion Companion = new Companion(null);

    public AudioFormat(String _extension, String _mimeType) {
        super(_extension,_mimeType,null);
        this.extension2 = _extension;
        this.mimeType2 = _mimeType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AudioFormat)) {
            return false;
        } else {
            AudioFormat that = (AudioFormat)other;
            if (!Intrinsics.areEqual(this.extension2, that.extension2)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.mimeType2, that.mimeType2);
            }
        }
    }

    /**
     * Throws NullPointerException if either field is null.
     */
    public int hashCode() {
        return this.extension2.hashCode() * 31 + this.mimeType2.hashCode();
    }

    public String toString() {
        return "AudioFormat(_extension=" + this.extension2 + ", _mimeType=" + this.mimeType2 + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns null for non-audio types; otherwise the extension gains a leading dot, e.g.
         * "wav" becomes ".wav".
         */
        public  AudioFormat fromMimeType(String mimeType) {
            if (!MimeExtensions.instance.isAudio(mimeType)) {
                return null;
            } else {
                String extension = MimeExtensions.instance.getExtension(mimeType);
                if (extension == null) {
                    // Fallback when MimeExtensions knows no extension, giving ".mp3".
                    extension = "mp3";
                }

                String extension_string = "." + extension;
                return new AudioFormat(extension_string, mimeType);
            }
        }
    }
}
