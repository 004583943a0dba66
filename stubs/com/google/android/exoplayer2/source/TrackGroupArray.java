// Stand-in for ExoPlayer 2.11 source TrackGroupArray (2.11 is not served): the player stand-in has no tracks.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public final int length = 0;

    private TrackGroupArray() {
    }

    public boolean isEmpty() {
        return length == 0;
    }
}
