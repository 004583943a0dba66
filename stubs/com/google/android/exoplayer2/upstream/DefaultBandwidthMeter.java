// Stand-in for ExoPlayer 2.11 upstream DefaultBandwidthMeter (2.11 is not served): estimates the bitrate from the transfers it is told of.
package com.google.android.exoplayer2.upstream;

import android.os.SystemClock;

public final class DefaultBandwidthMeter implements BandwidthMeter, TransferListener {
    public static final long DEFAULT_INITIAL_BITRATE_ESTIMATE = 1_000_000;

    private long bitrateEstimate = DEFAULT_INITIAL_BITRATE_ESTIMATE;
    private long transferStartMs;
    private long bytes;

    public DefaultBandwidthMeter() {
    }

    @Override
    public synchronized long getBitrateEstimate() {
        return bitrateEstimate;
    }

    @Override
    public synchronized void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        if (isNetwork) {
            transferStartMs = SystemClock.elapsedRealtime();
            bytes = 0;
        }
    }

    @Override
    public synchronized void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        if (isNetwork) {
            bytes += bytesTransferred;
        }
    }

    @Override
    public synchronized void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        if (!isNetwork) {
            return;
        }
        long elapsedMs = SystemClock.elapsedRealtime() - transferStartMs;
        if (elapsedMs > 0 && bytes > 0) {
            // Unlike ExoPlayer's sliding percentile, the last network transfer alone sets the
            // estimate: 500000 bytes in 2000 ms give 2000000 bit/s.
            bitrateEstimate = bytes * 8000 / elapsedMs;
        }
    }
}
