/*
 * Reacts to one holder's ExoPlayer state changes, using ExoPlayer's state numbers: 1 idle, 2
 * buffering, 3 ready. When the player goes idle, it prepares the stored media source again,
 * resetting position and state, and starts playback. When ready, it hides the thumbnail so the
 * video shows. Other states do nothing, and `holder.player` must be set before events arrive.
 */
package app.feed;

import android.view.View;

import com.google.android.exoplayer2.Player;

import com.mivero.domainv2.entities.common.MinimalMediaEntity;

public class VideoPlayerListener extends Player.DefaultEventListener {
    public final CheckinFeedAdapter.CheckinViewHolder holder;
    public final MinimalMediaEntity media;
    public final com.google.android.exoplayer2.source.MediaSource mediaSource;

    public VideoPlayerListener(CheckinFeedAdapter.CheckinViewHolder holder, MinimalMediaEntity media, com.google.android.exoplayer2.source.MediaSource mediaSource) {
        this.holder = holder;
        this.media = media;
        this.mediaSource = mediaSource;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case 1:
                holder.player.prepare(mediaSource, true, true);
                holder.player.setPlayWhenReady(true);
                holder.player.getPlaybackState();
                break;

            case 2:
                if (media.getMediaSize() != null) {
                    long curBufferedDuration = media.getMediaSize().getLength() - holder.player.getCurrentPosition();
                    long curBufferedDurationSeconds = curBufferedDuration / 1000;
                }
                break;
            case 3:
                holder.binding.thumbnailImage.setVisibility(View.GONE);
                break;
        }
    }
}
