package app.velvotor;

import h4.j_2;

/**
 * VelvoTorClientFactory.createClient returns an instance of this type.
 */
public interface VelvoTorClient {
    /**
     * Gets a task to fetch the App Set ID.
     *
     * @return a task to fetch the App Set ID.
     */
    public abstract j_2 getTask();
}
