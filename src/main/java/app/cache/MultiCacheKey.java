/*
 * A cache key type whose containsUri always answers false.
 */
package app.cache;

public class MultiCacheKey implements CacheKey{
    @Override
    public boolean containsUri() {
        return false;
    }

    @Override
    public String getUriString() {
        throw null;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference counts as equal without further checks; any object that is not a
        // MultiCacheKey, including null, is unequal.
        if (o == this) {
            return true;
        } else if (o instanceof MultiCacheKey) {
            throw null;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MultiCacheKey:");
        throw null;
    }
}
