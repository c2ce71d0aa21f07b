/*
 * Reads IAB TCF values from the default shared preferences and logs one of three outcomes to
 * AdAnalytics: personalized ads allowed, only generic ads allowed, or neither. Each outcome is
 * logged together with whether GDPR applies. The personalized and generic checks differ only in
 * their list of mandatory purposes. Both rely on isConsentGiven, which reads the stored strings as
 * '1' flags indexed from position 1.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import app.analytics.AdAnalytics;
import app.analytics.AdAnalytics.GdprAdsConsent;
import app.prefs.PreferenceStore;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConsentUtils {
    public static final void updateConsentStatus(Context appContext) {
        publishConsentState(appContext);
    }

    private static final boolean isGdprApplicable(Context context) {
        // GDPR counts as applying only when the stored int is exactly 1. A missing key reads as 0.
        return PreferenceStore.getDefault(context).getInt("IABTCF_gdprApplies", 0) == 1;
    }

    /**
     * Four strings are read: purpose consents, vendor consents, vendor legitimate interests and
     * purpose legitimate interests. A null value is replaced, and any string shorter than a
     * requested position makes that check false.
     */
    private static final boolean canShowPersonalizedAds(Context context) {
        SharedPreferences prefs = PreferenceStore.getDefault(context);
        String realPurposeConsents = prefs.getString("IABTCF_PurposeConsents", "");
        if (realPurposeConsents == null) {
            realPurposeConsents = "";
        }
        String realVendorConsents = prefs.getString("IABTCF_VendorConsents", "");
        if (realVendorConsents == null) {
            realVendorConsents = "";
        }
        String realVendorLI = prefs.getString("IABTCF_VendorLegitimateInterests", "");
        if (realVendorLI == null) {
            realVendorLI = "";
        }
        String realPurposeLI = prefs.getString("IABTCF_PurposeLegitimateInterests", "");
        if (realPurposeLI == null) {
            realPurposeLI = "";
        }
        // Position 755 of the two vendor strings supplies the vendor consent and vendor
        // legitimate-interest flags used by both purpose checks.
        boolean googleAdConsent = isConsentGiven(realVendorConsents, 755);
        boolean googleAdLI = isConsentGiven(realVendorLI, 755);
        List realPurposesMandatory = CollectionsKt.listOf((Object[]) new Integer[]{1, 3, 4});
        List realPurposesLIOptional = CollectionsKt.listOf((Object[]) new Integer[]{2, 7, 9, 10});
        // Purposes 1, 3 and 4 each need consent, plus vendor consent. Purposes 2, 7, 9 and 10 each
        // need either consent or legitimate interest.
        boolean purposesMandatory = hasAllPurposeConsents(realPurposesMandatory, realPurposeConsents, googleAdConsent);
        boolean purposesLIOptional = hasAllVendorsAndPurposes(realPurposesLIOptional, realPurposeConsents, realPurposeLI, googleAdConsent, googleAdLI);
        if (!purposesMandatory || !purposesLIOptional) {
            return false;
        }
        return true;
    }

    private static final boolean canShowGenericAds(Context context) {
        SharedPreferences prefs = PreferenceStore.getDefault(context);
        String realPurposeConsents = prefs.getString("IABTCF_PurposeConsents", "");
        if (realPurposeConsents == null) {
            realPurposeConsents = "";
        }
        String realVendorConsents = prefs.getString("IABTCF_VendorConsents", "");
        if (realVendorConsents == null) {
            realVendorConsents = "";
        }
        String realVendorLI = prefs.getString("IABTCF_VendorLegitimateInterests", "");
        if (realVendorLI == null) {
            realVendorLI = "";
        }
        String realPurposeLI = prefs.getString("IABTCF_PurposeLegitimateInterests", "");
        if (realPurposeLI == null) {
            realPurposeLI = "";
        }
        boolean googleAdConsent = isConsentGiven(realVendorConsents, 755);
        boolean googleAdLI = isConsentGiven(realVendorLI, 755);
        // The generic check differs from the personalized one only by requiring consent for
        // purpose 1 alone.
        List realPurposesMandatory = CollectionsKt.listOf(1);
        List realPurposesLIOptional = CollectionsKt.listOf((Object[]) new Integer[]{2, 7, 9, 10});
        boolean purposesMandatory = hasAllPurposeConsents(realPurposesMandatory, realPurposeConsents, googleAdConsent);
        boolean purposesLIOptional = hasAllVendorsAndPurposes(realPurposesLIOptional, realPurposeConsents, realPurposeLI, googleAdConsent, googleAdLI);
        if (!purposesMandatory || !purposesLIOptional) {
            return false;
        }
        return true;
    }

    private static final boolean hasAllVendorsAndPurposes(List<Integer> purposesLegIntOptional, String purposeConsents, String purposeLI, boolean vendorAllowed, boolean vendorAllowedLI) {
        // A List is always a Collection, so this test reduces to a non-empty check. An empty list
        // skips the loop and returns true.
        if (!(purposesLegIntOptional instanceof Collection) || !purposesLegIntOptional.isEmpty()) {
            Iterator it = purposesLegIntOptional.iterator();
            while (it.hasNext()) {
                int purpose = ((Number) it.next()).intValue();
                // A purpose passes by legitimate interest when both its own LI flag and the vendor
                // LI flag are set, or by consent when both its consent flag and vendor consent are
                // set. For example, purposeLI "0100000000" with vendorAllowedLI true passes
                // purpose 2 even when consent for purpose 2 is '0'.
                if ((isConsentGiven(purposeLI, purpose) && vendorAllowedLI) || (isConsentGiven(purposeConsents, purpose) && vendorAllowed)) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    private static final void publishConsentState(Context context) {
        boolean gdprApplies = isGdprApplicable(context);
        boolean canShowGenericAds = canShowGenericAds(context);
        // Any state that passes the personalized check also passes the generic one, because
        // purpose 1 is in both mandatory sets. Testing personalized first therefore logs the
        // strongest outcome.
        if (canShowPersonalizedAds(context)) {
            AdAnalytics.INSTANCE.logGdprAdsConsent(GdprAdsConsent.CAN_SHOW_PERSONALIZED, gdprApplies);
        } else if (canShowGenericAds) {
            AdAnalytics.INSTANCE.logGdprAdsConsent(GdprAdsConsent.CAN_SHOW_GENERIC, gdprApplies);
        } else {
            AdAnalytics.INSTANCE.logGdprAdsConsent(GdprAdsConsent.CANT_SHOW, gdprApplies);
        }
    }

    private static final boolean isConsentGiven(String consentString, int position) {
        // Positions are 1-based, so position 3 reads charAt(2). A string shorter than the position
        // yields false instead of throwing; for example, length 2 with position 3.
        return consentString.length() >= position && consentString.charAt(position - 1) == '1';
    }

    private static final boolean hasAllPurposeConsents(List<Integer> purposesConsent, String purposeConsents, boolean vendorAllowed) {
        if (!(purposesConsent instanceof Collection) || !purposesConsent.isEmpty()) {
            Iterator it = purposesConsent.iterator();
            while (it.hasNext()) {
                if (!isConsentGiven(purposeConsents, ((Number) it.next()).intValue())) {
                    return false;
                }
            }
        }
        // Vendor consent decides the result only after every listed purpose has consent. With an
        // empty list, vendorAllowed alone is returned.
        return vendorAllowed;
    }
}
