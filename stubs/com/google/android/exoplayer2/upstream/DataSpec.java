// Stand-in for ExoPlayer 2.11 upstream DataSpec (2.11 is not served).
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

/** The region of a resource to read. length is C.LENGTH_UNSET (-1) for "to the end". */
public final class DataSpec {
    public final Uri uri;
    public final long absoluteStreamPosition;
    public final long position;
    public final long length;
    public final String key;
    public final int flags;

    /**
     * Unlike ExoPlayer, which rejects negative positions and a length that is neither positive nor
     * -1, this stores any values.
     */
    public DataSpec(Uri uri, long absoluteStreamPosition, long position, long length, String key, int flags) {
        this.uri = uri;
        this.absoluteStreamPosition = absoluteStreamPosition;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }
}
