/*
 * A cache key wrapping one non-null string, with equality, hashing and text form all taken from
 * that string.
 */
package app.cache;

import java.util.Objects;

public class SimpleCacheKey implements CacheKey {
    public final String key;
    public final boolean uriPresent;

    public SimpleCacheKey(String key) {
        // Rejects null up front so that equals and hashCode can call methods on key without
        // checks.
        Objects.requireNonNull(key);
        this.key = key;
        // Always false, so containsUri reports no URI even though getUriString returns the key.
        this.uriPresent = false;
    }

    @Override
    public boolean containsUri() {
        return uriPresent;
    }

    public String getUriString() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof SimpleCacheKey) {
            SimpleCacheKey key1 = (SimpleCacheKey) o;
            // Two keys built from equal strings are equal and share a hash code, so either one
            // finds the same map entry.
            return key.equals(key1.key);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
