/*
 * Shows a check-in's local media files in a ViewPager, with one page per path. Paths ending in jpg
 * are drawn by Glide, and any other path gets a looping ExoPlayer that stays in players[position]
 * for as long as the adapter lives. instantiateItem builds the page and hooks a
 * CheckinPlayerListener onto that page's player, destroyItem unhooks it but keeps the player, and
 * releaseAll is the only place players are released. Playback is driven by startPlayer and
 * pausePlayer, which keep playingPosition and the static MiveroApplication.frescoInitialized flag
 * in step. MiveroApplication.initialized acts as a mute flag shared with MediaPagerAdapter.
 */
package app.media.pager;

import androidx.viewpager.widget.PagerAdapter;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.media2.ImageUtils;
import app.social.action.Utils;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import app.callbacks.DebouncedClickListener;

public class CheckinMediaPagerAdapter extends PagerAdapter {

	public Context context;
	public LayoutInflater inflater;
	public ArrayList<String> paths;
	public PlayerView playerView;
	public boolean autoPlay;
	/**
	 * While true, startPlayer returns without pausing or starting anything.
	 */
	public boolean busy = false;
	/**
	 * One slot per path, null until that page is first built as a video; the slot is reused each
	 * time that page is rebuilt.
	 */
	public com.google.android.exoplayer2.SimpleExoPlayer[] players;
	/**
	 * Index of the player startPlayer last started, or -1 after any pausePlayer call, including a
	 * pause of a different index.
	 */
	public int playingPosition = -1;
	/**
	 * These two point at the views of the most recently built page, which is not always the
	 * visible one; per-position icons are kept in muteIcons.
	 */
	public ImageView muteIcon;
	public TextView durationView;
	private CheckinPlayerListener[] listeners;
	private ImageView[] muteIcons;

	public CheckinMediaPagerAdapter(Context context, ArrayList<String> paths, boolean autoPlay, CheckinEntity checkin) {
		this.context = context;
		this.autoPlay = autoPlay;
		this.paths = paths;

		inflater = LayoutInflater.from(context);
		players = new com.google.android.exoplayer2.SimpleExoPlayer[paths.size()];
		listeners = new CheckinPlayerListener[paths.size()];
		muteIcons = new ImageView[paths.size()];

		for (int index = 0; index < paths.size(); index++) {
			players[index] = null;
		}
	}

	@Override
	public void destroyItem(ViewGroup collection, int position, Object view) {
		collection.removeView((View) view);
		// The player itself is kept, so a page built again at this position reuses the same
		// instance instead of creating a new one.
		if (players[position] != null && listeners[position] != null) {
			players[position].removeListener(listeners[position]);
			listeners[position] = null;
		}
	}

	@Override
	public int getCount() {
		return paths.size();
	}

	@Override
	public Object instantiateItem(ViewGroup view, final int position) {
		View imageLayout = inflater.inflate(R.layout.sliding_media_layout, view, false);

		final String media = paths.get(position);

		final ImageView imageView = imageLayout.findViewById(R.id.image);
		TextView likeView = imageLayout.findViewById(R.id.tv_like);
		TextView fullscreen = imageLayout.findViewById(R.id.tv_fullscreen);
		muteIcon = imageLayout.findViewById(R.id.iv_mute);
		muteIcons[position] = muteIcon;
		durationView = imageLayout.findViewById(R.id.tv_duration);
		playerView = imageLayout.findViewById(R.id.video_view);

		fullscreen.setVisibility(View.GONE);
		// Only the suffix decides the page kind: "a.jpg" becomes an image page, while "a.mp4" or
		// "a.jpeg" take the video branch.
		if (media.endsWith("jpg")) {

			durationView.setVisibility(View.GONE);

			try {
				imageView.setVisibility(View.VISIBLE);
				muteIcon.setVisibility(View.GONE);
				if (playerView != null) {
					playerView.setVisibility(View.GONE);
				}
				// An OutOfMemoryError while starting the load is swallowed, and the page is still
				// added to the pager with an empty image.
				Glide.with(context)
						.load(Uri.fromFile(new File(media)))
						.apply(ImageUtils.defaultOptions())
						.into(imageView);

			} catch (OutOfMemoryError e) {
			}

		} else {

			durationView.setVisibility(View.VISIBLE);
			// Placeholder "00:60" stays until this page's CheckinPlayerListener writes the
			// remaining time.
			durationView.setText(String.format(Locale.getDefault(), "%02d:%02d", 0, 60));

			playerView.setVisibility(View.VISIBLE);
			playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);

			// Building any video page pauses every player and resets playingPosition to -1, so
			// whatever was playing stops when a neighbouring page is created.
			pauseAll();

			if (players[position] == null) {
				players[position] = com.google.android.exoplayer2.ExoPlayerFactory.newSimpleInstance(context,
						new com.google.android.exoplayer2.DefaultRenderersFactory(context),
						new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory()),
						new com.google.android.exoplayer2.DefaultLoadControl());
			}

			players[position].setRepeatMode(Player.REPEAT_MODE_ALL);

			playerView.setPlayer(players[position]);
			// A true initialized flag means muted: the new player starts at volume 0 with the icon
			// shown; otherwise the player's volume is left as created.
			if (MiveroApplication.initialized) {
				players[position].setVolume(0f);
				muteIcon.setVisibility(View.VISIBLE);
			} else {
				muteIcon.setVisibility(View.GONE);
			}

			Uri uri = android.support.v4.media.a_2.fileUri(media);
			com.google.android.exoplayer2.source.ExtractorMediaSource source = new com.google.android.exoplayer2.source.ExtractorMediaSource(
					uri,
					new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(context, "ua"),
					new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory(),
					new com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy(),
					null,
					1048576,
					null);

			// The position is reset to the start each time the page is built, even for a reused
			// player.
			players[position].prepare(source, true, false);

			// register the state listener on the player
			// The listener is kept per position so destroyItem can remove it with the page.
			listeners[position] = new CheckinPlayerListener(this, imageView, media, position);
			players[position].addListener(listeners[position]);

			// After the listener is attached, playWhenReady is forced false again; only
			// startPlayer turns it on.
			pauseAll();
		}

		imageLayout.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onDoubleClick(View view) {

				// Double-tap on an mp4 page starts a paused player; on a playing one it instead
				// flips the shared mute flag and applies it to this page's volume and icon. Paths
				// with other endings ignore double-taps.
				if (paths.get(position).endsWith("mp4")) {
					if (players[position] != null && !players[position].getPlayWhenReady()) {
						startPlayer(position);
					} else {
						try {
							if (MiveroApplication.initialized) {
								players[position].setVolume(MiveroApplication.getMusicVolume());
								MiveroApplication.initialized = false;
								muteIcons[position].setVisibility(View.GONE);
							} else {
								MiveroApplication.initialized = true;
								players[position].setVolume(0f);
								muteIcons[position].setVisibility(View.VISIBLE);
							}
						} catch (NullPointerException e) {
							e.printStackTrace();
						}
					}

				}
			}

			@Override
			public void onSingleClick(View view) {

			}
		});

		view.addView(imageLayout);
		return imageLayout;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view.equals(object);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {

		// Autoplay only starts when nothing is recorded as playing, meaning playingPosition is -1
		// and frescoInitialized is false.
		if (playingPosition == -1 && !MiveroApplication.frescoInitialized) {
			if (autoPlay) {
				startPlayer(position);
			}
		}

		// If something is playing, it is paused and the new primary page is started. A call for
		// the page already playing therefore pauses and restarts it. Moving to a photo page leaves
		// playingPosition at -1, because startPlayer finds no player there.
		if (playingPosition != -1) {
			pausePlayer(playingPosition);
			startPlayer(position);
		}

		Utils.logDebugValue("#", position, "PrimaryItem");
	}

	/**
	 * Through pausePlayer, this also clears playingPosition and frescoInitialized, even when no
	 * player exists.
	 */
	public void pauseAll() {
		for (int index = 0; index < players.length; index++) {
			pausePlayer(index);
		}
	}

	/**
	 * Only playWhenReady is cleared; the player stays prepared, so startPlayer resumes from the
	 * same point.
	 */
	public void pausePlayer(int position) {
		if (players[position] != null) {
			players[position].setPlayWhenReady(false);
			players[position].getPlaybackState();
		}
		MiveroApplication.frescoInitialized = false;
		playingPosition = -1;
	}

	/**
	 * Released players stay in the array, and instantiateItem and startPlayer reuse non-null
	 * slots, so call this only once the pager is done with the adapter.
	 */
	public void releaseAll() {
		for (int index = 0; index < players.length; index++) {
			if (players[index] != null) {
				players[index].release();
			}
			MiveroApplication.frescoInitialized = false;
			playingPosition = -1;
		}
	}

	/**
	 * Pauses every other index first, which leaves playingPosition at -1. If this position has a
	 * player, it then applies the shared mute flag, plays it, and records it in playingPosition
	 * and frescoInitialized. For a page with no player, only the pausing happens.
	 */
	public void startPlayer(int position) {

		if (!busy) {

			for (int index = 0; index < players.length; index++) {
				if (position != index) {
					pausePlayer(index);
				}
			}

			if (players[position] != null) {

				// Unlike instantiateItem, the unmuted case here sets the volume explicitly from
				// MiveroApplication.getMusicVolume().
				if (MiveroApplication.initialized) {
					players[position].setVolume(0f);
					muteIcons[position].setVisibility(View.VISIBLE);
				} else {
					players[position].setVolume(MiveroApplication.getMusicVolume());
					muteIcons[position].setVisibility(View.GONE);
				}

				players[position].setPlayWhenReady(true);
				players[position].getPlaybackState();
				MiveroApplication.frescoInitialized = true;
				playingPosition = position;
			}
		}
	}

}
