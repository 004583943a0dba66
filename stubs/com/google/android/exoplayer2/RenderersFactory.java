// Stand-in for ExoPlayer 2.11 RenderersFactory (2.11 is not served).
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
