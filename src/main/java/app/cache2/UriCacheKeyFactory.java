package app.cache2;

import android.net.Uri;

import app.image.ImageOptions;
import app.image.ImageUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UriCacheKeyFactory implements CacheKeyFactory {
    @Override
    public String getCacheKey(Object data, ImageOptions request) {
        return buildUriKey((Uri) data, request);
    }

    public final String buildUriKey(Uri uri, ImageOptions request) {
        // android.resource URIs can resolve to different files per configuration, so the
        // configuration key is appended. Other URIs key on their text alone.
        if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
            return uri + "-" + ImageUtils.configurationKey(request.getContext().getResources().getConfiguration());
        }
        return uri.toString();
    }
}
