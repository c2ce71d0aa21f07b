/*
 * Gives string resource ids the names the code uses, for the ad, premium purchase, loading,
 * support and paywall texts.
 */
package resources;

import com.pierfrancescosoffritti.flipper.R;

/** String ids, under the names the code uses. */
public final class Strings {
    public static final int watchAd = R.string.watch_ad;
    public static final int buyPremium = R.string.buy_premium;
    public static final int premiumFeatureTitle = R.string.premium_feature_title;
    public static final int premiumFeatureDescription = R.string.premium_feature_description;
    public static final int loadingAd = R.string.loading_ad;
    /**
     * The constant name differs from the resource name contact_support_title, so a rename has to
     * be searched for under both names.
     */
    public static final int customerSupport = R.string.contact_support_title;
    public static final int paywall = R.string.paywall_title;

    private Strings() {
    }
}
