// Stand-in for ExoPlayer 2.11 upstream.cache Cache (2.11 is not served): the members CacheUtil uses.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public interface Cache {

    /** A file to write the data of key from position into; pass it to commitFile once written. */
    File startFile(String key, long position, long length) throws CacheException;

    void commitFile(File file, long length) throws CacheException;

    /** How many bytes of key are cached from position on (up to length). */
    long getCachedLength(String key, long position, long length);

    class CacheException extends java.io.IOException {
        public CacheException(String message) {
            super(message);
        }
    }
}
