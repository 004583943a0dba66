/*
 * Supplies one shared Glide Key whose updateDiskCacheKey writes nothing, so it adds no bytes to
 * any disk cache digest it takes part in.
 */
package app.cache.key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {

    public static final EmptySignature b = new EmptySignature();

    @Override public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override public String toString() {
        return "EmptySignature";
    }
}
