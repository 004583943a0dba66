// Stand-in for ExoPlayer 2.11 upstream DefaultLoadErrorHandlingPolicy (2.11 is not served).
package com.google.android.exoplayer2.upstream;

import java.io.FileNotFoundException;
import java.io.IOException;

public class DefaultLoadErrorHandlingPolicy implements LoadErrorHandlingPolicy {
    public static final int DEFAULT_MIN_LOADABLE_RETRY_COUNT = 3;
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final int minimumLoadableRetryCount;

    public DefaultLoadErrorHandlingPolicy() {
        this(-1);
    }

    public DefaultLoadErrorHandlingPolicy(int minimumLoadableRetryCount) {
        this.minimumLoadableRetryCount = minimumLoadableRetryCount;
    }

    @Override
    public long getRetryDelayMsFor(int dataType, long loadDurationMs, IOException exception, int errorCount) {
        // Missing files are not retried; other errors wait longer with each attempt, up to 5 s.
        return exception instanceof FileNotFoundException ? TIME_UNSET : Math.min((errorCount - 1) * 1000, 5000);
    }

    @Override
    public int getMinimumLoadableRetryCount(int dataType) {
        // dataType is ignored: ExoPlayer gives progressive live media 6 retries by default, this
        // always gives 3.
        return minimumLoadableRetryCount == -1 ? DEFAULT_MIN_LOADABLE_RETRY_COUNT : minimumLoadableRetryCount;
    }
}
