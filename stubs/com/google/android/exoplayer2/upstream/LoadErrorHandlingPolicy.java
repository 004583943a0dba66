// Stand-in for ExoPlayer 2.11 upstream LoadErrorHandlingPolicy (2.11 is not served).
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

/**
 * Unlike ExoPlayer, there is no getBlacklistDurationMsFor here.
 */
public interface LoadErrorHandlingPolicy {
    /** Delay before the next retry, in ms, or C.TIME_UNSET (Long.MIN_VALUE + 1) to give up. */
    long getRetryDelayMsFor(int dataType, long loadDurationMs, IOException exception, int errorCount);

    int getMinimumLoadableRetryCount(int dataType);
}
