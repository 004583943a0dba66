/*
 * Groups the eviction reasons: cache full, stale content, user forced, or trimmed by the manager.
 */
package app.cache;

public interface EvictionReasons {
    enum EvictionReason {
        CACHE_FULL,
        CONTENT_STALE,
        USER_FORCED,
        CACHE_MANAGER_TRIMMED,
    }
}
