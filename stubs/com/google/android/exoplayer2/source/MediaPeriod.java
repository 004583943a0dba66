// Stand-in for ExoPlayer 2.11 source MediaPeriod (2.11 is not served).
package com.google.android.exoplayer2.source;

public interface MediaPeriod {

    interface Callback {

        void onPrepared(MediaPeriod mediaPeriod);
    }
}
