// Stand-in for ExoPlayer 2.11 DefaultTrackSelector (2.11 is not served).
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {
    /**
     * Only stored: this stub selects no tracks, unlike ExoPlayer's selector.
     */
    private final TrackSelection.Factory trackSelectionFactory;

    public DefaultTrackSelector() {
        this(new AdaptiveTrackSelection.Factory());
    }

    public DefaultTrackSelector(TrackSelection.Factory trackSelectionFactory) {
        this.trackSelectionFactory = trackSelectionFactory;
    }
}
