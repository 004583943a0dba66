// Stand-in for ExoPlayer 2.11 DefaultLoadControl (2.11 is not served).
package com.google.android.exoplayer2;

public class DefaultLoadControl implements LoadControl {
    public DefaultLoadControl() {
    }
}
