package app.config;

/**
 * The callback a CachedConfig is built with and keeps.
 */
public interface ConfigCallback {
}
