/*
 * Carries a purchase failure's message and an optional numeric error code. The no-argument and
 * mask constructors both end in the two-argument one, which passes the message on to
 * PurchasesException and keeps both values in private fields.
 */
package com.meldenex.core.monetization.purchases.play;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.meldenex.core.monetization.purchases.PurchasesException;

public final class PlayPurchasesException
        extends PurchasesException {

    private final String message;
    private final Integer errorCode;

    public PlayPurchasesException() {
        // Mask 3 sets bits 1 and 2, so both message and errorCode arrive as null.
        this(null, null, 3, null);
    }

    // Each set bit of mask replaces the matching argument with null.
    public PlayPurchasesException(String message, Integer errorCode, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : errorCode);
    }

    public PlayPurchasesException(String message) {
        this(message, null);
    }

    public PlayPurchasesException(String message, Integer errorCode) {
        super(message, null);
        this.message = message;
        this.errorCode = errorCode;
    }
}
