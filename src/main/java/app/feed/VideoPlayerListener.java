package app.feed;

import android.view.View;

import bf.c0;

import com.mivero.domainv2.entities.common.MinimalMediaEntity;

public class VideoPlayerListener extends c0.a_2 {
    public final CheckinFeedAdapter.CheckinViewHolder holder;
    public final MinimalMediaEntity media;
    public final xf.h_2 mediaSource;

    public VideoPlayerListener(CheckinFeedAdapter.CheckinViewHolder holder, MinimalMediaEntity media, xf.h_2 mediaSource) {
        this.holder = holder;
        this.media = media;
        this.mediaSource = mediaSource;
    }

    @Override
    public void B(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            // In state 1 the media source is set again and playback resumes, with the player
            // called afterwards.
            case 1:
                holder.player.d(mediaSource, true, true);
                holder.player.u(true);
                holder.player.i();
                break;

            case 2:
                // The remaining length is worked out but not used; this needs a media size to be
                // present.
                if (media.getMediaSize() != null) {
                    long curBufferedDuration = (long) (media.getMediaSize().getLength() - holder.player.L());
                    long curBufferedDurationSeconds = curBufferedDuration / 1000;
                }
                break;
            case 3:
                // Once the player reaches state 3 the thumbnail is hidden so the video shows.
                holder.binding.thumbnailImage.setVisibility(View.GONE);
                break;
        }
    }
}
