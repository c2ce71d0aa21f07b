/*
 * Builds a map of fixed entries for the given app id and, when the service holds app info for that
 * id, adds version details from it. Each call reads the service again and returns a new HashMap,
 * so the caller may keep or change it.
 */
package com.google.android.gms.measurement.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The app's own code, in the measurement library's package because the app info it reads is
 * package-private there: the metadata the measurement service holds for one app id, as a map.
 * app.parcel.AppMetadataCallable hands it on as the "internal.appMetadata" function.
 */
public final class AppMetadataLookup implements Callable<Object> {
    private final zzhg measurementService;
    private final String appId;

    public AppMetadataLookup(zzhg measurementService, String appId) {
        this.measurementService = measurementService;
        this.appId = appId;
    }

    @Override
    public Object call() {
        // The app info stored for appId; null when the service holds none.
        zzh app = measurementService.zzh().zze(appId);
        Map<String, Object> metadata = new HashMap<>();
        metadata.put("platform", "android");
        metadata.put("package_name", appId);
        // A fixed value, the same for every app id.
        metadata.put("gmp_version", 102001L);
        // Without stored app info the map holds only the three fixed keys.
        if (app != null) {
            String appVersion = app.zzaf();
            if (appVersion != null) {
                metadata.put("app_version", appVersion);
            }
            metadata.put("app_version_int", app.zze());
            metadata.put("dynamite_version", app.zzo());
        }
        return metadata;
    }
}
