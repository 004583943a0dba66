// Stand-in for ExoPlayer 2.11 extractor DefaultExtractorsFactory (2.11 is not served); the player stand-in extracts nothing.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
    public DefaultExtractorsFactory() {
    }
}
