// Stand-in for ExoPlayer 2.11 DefaultRenderersFactory (2.11 is not served); decoding is a device, nothing renders.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory implements RenderersFactory {
    private final Context context;

    public DefaultRenderersFactory(Context context) {
        // Kept only; builds no renderers.
        this.context = context;
    }
}
