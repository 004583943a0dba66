/*
 * Watches the player created by playVideo and turns its playback states into posted codes on the
 * fragment. When the player is ready it also hides the poster image.
 */
package app.journey3;

import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.Player;

import com.mivero.domainv2.entities.common.MinimalMediaEntity;

public class StoryPlayerListener extends Player.DefaultEventListener {
    public final ImageView imageView;
    public final MinimalMediaEntity mediaEntity;
    public final JourneyFragment fragment;

    public StoryPlayerListener(JourneyFragment fragment, ImageView imageView, MinimalMediaEntity mediaEntity) {
        this.fragment = fragment;
        this.imageView = imageView;
        this.mediaEntity = mediaEntity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // player ready
        if (playbackState == 3) {
            // Hiding the poster reveals the video playing in the player view beneath it.
            imageView.setVisibility(View.GONE);
            fragment.postStoryAction(3);
        }

        // player buffering
        if (playbackState == 2) {
            fragment.postUiUpdate(3);

            // The media size can be null, so it is checked before use.
            if (mediaEntity.getMediaSize() != null) {
                mediaEntity.getMediaSize().getLength();
            }
        }
    }
}
