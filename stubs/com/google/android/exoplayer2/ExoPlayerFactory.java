// Stand-in for ExoPlayer 2.11 ExoPlayerFactory (removed in 2.12; 2.11 is not served).
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(RenderersFactory renderersFactory,
            TrackSelector trackSelector, LoadControl loadControl) {
        return new SimpleExoPlayer(renderersFactory, trackSelector, loadControl);
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, RenderersFactory renderersFactory,
            TrackSelector trackSelector, LoadControl loadControl) {
        // The context is dropped; ExoPlayer's factory hands it to the player.
        return new SimpleExoPlayer(renderersFactory, trackSelector, loadControl);
    }
}
