// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform), not served
// here: only the members the app calls. It answers as a device outside the consent region would: once the consent
// information has been updated, consent is not required and ads may be requested; no form is ever shown.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    /** The consent status is kept on the device, as the SDK keeps it. */
    public static ConsentInformation getConsentInformation(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE);
        return new ConsentInformation() {
            @Override
            public boolean canRequestAds() {
                return prefs.getBoolean("consent_not_required", false);
            }

            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                    OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
                // Always succeeds at once, ignoring params and onFailure; the real SDK asks its
                // server and calls back later, or fails.
                prefs.edit().putBoolean("consent_not_required", true).apply();
                onSuccess.onConsentInfoUpdateSuccess();
            }
        };
    }

    /** Outside the consent region no form is required: dismissed at once, without an error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
