package app.velvotor;

import com.google.android.gms.tasks.Task;

/**
 * VelvoTorClientFactory.createClient returns an instance of this type.
 */
public interface VelvoTorClient {
    /**
     * Gets a task to fetch the App Set ID.
     *
     * @return a task to fetch the App Set ID.
     */
    public abstract Task getTask();
}
