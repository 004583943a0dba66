package app.cache.key;

import java.security.MessageDigest;

import y3.e;

/**
 * Key part that contributes nothing to the digest, so two keys built only from it always hash
 * alike; b is the shared instance.
 */
public final class EmptySignature implements e {

    public static final EmptySignature b = new EmptySignature();

    @Override public void a(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override public String toString() {
        return "EmptySignature";
    }
}
