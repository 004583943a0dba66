// Stand-in for ExoPlayer 2.11 extractor ExtractorsFactory (2.11 is not served).
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
