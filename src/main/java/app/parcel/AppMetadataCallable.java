package app.parcel;

import com.google.android.gms.internal.measurement.u7;
import com.google.android.gms.measurement.internal.C2_2;
import com.google.android.gms.measurement.internal.E2_2;

import java.util.concurrent.Callable;

public final class AppMetadataCallable implements Callable {
    private C2_2 measurementService;
    private String appId;

    public AppMetadataCallable(C2_2 measurementService, String appId) {
        this.measurementService = measurementService;
        this.appId = appId;
    }

    @Override
    public final Object call() {
        C2_2 measurementService = this.measurementService;
        String appId = this.appId;
        return new u7("internal.appMetadata", new E2_2(measurementService, appId));
    }
}
