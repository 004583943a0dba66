/*
 * Reacts to one page's ExoPlayer state changes for MediaPagerAdapter, reading the player back from
 * owner.players at its own position. Idle re-prepares the stored source. Ready hides the thumbnail
 * and duration label, and pauses if the current tag no longer names owner.mediaId. Buffering shows
 * the time left, computed from the entity's stored length.
 */
package app.media.pager;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.media2.ImageUtils;

import com.mivero.MiveroApplication;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;

import java.util.Locale;

public class MediaPlayerListener extends com.google.android.exoplayer2.Player.DefaultEventListener {

	public final MediaPagerAdapter owner;
	public final MinimalMediaEntity media;
	public final ImageView imageView;
	public final int position;
	public final com.google.android.exoplayer2.source.MediaSource source;
	/** The duration label of this listener's page; the owner's field holds the last page built. */
	public final TextView durationView;

	public MediaPlayerListener(MediaPagerAdapter owner, MinimalMediaEntity media, ImageView imageView, int position, com.google.android.exoplayer2.source.MediaSource source) {
		this.owner = owner;
		this.media = media;
		this.imageView = imageView;
		this.position = position;
		this.source = source;
		this.durationView = owner.durationView;
	}

	@Override
	public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
		Log.d("targetPosition", "playbackState<" + " " + playbackState + ">" + ImageUtils.getMediaUrl(media.getMediaName()));
		switch (playbackState) {
			// State 1 is Player.STATE_IDLE: the same source is prepared again from the start, so
			// an idle player loads again without help from the adapter.
			case 1: {
				this.owner.players[this.position].prepare(this.source, true, true);
				this.owner.players[this.position].getPlaybackState();
				break;
			}
			// Player.STATE_READY: playback is held back whenever MiveroApplication.currentTag does
			// not contain the adapter's mediaId, even if the page asked to play.
			case 3:
				this.imageView.setVisibility(View.GONE);
				this.durationView.setVisibility(View.GONE);
				if (!MiveroApplication.currentTag.contains(this.owner.mediaId)) {
					this.owner.players[this.position].setPlayWhenReady(false);
				}
				break;
			case 2: {

				MinimalMediaEntity mediaEntity = this.media;
				// The entity's length is used, not the player's duration, so nothing is shown when
				// the entity has no size.
				if (mediaEntity.getMediaSize() != null) {
					long length = (long) mediaEntity.getMediaSize().getLength();
					long position = this.owner.players[this.position].getCurrentPosition();
					Log.d("POSITIONING", length + ":" + position);
					// Remaining seconds: length 30000 with getCurrentPosition() at 12000 gives 18, shown as 00:18.
					long seconds = (length - position) / 1000;
					this.durationView.setVisibility(View.VISIBLE);
					this.durationView.setText(String.format(Locale.getDefault(), "%02d:%02d", 0, seconds));
				}
				break;
			}
		}
	}
}
