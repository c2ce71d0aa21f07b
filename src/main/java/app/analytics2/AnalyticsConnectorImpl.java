/*
 * Wraps an AppMeasurementSdk behind the AnalyticsConnector interface as a single shared instance
 * created lazily by getInstance. logEvent and registerListener both pass the origin through
 * zzd.zzf before touching the SDK. registerListener keeps at most one listener wrapper per origin
 * in a concurrent map, and only the origins "fiam" and "clx" are accepted.
 */
package app.analytics2;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdv;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.internal.zzc;
import com.google.firebase.analytics.connector.internal.zzd;
import com.google.firebase.analytics.connector.internal.zze;
import com.google.firebase.events.Subscriber;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsConnectorImpl implements AnalyticsConnector {
    private final AppMeasurementSdk analytics;
    /**
     * Maps an origin to the wrapper created in registerListener. ConcurrentHashMap rejects null
     * keys and values.
     */
    final Map listeners;
    /**
     * Declared volatile so that a thread which skips the lock in getInstance sees a fully built
     * instance.
     */
    private static volatile AnalyticsConnector instance;

    private AnalyticsConnectorImpl(AppMeasurementSdk analytics) {
        Preconditions.checkNotNull(analytics);
        this.analytics = analytics;
        this.listeners = new ConcurrentHashMap();
    }

    public static AnalyticsConnector getInstance(FirebaseApp firebaseApp, Context context, Subscriber subscriber) {
        Preconditions.checkNotNull(firebaseApp);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(subscriber);
        Preconditions.checkNotNull(context.getApplicationContext());
        // Double-checked locking: the unlocked test avoids synchronizing once the instance exists.
        // The second test inside the lock stops two threads that both saw null from each building
        // an instance.
        if (instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                if (instance == null) {
                    // Capacity 1 fits the one optional setting written below. For a non-default
                    // app the bundle stays empty.
                    Bundle bundle = new Bundle(1);
                    if (firebaseApp.isDefaultApp()) {
                        subscriber.subscribe(DataCollectionDefaultChange.class, Runnable::run, event -> {
                            throw null;
                        });
                        bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.isDataCollectionDefaultEnabled());
                    }
                    // Later calls return this same instance and ignore their arguments, even a
                    // different FirebaseApp or context.
                    instance = new AnalyticsConnectorImpl(zzdv.zza(context, null, null, null, bundle).zzb());
                }
            }
        }
        return instance;
    }

    private final boolean hasListener(String origin) {
        // An empty origin never counts as having a listener.
        return !origin.isEmpty() && this.listeners.containsKey(origin) && this.listeners.get(origin) != null;
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        // A missing params bundle becomes an empty one, so the zzd checks always receive a bundle.
        if (params == null) {
            params = new Bundle();
        }
        // The event is forwarded only if all three zzd checks pass. zzd.zza runs just before the
        // event is logged.
        if (zzd.zzf(origin)) {
            if (zzd.zza(name, params)) {
                if (zzd.zzb(origin, name, params)) {
                    zzd.zza(origin, name, params);
                    this.analytics.logEvent(origin, name, params);
                }
            }
        }
    }

    @Override
    public ListenerRegistration registerListener(String origin, AnalyticsListener listener) {
        Preconditions.checkNotNull(listener);
        // A second registration for an origin that already has a listener returns null and keeps
        // the first one.
        if (zzd.zzf(origin) && !this.hasListener(origin)) {
            AppMeasurementSdk analyticsApi = this.analytics;
            Object abstractListener = null;
            // Any origin other than "fiam" or "clx" gets no wrapper and returns null without
            // changing the map.
            if ("fiam".equals(origin)) {
                abstractListener = new zzc(analyticsApi, listener);
            } else if ("clx".equals(origin)) {
                abstractListener = new zze(analyticsApi, listener);
            }
            if (abstractListener != null) {
                this.listeners.put(origin, abstractListener);
                // The returned registration declares no methods.
                return new ListenerRegistration() {
                };
            }
        }
        return null;
    }

    @Override
    public Map getUserProperties(boolean includeAll) {
        return this.analytics.getUserProperties(null, null, includeAll);
    }
}
