// Stand-in for ExoPlayer 2.11 trackselection TrackSelectionArray (2.11 is not served).
package com.google.android.exoplayer2.trackselection;

/**
 * Holds the selections in a fixed array, but unlike ExoPlayer's class it has no getAll and no
 * equals or hashCode over the array, so two arrays of equal selections compare unequal.
 */
public final class TrackSelectionArray {
    public final int length;
    private final TrackSelection[] trackSelections;

    public TrackSelectionArray(TrackSelection... trackSelections) {
        this.trackSelections = trackSelections;
        this.length = trackSelections.length;
    }

    public TrackSelection get(int index) {
        return trackSelections[index];
    }
}
