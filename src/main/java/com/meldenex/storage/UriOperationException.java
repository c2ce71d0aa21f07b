/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.meldenex.storage;

public final class UriOperationException
        extends RuntimeException {

    public UriOperationException(String message) {
        super(message);
    }

}
