// Stand-in for ExoPlayer 2.11 upstream.cache CacheKeyFactory (2.11 is not served).
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSpec;

public interface CacheKeyFactory {
    String buildCacheKey(DataSpec dataSpec);
}
