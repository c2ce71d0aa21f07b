/*
 * When called, builds a zzx named "internal.appMetadata" around a new AppMetadataLookup for the
 * stored measurement service and app id. Every call creates fresh objects, and the two fields are
 * only read.
 */
package app.parcel;

import com.google.android.gms.internal.measurement.zzx;
import com.google.android.gms.measurement.internal.zzhg;
import com.google.android.gms.measurement.internal.AppMetadataLookup;

import java.util.concurrent.Callable;

public final class AppMetadataCallable implements Callable {
    private zzhg measurementService;
    private String appId;

    public AppMetadataCallable(zzhg measurementService, String appId) {
        this.measurementService = measurementService;
        this.appId = appId;
    }

    @Override
    public final Object call() {
        return new zzx("internal.appMetadata", new AppMetadataLookup(this.measurementService, this.appId));
    }
}
