// Stand-in for ExoPlayer 2.11 metadata.icy IcyHeaders (2.11 is not served): the ICY response headers.
package com.google.android.exoplayer2.metadata.icy;

import com.google.android.exoplayer2.metadata.Metadata;

public final class IcyHeaders implements Metadata.Entry {

    /** Bitrate in bits per second, or -1 when the headers name none. */
    public final int bitrate;
    public final String genre;
    public final String name;
    public final String url;
    public final boolean isPublic;
    public final int metadataInterval;

    /**
     * Unlike ExoPlayer, accepts a metadataInterval that is neither -1 nor positive.
     */
    public IcyHeaders(int bitrate, String genre, String name, String url, boolean isPublic, int metadataInterval) {
        this.bitrate = bitrate;
        this.genre = genre;
        this.name = name;
        this.url = url;
        this.isPublic = isPublic;
        this.metadataInterval = metadataInterval;
    }
}
