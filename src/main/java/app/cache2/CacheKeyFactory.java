package app.cache2;

import app.image.ImageOptions;

/**
 * Maps a loaded data object plus its request options to a cache key string.
 */
public interface CacheKeyFactory {
    String getCacheKey(Object data, ImageOptions request);
}
