/*
 * Builds cache keys for File data from the file path. When useLastModified is set, it appends ":"
 * and File.lastModified(), so rewriting the file changes the key, and a missing file gets the
 * suffix 0. Data that is not a File throws ClassCastException at the cast.
 */
package app.cache2;

import coil.request.Options;

import java.io.File;

public final class FileCacheKeyFactory implements CacheKeyFactory {
    private final boolean useLastModified;

    public FileCacheKeyFactory(boolean useLastModified) {
        this.useLastModified = useLastModified;
    }

    @Override
    public String getCacheKey(Object data, Options request) {
        return buildFileKey((File) data, request);
    }

    public final String buildFileKey(File data, Options request) {
        if (useLastModified) {
            return data.getPath() + ":" + data.lastModified();
        }
        return data.getPath();
    }
}
