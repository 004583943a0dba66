// Stand-in for ExoPlayer 2.11 TrackSelector (2.11 is not served).
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
