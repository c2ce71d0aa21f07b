package app.appset;

import com.google.android.gms.tasks.Task;

/**
 * AppSetIdTaskClientFactory.createClient returns an instance of this type.
 */
public interface AppSetIdTaskClient {
    /**
     * Gets a task to fetch the App Set ID.
     *
     * @return a task to fetch the App Set ID.
     */
    public abstract Task getTask();
}
