/*
 * Value type describing one promotion: a set of source package names, the package to promote, and
 * icon and text resource ids. Equality, hash code and toString cover all four fields, so two
 * definitions built from equal values compare and hash the same.
 */
package app.promotion;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class SelfPromotionDefinition {
    public static final int $stable = 8;
    private final Set fromPackages;
    private final int icon;
    private final String toPackage;
    private final int text;

    /**
     * Both references must be non-null, which lets hashCode call their hashCode with no null
     * check.
     */
    public SelfPromotionDefinition(Set fromPackage, String toPackage, int icon, int text) {
        Intrinsics.checkNotNullParameter(fromPackage, "fromPackage");
        Intrinsics.checkNotNullParameter(toPackage, "toPackage");
        this.fromPackages = fromPackage;
        this.toPackage = toPackage;
        this.icon = icon;
        this.text = text;
    }

    public final Set getFromPackages() {
        return this.fromPackages;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getText() {
        return this.text;
    }

    public final String getToPackage() {
        return this.toPackage;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelfPromotionDefinition)) {
            return false;
        }
        SelfPromotionDefinition selfPromotionDefinition = (SelfPromotionDefinition) other;
        return Intrinsics.areEqual(this.fromPackages, selfPromotionDefinition.fromPackages) && Intrinsics.areEqual(this.toPackage, selfPromotionDefinition.toPackage) && this.icon == selfPromotionDefinition.icon && this.text == selfPromotionDefinition.text;
    }

    /**
     * Combines the four field hashes with the usual multiplier 31; the set's hash follows the Set
     * contract, so equal sets hash alike whatever their iteration order.
     */
    public int hashCode() {
        return (((((this.fromPackages.hashCode() * 31) + this.toPackage.hashCode()) * 31) + Integer.hashCode(this.icon)) * 31) + Integer.hashCode(this.text);
    }

    public String toString() {
        // The label reads "fromPackage" although it prints the whole set.
        return "SelfPromotionDefinition(fromPackage=" + this.fromPackages + ", toPackage=" + this.toPackage + ", icon=" + this.icon + ", text=" + this.text + ")";
    }
}
