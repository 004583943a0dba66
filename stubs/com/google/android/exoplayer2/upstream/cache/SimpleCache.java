// Stand-in for ExoPlayer 2.11 upstream.cache SimpleCache (2.11 is not served): spans stored as files of a directory.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public final class SimpleCache implements Cache {
    private final File cacheDir;
    private final CacheEvictor evictor;

    public SimpleCache(File cacheDir, CacheEvictor evictor) {
        this.cacheDir = cacheDir;
        this.evictor = evictor;
    }

    private static String prefix(String key, long position) {
        return Integer.toHexString(key.hashCode()) + "." + position + ".";
    }

    @Override
    public synchronized File startFile(String key, long position, long length) throws CacheException {
        if (cacheDir == null || (!cacheDir.exists() && !cacheDir.mkdirs())) {
            throw new CacheException("Failed to create cache directory: " + cacheDir);
        }
        return new File(cacheDir, prefix(key, position) + System.currentTimeMillis() + ".v3.exo");
    }

    @Override
    public synchronized void commitFile(File file, long length) throws CacheException {
        if (!file.exists()) {
            throw new CacheException("Missing cache file: " + file);
        }
        if (length == 0) {
            file.delete();
            return;
        }
        if (evictor != null) {
            evictor.onSpanAdded(cacheDir, file);
        }
    }

    @Override
    public synchronized long getCachedLength(String key, long position, long length) {
        File[] files = cacheDir == null ? null : cacheDir.listFiles();
        if (files == null) {
            return 0;
        }
        String prefix = prefix(key, position);
        long best = 0;
        for (File f : files) {
            if (f.getName().startsWith(prefix)) {
                best = Math.max(best, f.length());
            }
        }
        // Only the largest file starting exactly at position counts, 0 when none; ExoPlayer joins
        // adjacent spans and returns minus the hole length when position is uncached.
        return length == -1 ? best : Math.min(best, length);
    }
}
