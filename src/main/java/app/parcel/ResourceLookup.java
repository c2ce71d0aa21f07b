/*
 * Looks up string resources by name within one package. The constructor keeps the context's
 * Resources and uses the given package name unless it is null or empty, in which case it falls
 * back to resolvePackageName. getStringResource then resolves names against that package and
 * returns null instead of throwing when the string is missing.
 */
package app.parcel;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

public final class ResourceLookup {
    private final Resources resources;
    private final String packageName;

    public ResourceLookup(Context context, String packageName) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        resources = context.getResources();
        if (!TextUtils.isEmpty(packageName)) {
            this.packageName = packageName;
            return;
        }
        this.packageName = resolvePackageName(context);
    }

    public static String resolvePackageName(Context context) {
        String resourcePackageName;
        try {
            // Asks which package owns a known Play services string; if that resource cannot be
            // found, the app's own package name is used instead.
            resourcePackageName = context.getResources().getResourcePackageName(com.google.android.gms.common.R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            resourcePackageName = context.getPackageName();
        }
        return resourcePackageName;
    }

    public final String getStringResource(String name) {
        int identifier = this.resources.getIdentifier(name, "string", this.packageName);
        // getIdentifier returns 0 when no match exists, so a name absent from the package yields
        // null here rather than an exception.
        if (identifier == 0) {
            return null;
        } else {
            try {
                return this.resources.getString(identifier);
            } catch (Resources.NotFoundException e) {
                return null;
            }
        }
    }
}
