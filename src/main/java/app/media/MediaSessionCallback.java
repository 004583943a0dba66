/*
 * Connects media-session commands to PlayerService. A media button press toggles between play and
 * pause and posts the resulting playing state on EventBus. A seek moves the player, publishes a
 * playback state that uses the speed fixed at construction, and posts progress through
 * PlayerEvents. Custom commands are ignored.
 */
package app.media;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import org.greenrobot.eventbus.EventBus;
import app.social.action.Utils;

import com.mivero.domainv2.events.download.IsPlayingPlayer;
import com.mivero.services.PlayerService;

public class MediaSessionCallback extends MediaSessionCompat.Callback {
    public final PlayerService service;
    /**
     * Fixed when the callback is built and used for every playback state that onSeekTo publishes.
     */
    public final float playbackSpeed;

    public MediaSessionCallback(PlayerService service, float playbackSpeed) {
        this.service = service;
        this.playbackSpeed = playbackSpeed;
    }

    @Override
    public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
        // Any media button press toggles play and pause, whatever key the intent carries.
        KeyEvent keyEvent = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // Only key-down events, or an intent without a key event, toggle playback, so one press
        // toggles once rather than again on key-up.
        if (keyEvent != null && keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return super.onMediaButtonEvent(mediaButtonEvent);
        }
        if (service.mediaPlayer.isPlaying()) {
            service.pause();
            // The playing flag is read after pause or play, so the posted event shows the player's
            // new state.
            EventBus.getDefault().post(new IsPlayingPlayer(service.mediaPlayer.isPlaying(), false));
        } else {
            service.play();
            EventBus.getDefault().post(new IsPlayingPlayer(service.mediaPlayer.isPlaying(), false));
        }
        return super.onMediaButtonEvent(mediaButtonEvent);
    }

    @Override
    public void onCommand(String command, Bundle extras, ResultReceiver cb) {

    }

    @Override
    public void onSeekTo(long position) {
        // The position is cast to int because MediaPlayer.seekTo takes milliseconds as an int.
        service.mediaPlayer.seekTo((int) position);
        // The state is always STATE_PLAYING, takes the player's position after the seek, and
        // offers ACTION_SEEK_TO as its only action.
        PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder().setState(
                PlaybackStateCompat.STATE_PLAYING, service.mediaPlayer.getCurrentPosition(), playbackSpeed, SystemClock.elapsedRealtime()).
                setActions(PlaybackStateCompat.ACTION_SEEK_TO);

        service.mediaSession.setPlaybackState(stateBuilder.build());
        // Progress is posted with the requested position, not the one read back from the player.
        app.events.PlayerEvents.postProgress(PlayerService.mediaId, PlayerService.pageIndex,
                (int) position, service.mediaPlayer.isPlaying(), false);
    }
}
