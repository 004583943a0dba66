// Stand-in for ExoPlayer 2.11 upstream.cache NoOpCacheEvictor (2.11 is not served): never evicts.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public final class NoOpCacheEvictor implements CacheEvictor {
    public NoOpCacheEvictor() {
    }

    @Override
    public void onSpanAdded(File cacheDir, File file) {
    }
}
