// Stand-in for ExoPlayer 2.11 PlaybackParameters (2.11 is not served).
package com.google.android.exoplayer2;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f);

    public final float speed;
    public final float pitch;
    public final boolean skipSilence;

    public PlaybackParameters(float speed) {
        this(speed, 1f, false);
    }

    /**
     * Accepts zero or negative speed and pitch, unlike ExoPlayer.
     */
    public PlaybackParameters(float speed, float pitch, boolean skipSilence) {
        this.speed = speed;
        this.pitch = pitch;
        this.skipSilence = skipSilence;
    }
}
