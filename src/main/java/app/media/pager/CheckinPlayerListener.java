package app.media.pager;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.C;

import java.util.Locale;

/**
 * Player state listener for one checkin page.
 */
public class CheckinPlayerListener extends com.google.android.exoplayer2.Player.DefaultEventListener {

	public final CheckinMediaPagerAdapter owner;
	public final ImageView imageView;
	public final String path;
	public final int position;
	/** The duration label of this listener's page; the owner's field holds the last page built. */
	public final TextView durationView;

	public CheckinPlayerListener(CheckinMediaPagerAdapter owner, ImageView imageView, String path, int position) {
		this.owner = owner;
		this.imageView = imageView;
		this.path = path;
		this.position = position;
		this.durationView = owner.durationView;
	}

	@Override
	public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
		// State 3: the video is ready, so the placeholder image and duration label are hidden.
		if (playbackState == 3) {
			this.imageView.setVisibility(View.GONE);
			this.durationView.setVisibility(View.GONE);
		}
		// The length is the player's duration, so this gives the remaining seconds; until the
		// duration is known (C.TIME_UNSET) the label keeps the placeholder the page was built with.
		long length = this.owner.players[this.position].getDuration();
		if (playbackState == 2 && this.path != null && length != C.TIME_UNSET) {
			long position = this.owner.players[this.position].getCurrentPosition();
			Log.d("POSITIONING", length + ":" + position);
			long seconds = (length - position) / 1000;
			this.durationView.setVisibility(View.VISIBLE);
			this.durationView.setText(String.format(Locale.getDefault(), "%02d:%02d", 0, seconds));
		}
	}
}
