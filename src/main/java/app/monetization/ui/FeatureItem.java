/*
 * An immutable value for one row of a feature list: an icon and a description, both held as int
 * identifiers, plus whether the feature is premium. ItemsAdapter hands each item to a view holder
 * for binding, and equals and hashCode use all three fields.
 */
package app.monetization.ui;

public final class FeatureItem {
    private final int description;
    private final int icon;
    private final boolean isPremium;

    /**
     * The parameters are ordered icon then description, which is the reverse of the field
     * declarations, so watch the order at call sites.
     */
    public FeatureItem(int icon, int description, boolean isPremium) {
        this.icon = icon;
        this.description = description;
        this.isPremium = isPremium;
    }

    public final int getDescription() {
        return this.description;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final boolean isPremium() {
        return this.isPremium;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureItem)) {
            return false;
        }
        FeatureItem featureItem = (FeatureItem) obj;
        if (this.icon != featureItem.icon) {
            return false;
        }
        if (this.description != featureItem.description) {
            return false;
        }
        if (this.isPremium != featureItem.isPremium) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: for icon 2, description 5 and isPremium true, (2 * 31 + 5) * 31 = 2077, plus
        // Boolean.hashCode(true), which is 1231, gives 3308.
        return Boolean.hashCode(this.isPremium) + (((this.icon * 31) + this.description) * 31);
    }

    public String toString() {
        return "FeatureItem(icon=" + this.icon + ", description=" + this.description + ", isPremium=" + this.isPremium + ')';
    }
}
