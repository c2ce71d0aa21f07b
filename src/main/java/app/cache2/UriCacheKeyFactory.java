/*
 * Builds cache keys for Uri data. An android.resource URI gets "-" plus
 * ImageUtils.configurationKey of the request context's configuration, so keys differ whenever that
 * value differs. Every other URI uses its plain string form.
 */
package app.cache2;

import android.net.Uri;

import coil.request.Options;
import app.image.ImageUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UriCacheKeyFactory implements CacheKeyFactory {
    @Override
    public String getCacheKey(Object data, Options request) {
        return buildUriKey((Uri) data, request);
    }

    public final String buildUriKey(Uri uri, Options request) {
        if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
            return uri + "-" + ImageUtils.configurationKey(request.getContext().getResources().getConfiguration());
        }
        return uri.toString();
    }
}
