// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform), not served
// here: only the members the app calls. It answers as a device outside the consent region would: once the consent
// information has been updated, consent is not required and ads may be requested; no form is ever shown.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    boolean canRequestAds();

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
