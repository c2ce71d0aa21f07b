/*
 * Contract for deriving a string cache key from a request's data and its Coil Options.
 */
package app.cache2;

import coil.request.Options;

public interface CacheKeyFactory {
    String getCacheKey(Object data, Options request);
}
