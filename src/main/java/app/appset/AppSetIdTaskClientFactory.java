package app.appset;

import com.google.android.gms.internal.appset.zzr;

import android.content.Context;

/**
 * Factory class to create a new instance of {@link AppSetIdTaskClient}.
 */
public abstract class AppSetIdTaskClientFactory {

    /**
     * Factory method to create and return a {@link AppSetIdTaskClient} instance.
     *
     * @param context the client application context
     * @return the new {@link AppSetIdTaskClient}
     */
    public static AppSetIdTaskClient createClient(final Context context) {
        // Each call builds a new client from the given context; no instance is cached or shared
        // between calls.
        return new AppSetIdClientAdapter(new zzr(context));
    }
}
