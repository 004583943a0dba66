package app.media.pager;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.media2.ImageUtils;

import com.mivero.MiveroApplication;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;

import java.util.Locale;

/**
 * Player state listener for one media page.
 */
public class MediaPlayerListener extends bf.c0.a_2 {

	public final MediaPagerAdapter owner;
	public final MinimalMediaEntity media;
	public final ImageView imageView;
	public final int position;
	public final xf.h_2 source;

	public MediaPlayerListener(MediaPagerAdapter owner, MinimalMediaEntity media, ImageView imageView, int position, xf.h_2 source) {
		this.owner = owner;
		this.media = media;
		this.imageView = imageView;
		this.position = position;
		this.source = source;
	}

	@Override
	public void B(boolean playWhenReady, int playbackState) {
		Log.d("targetPosition", "playbackState<" + " " + playbackState + ">" + ImageUtils.getMediaUrl(media.getMediaName()));
		switch (playbackState) {
			case 1: {
				// State 1 (idle) re-prepares the same source and re-applies its settings, so a
				// stalled video retries.
				this.owner.players[this.position].d(this.source, true, true);
				this.owner.players[this.position].i();
				break;
			}
			case 3:
				this.imageView.setVisibility(View.GONE);
				this.owner.durationView.setVisibility(View.GONE);
				// Ready but the current tag no longer holds this media id: stays paused.
				if (!MiveroApplication.currentTag.contains(this.owner.mediaId)) {
					this.owner.players[this.position].u(false);
				}
				break;
			case 2: {

				MinimalMediaEntity mediaEntity = this.media;
				if (mediaEntity.getMediaSize() != null) {
					long length = (long) mediaEntity.getMediaSize().getLength();
					long position = this.owner.players[this.position].L();
					Log.d("POSITIONING", length + ":" + position);
					// Remaining seconds: length 30000 with L() at 12000 gives 18, shown as 00:18.
					long seconds = (length - position) / 1000;
					this.owner.durationView.setVisibility(View.VISIBLE);
					this.owner.durationView.setText(String.format(Locale.getDefault(), "%02d:%02d", 0, seconds));
				}
				break;
			}
		}
	}
}
