/*
 * Wraps a non-null object as a Glide Key whose identity is wholly the wrapped object's: equals and
 * hashCode delegate to it, and the disk cache digest receives its toString bytes.
 */
package app.cache.key;

import java.security.MessageDigest;
import java.util.Objects;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {
    public final Object b;

    public ObjectKey(Object key) {
        Objects.requireNonNull(key, "Argument must not be null");
        b = key;
    }

    @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two objects with the same toString text feed identical bytes here, even when their
        // equals differs.
        messageDigest.update(b.toString().getBytes(CHARSET));
    }

    @Override public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return b.equals(other.b);
        }
        return false;
    }

    @Override public int hashCode() {
        return b.hashCode();
    }

    @Override public String toString() {
        return "ObjectKey{" + "object=" + b + '}';
    }
}
