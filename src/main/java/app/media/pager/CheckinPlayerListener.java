package app.media.pager;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.util.Locale;

/**
 * Player state listener for one checkin page.
 */
public class CheckinPlayerListener extends com.google.android.exoplayer2.Player.DefaultEventListener {

	public final CheckinMediaPagerAdapter owner;
	public final ImageView imageView;
	public final String path;
	public final int position;

	public CheckinPlayerListener(CheckinMediaPagerAdapter owner, ImageView imageView, String path, int position) {
		this.owner = owner;
		this.imageView = imageView;
		this.path = path;
		this.position = position;
	}

	@Override
	public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
		// State 3: the video is ready, so the placeholder image and duration label are hidden.
		if (playbackState == 3) {
			this.imageView.setVisibility(View.GONE);
			this.owner.durationView.setVisibility(View.GONE);
		}
		if (playbackState == 2 && this.path != null) {
			// The length is taken as 60, so with L() at 15000 this gives (60 - 15000) / 1000 = -14
			// seconds.
			long length = (long) 60;
			long position = this.owner.players[this.position].getCurrentPosition();
			Log.d("POSITIONING", length + ":" + position);
			long seconds = (length - position) / 1000;
			this.owner.durationView.setVisibility(View.VISIBLE);
			this.owner.durationView.setText(String.format(Locale.getDefault(), "%02d:%02d", 0, seconds));
		}
	}
}
