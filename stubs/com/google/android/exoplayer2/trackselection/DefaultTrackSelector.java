// Stand-in for ExoPlayer 2.11 DefaultTrackSelector (2.11 is not served).
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {
    public DefaultTrackSelector() {
    }
}
