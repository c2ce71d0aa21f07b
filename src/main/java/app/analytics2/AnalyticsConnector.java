/*
 * Contract for an analytics bridge: log events under an origin string, register one listener per
 * origin, and read user properties.
 */
package app.analytics2;

import android.os.Bundle;

import java.util.Map;

public interface AnalyticsConnector {

    interface AnalyticsListener extends com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener {
        void onEvent(int type, Bundle params);
    }

    interface ListenerRegistration {
    }

    void logEvent(String origin, String name, Bundle params);

    ListenerRegistration registerListener(String origin, AnalyticsListener listener);

    Map getUserProperties(boolean includeAll);
}
