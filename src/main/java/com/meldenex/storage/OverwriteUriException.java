/*
 * Checked exception carrying an optional reason and an optional parent Throwable, passed to
 * Exception as message and cause. It compares by value: instances with equal reasons and equal
 * parents are equal and hash alike. For a parent, equal means the same object unless the parent's
 * class overrides equals.
 */
package com.meldenex.storage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OverwriteUriException
        extends Exception {

    private final String reason;
    private final Throwable parent;

    public OverwriteUriException() {
        // Mask 3 nulls both arguments, so reason, parent, message and cause are all null.
        this(null, null, 3, null);
    }

    public final String getReason() {
        return this.reason;
    }

    // Each set bit of mask replaces the matching argument with null.
    public OverwriteUriException(String reason, Throwable parent, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : reason, (mask & 2) != 0 ? null : parent);
    }

    public OverwriteUriException(String reason) {
        this(reason, null);
    }

    public OverwriteUriException(String reason, Throwable parent) {
        super(reason, parent);
        this.reason = reason;
        this.parent = parent;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OverwriteUriException)) {
            return false;
        } else {
            OverwriteUriException that = (OverwriteUriException) other;
            if (!Intrinsics.areEqual(this.reason, that.reason)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.parent, that.parent);
            }
        }
    }

    public int hashCode() {
        String reason = this.reason;
        // Null fields count as 0, so with reason and parent both null the hash is 0 * 31 + 0 = 0.
        int result = (reason == null ? 0 : reason.hashCode()) * 31;
        Throwable parent = this.parent;
        return result + (parent == null ? 0 : parent.hashCode());
    }

    public String toString() {
        return "OverwriteUriException(reason=" + this.reason + ", parent=" + this.parent + ")";
    }
}
