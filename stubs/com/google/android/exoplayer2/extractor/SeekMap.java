// Stand-in for ExoPlayer 2.11 extractor SeekMap (2.11 is not served).
package com.google.android.exoplayer2.extractor;

public interface SeekMap {

    boolean isSeekable();

    long getDurationUs();
}
