package app.velvotor;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.tasks.Task;

/**
 * A {@link VelvoTorClient} that hands on to the App Set client: its task is the App Set ID task.
 */
public final class AppSetVelvoTorClient implements VelvoTorClient {
    private final AppSetIdClient client;

    public AppSetVelvoTorClient(final AppSetIdClient client) {
        this.client = client;
    }

    @Override
    public Task getTask() {
        return client.getAppSetIdInfo();
    }
}
