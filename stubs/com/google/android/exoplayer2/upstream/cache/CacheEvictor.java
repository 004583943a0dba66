// Stand-in for ExoPlayer 2.11 upstream.cache CacheEvictor (2.11 is not served).
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public interface CacheEvictor {
    /** Called after a file of the cache is committed; may delete files to make room. */
    void onSpanAdded(File cacheDir, File file);
}
