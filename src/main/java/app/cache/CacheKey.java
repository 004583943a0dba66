/*
 * A cache key that can say whether it holds a URI and give its URI string.
 */
package app.cache;

public interface CacheKey {
    boolean containsUri();
    String getUriString();
}
