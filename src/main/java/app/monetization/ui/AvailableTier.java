/*
 * Pairs a PremiumTier with the PurchasePackage offered for it, as an immutable value with
 * equality, hashing and a readable string. Both parts are checked non-null in the constructor, so
 * hashCode and toString can dereference them without further checks.
 */
package app.monetization.ui;

import kotlin.jvm.internal.Intrinsics;

import billing.PurchasePackage;

import com.meldenex.core.monetization.ui.PremiumTier;

public final class AvailableTier {

    private final PremiumTier premiumTier;

    private final PurchasePackage pkg;

    /**
     * checkNotNullParameter throws on a null argument before either field is assigned.
     */
    public AvailableTier(PremiumTier premiumTier, PurchasePackage pkg) {
        Intrinsics.checkNotNullParameter(premiumTier, "premiumTier");
        Intrinsics.checkNotNullParameter(pkg, "pkg");
        this.premiumTier = premiumTier;
        this.pkg = pkg;
    }

    public final PremiumTier getPremiumTier() {
        return this.premiumTier;
    }

    public final PurchasePackage getPkg() {
        return this.pkg;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailableTier)) {
            return false;
        }
        AvailableTier availableTier = (AvailableTier) obj;
        // premiumTier is compared by reference, pkg through Intrinsics.areEqual.
        if (this.premiumTier != availableTier.premiumTier) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pkg, availableTier.pkg)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is pkg's hash plus 31 times premiumTier's hash, so both fields that equals
        // compares feed into it. Integer overflow simply wraps.
        return this.pkg.hashCode() + (this.premiumTier.hashCode() * 31);
    }

    public String toString() {
        return "AvailableTier(premiumTier=" + this.premiumTier + ", pkg=" + this.pkg + ')';
    }
}
