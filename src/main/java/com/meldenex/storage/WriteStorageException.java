/*
 * StorageException subtype whose constructors all end in the two-argument form, which hands
 * message and cause up unchanged.
 */
package com.meldenex.storage;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WriteStorageException
        extends StorageException {


    public WriteStorageException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask drops the cause; the message is passed on whatever the mask.
        this(message, (mask & 2) != 0 ? null : cause);
    }

    public WriteStorageException(String message) {
        this(message, null);
    }

    public WriteStorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
