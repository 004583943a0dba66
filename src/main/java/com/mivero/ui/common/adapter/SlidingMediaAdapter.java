/*
 * Feeds a ViewPager with media pages from a list of MinimalMediaEntity and keeps one
 * SimpleExoPlayer slot per position, sized at construction. Photos render in a zoomable Fresco
 * view. Video pages get a Glide thumbnail, a remaining-time label and a player that streams
 * through the application's shared video cache; the player is created when the page is
 * instantiated and released in destroyItem. setPrimaryItem drives playback by resuming the
 * selected position and pausing every other slot. The static flags MiveroApplication.initialized,
 * used here as the muted state, and HomeFragment.IS_PLAYING are shared with code outside the
 * adapter, and tapping a video page either resumes it or toggles mute.
 */
package com.mivero.ui.common.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.ui.home.HomeFragment;
import com.mivero.utils.ViewUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheUtil;
import com.google.android.exoplayer2.util.Util;
import com.zoomable.ZoomableDraweeView;

import java.util.ArrayList;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class SlidingMediaAdapter extends PagerAdapter {

    private Context context;
    /**
     * players gets one slot per entry present at construction, while getCount reads this live
     * list, so positions must stay below that original size.
     */
    private ArrayList<MinimalMediaEntity> mediaList;
    private LayoutInflater inflater;
    private OnItemClickListener onItemClickListener;
    private PlayerView videoView;
    /**
     * Indexed by pager position; a slot is null until its page is instantiated and becomes null
     * again once destroyItem releases it.
     */
    private SimpleExoPlayer[] players;
    /**
     * Both views point to the most recently instantiated page (ivMute to a tapped video page once
     * one is tapped), not necessarily the page being played.
     */
    private TextView tvDuration;
    private ImageView ivMute;

    /**
     * The last position passed to setPrimaryItem, -1 before the first call; resumeVideo() resumes
     * this position.
     */
    private int mCurrentPosition = -1;
    private boolean autoPlay;
    /**
     * The position resumeVideo last started, reset to -1 by any pauseVideo(int) call.
     */
    private int whois_playing = -1;

    public SlidingMediaAdapter(Context context, ArrayList<MinimalMediaEntity> mediaList, boolean autoPlay) {
        this.context = context;
        this.autoPlay = autoPlay;
        this.mediaList = mediaList;
        inflater = LayoutInflater.from(context);
        players = new SimpleExoPlayer[mediaList.size()];
        for (int i = 0; i < mediaList.size(); i++) {
            players[i] = null;
        }
    }

    /**
     * Reads through the application-wide videoCache before the network, with a cache key derived
     * from the URI, so the same video URL maps to the same cache entry on every page.
     */
    private MediaSource buildMediaSource(Uri uri) {
        String key = CacheUtil.generateKey(uri);
        String userAgent = Util.getUserAgent(context, "Youtopin");
        DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(userAgent);
        CacheDataSourceFactory cacheDataSourceFactory = new CacheDataSourceFactory(
                MiveroApplication.videoCache, dataSourceFactory);
        return new ExtractorMediaSource.Factory(cacheDataSourceFactory)
                .setCustomCacheKey(key)
                .createMediaSource(uri);
    }


    /**
     * Creates the player for slot index if it is empty, binds it to the page's PlayerView and
     * prepares the video from the start. Playback does not begin here, because a new ExoPlayer's
     * playWhenReady is false until resumeVideo sets it. When the static mute flag is set, the
     * volume is 0 and the icon of the page being built is shown.
     */
    private void initializePlayer(PlayerView player, final MinimalMediaEntity entity, final ImageView placeholder, int index) {
        if (this.players[index] == null) {
            this.players[index] = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(context), new DefaultTrackSelector(), new DefaultLoadControl());
        }
        this.players[index].setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setPlayer(this.players[index]);

        if(MiveroApplication.initialized) {
            this.players[index].setVolume(0f);
            ivMute.setVisibility(View.VISIBLE);
        } else {
            ivMute.setVisibility(View.GONE);
        }

        Uri uri = Uri.parse(ViewUtils.cdnizeVideo(entity.getMediaName()));
        MediaSource mediaSource = this.buildMediaSource(uri);
        this.players[index].prepare(mediaSource, true, false);

        // Each player gets one listener; the player is released when its page is destroyed.
        final TextView duration = tvDuration;
        // duration is captured because tvDuration is overwritten by every later instantiateItem.
        // When playback is ready, the thumbnail and label are hidden; while buffering, the label
        // shows the seconds left, with the length taken as milliseconds like getCurrentPosition.
        // Example: length 45000 and position 12000 give (45000 - 12000) / 1000 = 33, shown as
        // 00:33.
        this.players[index].addListener(new Player.DefaultEventListener() {
            @Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_READY) {
                    placeholder.setVisibility(View.GONE);
                    duration.setVisibility(View.GONE);
                }
                if(playbackState == Player.STATE_BUFFERING) {
                    if(entity.getMediaSize() != null) {
                        long totalDuration = entity.getMediaSize().getLength();
                        long currentDuration = players[index].getCurrentPosition();
                        Log.d("POSITIONING", totalDuration + ":" + currentDuration);
                        long timeRemained = (totalDuration - currentDuration) / 1000;
                        int minutes = 0;
                        duration.setVisibility(View.VISIBLE);
                        duration.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, timeRemained));
                    }
                }
            }
        });
    }

    /**
     * Hides this page's mute icon and the PlayerView that instantiateItem just stored in
     * videoView, then loads the CDN image progressively, reusing the view's old controller.
     */
    private void loadImage(final MinimalMediaEntity media, ZoomableDraweeView imageView) {
        imageView.setVisibility(View.VISIBLE);
        ivMute.setVisibility(View.GONE);
        if (this.videoView != null) {
            this.videoView.setVisibility(View.GONE);
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(ViewUtils.cdnizeImage(media.getMediaName())))
                .setProgressiveRenderingEnabled(true)
                .build();

        imageView.setController(Fresco
                .newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(imageView.getController())
                .build());
    }

    /**
     * frame(1000) asks Glide for the frame at 1000 microseconds as the thumbnail, which stays over
     * the player until the player reports ready.
     */
    private void loadVideo(final View layout, final MinimalMediaEntity media, final PlayerView videoView, ImageView imageView, int index) {
        String videoUrl = ViewUtils.cdnizeVideo(media.getMediaName());
        // Video thumbnail
        {
            Glide.with(layout).asBitmap()
                    .load(videoUrl)
                    .apply(new RequestOptions().frame(1000))
                    .into(imageView);
        }
        initializePlayer(videoView, media, imageView, index);
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        // The slot is released and cleared so that building the page at this position again
        // creates a fresh player, since a released ExoPlayer cannot be reused.
        container.removeView((View) object);
        if (players[position] != null) {
            players[position].release();
            players[position] = null;
        }
    }

    @Override
    public int getCount() {
        return mediaList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, final int position) {
        // ivMute and tvDuration are reassigned here first because loadImage, initializePlayer and
        // its listener work on these fields rather than on local views.
        View itemView = inflater.inflate(R.layout.sliding_media_layout, container, false);

        final MinimalMediaEntity entity = mediaList.get(position);

        final ZoomableDraweeView imageView = itemView.findViewById(R.id.image);
        ivMute = itemView.findViewById(R.id.iv_mute);
        tvDuration = itemView.findViewById(R.id.tv_duration);

        if (entity.isPhoto()) {
            tvDuration.setVisibility(View.GONE);
            this.videoView = itemView.findViewById(R.id.video_view);
            loadImage(entity, imageView);
        } else {
            // set duration text
            tvDuration.setVisibility(View.VISIBLE);
            // The initial label shows the whole length in seconds, for example 42000 gives 00:42;
            // with no media size the layout's own text remains.
            if(entity.getMediaSize() != null) {
                int seconds = entity.getMediaSize().getLength() / 1000;
                int minutes = 0;
                tvDuration.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
            }
            this.videoView = itemView.findViewById(R.id.video_view);
            this.videoView.setVisibility(View.VISIBLE);
            // FIXED_WIDTH keeps the view's width and derives its height from the video's aspect
            // ratio.
            this.videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
            loadVideo(itemView, entity, videoView, imageView, position);
        }

        // On a video page, a tap first re-points ivMute to this page's icon. It then resumes the
        // video if its player is paused, or otherwise flips the mute state.
        itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(mediaList, position);
            }

            if (mediaList.get(position).isVideo()) {
                ivMute = itemView.findViewById(R.id.iv_mute);
                if (this.isPaused(position)) {
                    resumeVideo(position);
                } else {
                    toggleVideoSound(position);
                }
            }
        });

        container.addView(itemView);
        return itemView;
    }

    /**
     * Flips the static mute flag and applies it to this slot: leaving mute restores getMusicVolume
     * and hides the icon, while entering mute sets volume 0 and shows it. Because the flag is
     * static, later pages and resumeVideo follow the same choice.
     */
    private void toggleVideoSound(int index) {
        if(MiveroApplication.initialized) {
            players[index].setVolume(MiveroApplication.getMusicVolume());
            MiveroApplication.initialized = false;
            ivMute.setVisibility(View.GONE);
        } else {
            MiveroApplication.initialized = true;
            players[index].setVolume(0);
            ivMute.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true only for an existing player whose playWhenReady is false; empty slots report
     * false.
     */
    public boolean isPaused(int index) {
        if (this.players[index] != null) {
            return ! this.players[index].getPlayWhenReady();
        }
        return false;
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        return view.equals(object);
    }

    /**
     * Pauses every slot, and through pauseVideo(int) clears IS_PLAYING and whois_playing as well.
     */
    public void pauseVideo() {
        for (int i = 0; i < this.players.length; i++) {
            pauseVideo(i);
        }
    }

    /**
     * Clears the global IS_PLAYING and whois_playing even when this slot is empty or was not the
     * one playing.
     */
    public void pauseVideo(int index) {
        if (this.players[index] != null) {
            this.players[index].setPlayWhenReady(false);
            int playbackState = this.players[index].getPlaybackState();
        }
        HomeFragment.IS_PLAYING = false;
        whois_playing = -1;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    public void resumeVideo() {
        resumeVideo(mCurrentPosition);
    }

    /**
     * First pauses every other slot, which also clears both playing markers, then applies the mute
     * flag to this player and starts it. If this slot is empty, nothing starts and both markers
     * stay cleared.
     */
    public void resumeVideo(int index) {
        for (int i = 0; i < this.players.length; i++) {
            if (index != i) {
                pauseVideo(i);
            }
        }
        if (this.players[index] != null) {
            if(MiveroApplication.initialized) {
                players[index].setVolume(0);
                ivMute.setVisibility(View.VISIBLE);
            } else {
                players[index].setVolume(MiveroApplication.getMusicVolume());
                ivMute.setVisibility(View.GONE);
            }
            this.players[index].setPlayWhenReady(true);
            int playbackState = this.players[index].getPlaybackState();
            HomeFragment.IS_PLAYING = true;
            whois_playing = index;
        }
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Example: with autoPlay on and nothing playing, selecting page 2 resumes slot 2 and sets
        // whois_playing to 2, and the second branch then pauses and resumes 2 again. Moving on to
        // page 3 skips the first branch, pauses 2 and resumes 3. With autoPlay off, only a page
        // that is already playing passes playback to the new position.
        mCurrentPosition = position;
        if (whois_playing == -1 && !HomeFragment.IS_PLAYING && autoPlay) {
            resumeVideo(position);
        }
        if (whois_playing != -1) {
            pauseVideo(whois_playing);
            resumeVideo(position);
        }
        Log.d("PrimaryItem", "#" + position);
        super.setPrimaryItem(container, position, object);
    }

    /**
     * Receives the whole media list together with the tapped position.
     */
    public interface OnItemClickListener {
        void onItemClick(ArrayList<MinimalMediaEntity> post, int position);
    }
}
