// Stand-in for ExoPlayer 2.11 MediaSource (2.11 is not served).
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
