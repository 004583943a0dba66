// Stand-in for ExoPlayer 2.11 source SampleQueue (2.11 is not served): only the upstream format.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

public class SampleQueue {

    private Format upstreamFormat;

    public synchronized Format getUpstreamFormat() {
        return upstreamFormat;
    }

    public synchronized boolean format(Format format) {
        // With stub Format, equals here means same object.
        if (format == null || format.equals(upstreamFormat)) {
            return false;
        }
        upstreamFormat = format;
        return true;
    }
}
