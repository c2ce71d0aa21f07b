/*
 * Checked exception base that passes message and cause straight to Exception.
 */
package com.meldenex.storage;

public class StorageException
        extends Exception
{
    
    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
