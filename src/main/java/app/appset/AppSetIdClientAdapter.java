/*
 * Adapts an App Set client to the AppSetIdTaskClient interface. getTask forwards to
 * getAppSetIdInfo on the client wrapped at construction, so every call asks that client for a new
 * task.
 */
package app.appset;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.tasks.Task;

/**
 * An {@link AppSetIdTaskClient} that hands on to the App Set client: its task is the App Set ID
 * task.
 */
public final class AppSetIdClientAdapter implements AppSetIdTaskClient {
    private final AppSetIdClient client;

    public AppSetIdClientAdapter(final AppSetIdClient client) {
        this.client = client;
    }

    @Override
    public Task getTask() {
        return client.getAppSetIdInfo();
    }
}
