// Stand-in for ExoPlayer 2.11 source TrackGroup (2.11 is not served): formats of one group of tracks.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

public final class TrackGroup {
    public final int length;
    private final Format[] formats;

    /**
     * Unlike ExoPlayer, allows zero formats.
     */
    public TrackGroup(Format... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
