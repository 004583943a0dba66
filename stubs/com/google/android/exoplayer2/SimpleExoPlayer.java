// Stand-in for ExoPlayer 2.11 SimpleExoPlayer (2.11 is not served). Decoding is a device: no frames or sound are produced; the player keeps its state, position and listeners as the real one reports them.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private MediaSource mediaSource;
    private long positionMs;
    private long playingSinceMs = -1;

    /**
     * Ignores all three arguments, so no renderers, track selection or load control take part,
     * unlike ExoPlayer's player.
     */
    SimpleExoPlayer(RenderersFactory renderersFactory, TrackSelector trackSelector, LoadControl loadControl) {
    }

    /** Prepares the source: buffering at once, then ready on the main looper. */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        this.mediaSource = mediaSource;
        if (resetPosition) {
            positionMs = 0;
            playingSinceMs = -1;
        }
        setState(STATE_BUFFERING);
        // Ready follows on a later main-looper turn with nothing loaded, so this never fails;
        // ExoPlayer's player reaches ready only once media is buffered.
        handler.post(() -> {
            if (this.mediaSource == mediaSource && playbackState == STATE_BUFFERING) {
                setState(STATE_READY);
            }
        });
    }

    private void setState(int state) {
        updatePosition();
        playbackState = state;
        if (state == STATE_READY && playWhenReady) {
            playingSinceMs = SystemClock.elapsedRealtime();
        }
        // Only onPlayerStateChanged is sent; ExoPlayer's player also reports onIsPlayingChanged,
        // onTimelineChanged, onTracksChanged and onLoadingChanged, which never fire here.
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    private void updatePosition() {
        if (playingSinceMs >= 0) {
            long now = SystemClock.elapsedRealtime();
            // Position grows with wall-clock time while ready and playing, without end, since this
            // stub never enters STATE_ENDED.
            positionMs += now - playingSinceMs;
            playingSinceMs = now;
        }
        if (playbackState != STATE_READY || !playWhenReady) {
            playingSinceMs = -1;
        }
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        updatePosition();
        this.playWhenReady = playWhenReady;
        if (playWhenReady && playbackState == STATE_READY) {
            playingSinceMs = SystemClock.elapsedRealtime();
        }
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        if (this.repeatMode == repeatMode) {
            return;
        }
        this.repeatMode = repeatMode;
        for (EventListener listener : listeners) {
            listener.onRepeatModeChanged(repeatMode);
        }
    }

    @Override
    public long getCurrentPosition() {
        updatePosition();
        return positionMs;
    }

    /** Nothing is decoded, so the length stays unknown: C.TIME_UNSET, as the real player reports it then. */
    public long getDuration() {
        return Long.MIN_VALUE + 1;
    }

    public void release() {
        mediaSource = null;
        playbackState = STATE_IDLE;
        playingSinceMs = -1;
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }
}
