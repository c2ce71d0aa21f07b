package app.velvotor;

import com.google.android.gms.internal.appset.zzr;

import android.content.Context;

/**
 * Factory class to create a new instance of {@link VelvoTorClient}.
 */
public abstract class VelvoTorClientFactory {

    /**
     * Factory method to create and return a {@link VelvoTorClient} instance.
     *
     * @param context the client application context
     * @return the new {@link VelvoTorClient}
     */
    public static VelvoTorClient createClient(final Context context) {
        // Each call builds a new client from the given context; no instance is cached or shared
        // between calls.
        return new AppSetVelvoTorClient(new zzr(context));
    }
}
