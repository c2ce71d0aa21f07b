// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump:user-messaging-platform), not served
// here: only the members the app calls. It answers as a device outside the consent region would: once the consent
// information has been updated, consent is not required and ads may be requested; no form is ever shown.
package com.google.android.ump;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    public static class Builder {
        private int debugGeography;
        private final List<String> testDeviceHashedIds = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder setDebugGeography(int debugGeography) {
            this.debugGeography = debugGeography;
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            testDeviceHashedIds.add(hashedId);
            return this;
        }

        /**
         * Drops geography and test ids, which the real SDK uses to simulate a region on test
         * devices.
         */
        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
