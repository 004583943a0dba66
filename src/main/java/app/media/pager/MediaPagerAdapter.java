/*
 * Displays a check-in's media entities in a ViewPager. Photos load through Glide, and videos
 * stream from ImageUtils.getMediaUrl with a looping ExoPlayer kept per position, under a Glide
 * thumbnail that MediaPlayerListener hides once the player is ready. selectedPosition, set from
 * outside, decides which page may pause others or start playing; resumeVideo and
 * PrimeTopicClickListener start playback for it. Muting follows the static
 * MiveroApplication.initialized flag together with PlayerService's running and playing flags, and
 * a single tap toggles the check-in's like through likeBar.
 */
package app.media.pager;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.callbacks.CheckinToggleCallback;
import app.listeners4.FeedItemClickListener;
import app.media2.CropDimensions;
import app.media2.ImageUtils;
import app.social.action.Utils;
import app.ui.listeners4.MultiActionClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.events.download.IsPlayingPlayer;
import com.mivero.services.PlayerService;
import com.mivero.views.LikeBar;
import com.google.android.exoplayer2.ui.PlayerView;

import app.callbacks.DebouncedClickListener;

import android.graphics.Bitmap;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.Locale;

public class MediaPagerAdapter extends PagerAdapter {

	public final ArrayList<MinimalMediaEntity> media;
	public final LayoutInflater inflater;
	/**
	 * One slot per media item, null until its page is first built as a video and reused after
	 * that; destroyItem leaves players and listeners in place.
	 */
	public final com.google.android.exoplayer2.SimpleExoPlayer[] players;
	private final MediaPlayerListener[] playerListeners;
	private final ImageView[] muteIcons;
	public final boolean autoPlay;
	public final Context context;
	public final String mediaId;
	public final CheckinEntity checkin;
	public final LikeBar likeBar;
	public final CheckinToggleCallback interactions;
	/**
	 * Only read by this class; callers set it to the page that should play.
	 */
	public int selectedPosition = 0;
	/**
	 * These view fields point at the most recently built page; per-page work goes through
	 * muteIcons or each listener's own references.
	 */
	public PlayerView playerView;
	public ImageView muteIcon;
	public TextView durationView;
	public View playButtonLayout;
	public ImageView playIcon;
	/**
	 * When true, a freshly built selected page plays according to autoPlay, provided
	 * MiveroApplication.currentTag contains mediaId.
	 */
	public boolean resumeEnabled;

	public MediaPagerAdapter(Context context, String mediaId, ArrayList<MinimalMediaEntity> media, boolean autoPlay, CheckinEntity checkin, LikeBar likeBar, CheckinToggleCallback interactions) {
		this.context = context;
		this.mediaId = mediaId;
		this.autoPlay = autoPlay;
		this.media = media;

		inflater = LayoutInflater.from(context);
		players = new com.google.android.exoplayer2.SimpleExoPlayer[media.size()];
		playerListeners = new MediaPlayerListener[media.size()];
		muteIcons = new ImageView[media.size()];

		this.checkin = checkin;
		this.likeBar = likeBar;
		this.interactions = interactions;

		for (int index = 0; index < media.size(); index++) {
			players[index] = null;
		}
	}

	/**
	 * Only the view is removed; the player and its listener stay attached until the page is built
	 * again.
	 */
	@Override
	public void destroyItem(ViewGroup collection, int position, Object view) {
		collection.removeView((View) view);
	}

	@Override
	public int getCount() {
		return media.size();
	}

	@Override
	public Object instantiateItem(ViewGroup view, final int position) {
		View imageLayout = inflater.inflate(R.layout.sliding_media_layout, view, false);

		final MinimalMediaEntity media = this.media.get(position);
		final ImageView imageView = imageLayout.findViewById(R.id.image);
		TextView likeView = imageLayout.findViewById(R.id.tv_like);
		TextView fullscreen = imageLayout.findViewById(R.id.tv_fullscreen);
		muteIcon = imageLayout.findViewById(R.id.iv_mute);
		muteIcons[position] = muteIcon;
		durationView = imageLayout.findViewById(R.id.tv_duration);
		playerView = imageLayout.findViewById(R.id.video_view);
		playButtonLayout = imageLayout.findViewById(R.id.rl_play);
		playIcon = imageLayout.findViewById(R.id.iv_play);


		// The fullscreen button shows only when CropDimensions reports that the stored width and
		// height are cropped; without a size it stays hidden.
		if (media.getMediaSize() != null) {
			CropDimensions cropDimensions = new CropDimensions(media.getMediaSize().getWidth(), media.getMediaSize().getHeight());

			if (cropDimensions.cropped) {
				fullscreen.setVisibility(View.VISIBLE);
			} else {
				fullscreen.setVisibility(View.GONE);
			}
		} else {
			fullscreen.setVisibility(View.GONE);
		}

		View.OnClickListener onFullClick;
		if (media.isPhoto()) {

			durationView.setVisibility(View.GONE);
			playButtonLayout.setVisibility(View.GONE);

			// Landing on a photo as the selected page pauses every video player; photos at other
			// positions leave playback alone.
			if (position == selectedPosition) {
				pauseAll();
			}

			try {
				imageView.setVisibility(View.VISIBLE);
				muteIcon.setVisibility(View.GONE);
				if (playerView != null) {
					playerView.setVisibility(View.GONE);
				}
				Glide.with(context)
						.load(ImageUtils.toUri(media.getMediaName()))
						.apply(ImageUtils.defaultOptions())
						.into(imageView);

			} catch (OutOfMemoryError e) {
			}

			onFullClick = new MultiActionClickListener(this, media, 1);

		} else {
			durationView.setVisibility(View.VISIBLE);
			// Without autoPlay, the play overlay is shown, and tapping its icon starts the video.
			if (autoPlay) {
				playButtonLayout.setVisibility(View.GONE);
			} else {
				playButtonLayout.setVisibility(View.VISIBLE);
			}

			if (media.getMediaSize() != null) {
				// The length is in milliseconds, so 45000 shows as 00:45 until the listener
				// updates the label.
				int length = media.getMediaSize().getLength() / 1000;
				durationView.setText(String.format(Locale.getDefault(), "%02d:%02d", 0, length));
			}

			playerView.setVisibility(View.VISIBLE);
			playerView.setAlpha(1.0f);
			playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);

			String url = ImageUtils.getMediaUrl(media.getMediaName());

			RequestBuilder<Bitmap> thumb;
			// With a null or empty thumbnail, Glide decodes a frame at 1000 microseconds from the
			// video URL itself; otherwise the thumbnail URI is loaded.
			if (media.getThumbnail() == null || media.getThumbnail().equals("")) {
				RequestBuilder<Bitmap> builder = Glide.with(imageLayout).asBitmap();
				builder.load(url);
				thumb = builder.apply(new com.bumptech.glide.request.RequestOptions().frame(1000L));

			} else {
				RequestBuilder<Bitmap> builder = Glide.with(imageLayout).asBitmap();
				builder.load(ImageUtils.toUri(media.getThumbnail()));
				thumb = builder.apply(ImageUtils.thumbnailOptions());
			}
			thumb.into(imageView);

			// A new player gets a bandwidth meter feeding adaptive track selection; an existing
			// one is kept as is.
			if (players[position] == null) {
				com.google.android.exoplayer2.upstream.DefaultBandwidthMeter bandwidthMeter = new com.google.android.exoplayer2.upstream.DefaultBandwidthMeter();
				com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory tracks = new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory(bandwidthMeter);

				players[position] = com.google.android.exoplayer2.ExoPlayerFactory.newSimpleInstance(context,
						new com.google.android.exoplayer2.DefaultRenderersFactory(context),
						new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(tracks),
						new com.google.android.exoplayer2.DefaultLoadControl());
			}

			players[position].setRepeatMode(Player.REPEAT_MODE_ALL);
			playerView.setPlayer(players[position]);
			// && binds tighter than ||, so the page starts muted when the flag is set, or when
			// PlayerService is both running and playing. The unmuted branch leaves the volume
			// untouched.
			if (MiveroApplication.initialized || PlayerService.running && PlayerService.playing) {
				players[position].setVolume(0f);
				muteIcon.setVisibility(View.VISIBLE);
			} else {
				muteIcon.setVisibility(View.GONE);
			}

			com.google.android.exoplayer2.upstream.DefaultDataSourceFactory factory = new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(context, com.google.android.exoplayer2.util.Util.getUserAgent(context, "Appview"));
			com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy session = new com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy();
			Uri uri = Uri.parse(ImageUtils.getMediaUrl(media.getMediaName()));
			com.google.android.exoplayer2.extractor.DefaultExtractorsFactory extractors = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory();
			com.google.android.exoplayer2.source.ExtractorMediaSource source = new com.google.android.exoplayer2.source.ExtractorMediaSource(uri, factory, extractors, session, null, 1048576, null);
			// Both resets are requested, so a rebuilt page starts its video from the beginning
			// with fresh player state.
			players[position].prepare(source, true, true);

			// Only the selected page can start here, and only when resume is enabled and the
			// current tag names this media; with autoPlay false it is explicitly paused.
			// Non-selected pages in that case keep whatever playWhenReady they had.
			if (resumeEnabled && MiveroApplication.currentTag.contains(mediaId)) {
				if (position == selectedPosition) {
					players[position].setPlayWhenReady(autoPlay);
				}
			} else {
				players[position].setPlayWhenReady(false);
			}

			// register the state listener on the player
			// The previous listener for this position is removed so a rebuilt page registers only one.
			if (playerListeners[position] != null) {
				players[position].removeListener(playerListeners[position]);
			}
			playerListeners[position] = new MediaPlayerListener(this, media, imageView, position, source);
			players[position].addListener(playerListeners[position]);
			onFullClick = new FeedItemClickListener(this, media, 5);
		}

		// Fullscreen taps go to MultiActionClickListener for photos and FeedItemClickListener for
		// videos, each built with its own kind number.
		fullscreen.setOnClickListener(onFullClick);

		imageLayout.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onDoubleClick(View view) {

				// Double-tap on a video flips the shared mute flag. Unmuting restores
				// getMusicVolume() and posts IsPlayingPlayer on the EventBus; muting only sets
				// volume 0 and shows the icon.
				if (MediaPagerAdapter.this.media.get(position).isVideo()) {

					try {
						if (MiveroApplication.initialized) {
							players[position].setVolume(MiveroApplication.getMusicVolume());
							org.greenrobot.eventbus.EventBus.getDefault().post(new IsPlayingPlayer(false, true));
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

			@Override
			public void onSingleClick(View view) {
				// Single tap toggles the like on the adapter's check-in, passing this page's like
				// label for the update.
				likeBar.toggleLike(context, checkin, interactions, true, likeView);
			}
		});

		// The play icon's listener makes the page play even without autoPlay, then lets
		// resumeVideo settle the volume.
		playIcon.setOnClickListener(new PrimeTopicClickListener(this, position, 0));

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
	}

	/**
	 * Unlike releaseAll, this leaves frescoInitialized as it is and keeps every player prepared.
	 */
	public void pauseAll() {
		for (com.google.android.exoplayer2.SimpleExoPlayer player : players) {
			if (player != null) {
				player.setPlayWhenReady(false);
				player.getPlaybackState();
			}
		}
	}

	/**
	 * Players stay in the array after release, and instantiateItem reuses non-null slots, so this
	 * belongs at the end of the adapter's life.
	 */
	public void releaseAll() {
		for (int index = 0; index < players.length; index++) {
			if (players[index] != null) {
				players[index].release();
			}
			MiveroApplication.frescoInitialized = false;
		}
	}

	/**
	 * Acts only on the selected page with an existing player. Mute is decided as in
	 * instantiateItem, but the result is written back to MiveroApplication.initialized, and
	 * playback starts only with autoPlay. For example, PlayerService playing while the flag is
	 * false mutes the page and sets the flag to true.
	 */
	public void resumeVideo(int targetPosition) {
		if (players[targetPosition] != null) {
			if (targetPosition == selectedPosition) {
				Utils.logDebugValue("resumeVideo2>position>", targetPosition, "targetPosition");
				if (players[targetPosition] != null) {
					if (MiveroApplication.initialized || PlayerService.running && PlayerService.playing) {
						players[targetPosition].setVolume(0f);
						muteIcons[targetPosition].setVisibility(View.VISIBLE);
						MiveroApplication.initialized = true;
					} else {
						MiveroApplication.initialized = false;
						players[targetPosition].setVolume(MiveroApplication.getMusicVolume());
						muteIcons[targetPosition].setVisibility(View.GONE);
					}
					if (autoPlay) {
						players[targetPosition].setPlayWhenReady(true);
						players[targetPosition].getPlaybackState();
						MiveroApplication.frescoInitialized = true;
					}
				}
			}
		}
	}

}
