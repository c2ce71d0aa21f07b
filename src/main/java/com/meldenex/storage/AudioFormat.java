/*
 * Describes an audio file type by a dotted extension and a MIME type, and compares instances by
 * value. Its Companion builds one from a MIME type. It returns null for anything MimeExtensions
 * does not class as audio, and falls back to the mp3 extension when no extension is known.
 */
package com.meldenex.storage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.media2.MimeExtensions;

public final class AudioFormat
        extends Format
{

    /**
     * These are the class's own copies of the values handed to Format; equals, hashCode and
     * toString read these copies.
     */
    private final String extension;
    private final String mimeType;
    public static final Companion Companion = new Companion(null);

    public AudioFormat(String _extension, String _mimeType) {
        super(_extension,_mimeType,null);
        this.extension = _extension;
        this.mimeType = _mimeType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AudioFormat)) {
            return false;
        } else {
            AudioFormat that = (AudioFormat)other;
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
        return "AudioFormat(_extension=" + this.extension + ", _mimeType=" + this.mimeType + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public  AudioFormat fromMimeType(String mimeType) {
            if (!MimeExtensions.instance.isAudio(mimeType)) {
                return null;
            } else {
                String extension = MimeExtensions.instance.getExtension(mimeType);
                if (extension == null) {
                    // Example: an audio type with no known extension yields ".mp3", and one whose
                    // lookup gives "ogg" yields ".ogg", because the dot is added below.
                    extension = "mp3";
                }

                return new AudioFormat("." + extension, mimeType);
            }
        }
    }
}
