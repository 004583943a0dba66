// Stand-in for ExoPlayer 2.11 upstream BandwidthMeter (2.11 is not served).
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
    /** Estimated bandwidth in bits per second. */
    long getBitrateEstimate();
}
