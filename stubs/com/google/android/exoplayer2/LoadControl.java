// Stand-in for ExoPlayer 2.11 LoadControl (2.11 is not served).
package com.google.android.exoplayer2;

public interface LoadControl {
}
