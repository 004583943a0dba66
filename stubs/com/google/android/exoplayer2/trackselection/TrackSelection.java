// Stand-in for ExoPlayer 2.11 trackselection TrackSelection (2.11 is not served).
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory {
    }
}
