/*
 * Feeds a ViewPager with full-screen pages, one per MediaEntity in the list given to the
 * constructor, each inflated from full_sliding_images_layout. instantiateItem branches on isPhoto:
 * photo pages get a blurred Glide background and a zoomable Fresco image, and every other entry
 * gets a blurred background, a first-frame thumbnail and the adapter's single SimpleExoPlayer.
 * That player is created on the first video page and then rebound to each video page built later.
 * Taps on the zoomable image or on the page go to the listener set through setOnItemClickListener.
 * addItems appends to the caller's own list, and pauseVideo stops the shared player without
 * releasing it.
 */
package com.mivero.ui.common.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivero.R;
import com.mivero.domainv2.entities.common.MediaEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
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
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.zoomable.ZoomableDraweeView;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class FullSlidingImageAdapter extends PagerAdapter {

    private Context context;
    /**
     * The caller's list, kept without copying, so addItems changes it for the caller too and
     * getCount reads its live size.
     */
    private ArrayList<MediaEntity> images;
    private LayoutInflater inflater;
    private OnItemClickListener onItemClickListener;
    /**
     * Holds the PlayerView of the most recently instantiated page, which a photo page hides on
     * itself.
     */
    private PlayerView videoView;
    /**
     * One player for the whole adapter, created lazily in initializePlayer and reused by every
     * later video page; destroyItem leaves it untouched.
     */
    private SimpleExoPlayer player;

    /**
     * Receives the page's entity and its pager position when the page or its zoomable image is
     * tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(MediaEntity post, int position);
    }

    public FullSlidingImageAdapter(Context context, ArrayList<MediaEntity> post) {
        this.context = context;
        this.images = post;

        inflater = LayoutInflater.from(context);
    }

    /**
     * Wraps the URI in an extractor-based progressive source read through an HTTP data source with
     * no cache layer.
     */
    private MediaSource buildMediaSource(Uri uri) {
        return new ExtractorMediaSource.Factory(
                new DefaultHttpDataSourceFactory("exoplayer-codelab")).
                createMediaSource(uri);
    }

    /**
     * Binds the shared player to the given PlayerView and prepares it with the entity's CDN video,
     * starting from position zero because resetPosition is true.
     */
    private void initializePlayer(PlayerView player, final MinimalMediaEntity entity, final ImageView placeholder) {
        if (this.player == null) {
            this.player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(context), new DefaultTrackSelector(), new DefaultLoadControl());
            this.player.setPlayWhenReady(true);
        }

        this.player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.setPlayer(this.player);
        Uri uri = Uri.parse(ViewUtils.cdnizeVideo(entity.getMediaName()));
        MediaSource mediaSource = buildMediaSource(uri);
        this.player.prepare(mediaSource, true, false);

        // Each call adds another listener to the shared player, and each one hides only the
        // placeholder thumbnail captured for its own page once playback is ready.
        this.player.addListener(new Player.DefaultEventListener() {
            @Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_READY) {
                    placeholder.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads the same CDN image twice: Glide blurs it into the back view (BlurTransformation radius
     * 40, sampling 5), and Fresco renders it progressively into the zoomable view.
     */
    private void loadImage(final MinimalMediaEntity media, ZoomableDraweeView imageView, ImageView videoImage) {
        Glide.with(videoImage)
                .load(ViewUtils.cdnizeImage(media.getMediaName()))
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(40, 5)))
                .into(videoImage);

        imageView.setVisibility(View.VISIBLE);
        // instantiateItem has just pointed videoView at this page's PlayerView, so hiding it
        // removes the player area from the photo page.
        if (this.videoView != null) {
            this.videoView.setVisibility(View.GONE);
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(ViewUtils.cdnizeImage(media.getMediaName())))
                .setProgressiveRenderingEnabled(true)
                .build();

        // Passing the view's current controller lets Fresco reuse it rather than build every part
        // of the controller anew.
        imageView.setController(Fresco
                .newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(imageView.getController())
                .build());
    }

    /**
     * Plays the video in a platform VideoView: resumes it if it already holds media, hides the
     * thumbnail and loops once prepared, and starts playback with a hidden MediaController.
     */
    private void loadVideo(final View layout, final MinimalMediaEntity media, final VideoView videoView, final ImageView imageView, ImageView videoImage) {
        // VideoView reports a duration of -1 until it has prepared media, so resume is called only
        // on a view that was already playing something.
        if (videoView.getDuration() != -1) {
            videoView.resume();
        }

        videoView.setOnPreparedListener(mp -> {
            imageView.setVisibility(View.GONE);
            mp.setLooping(true);
        });

        String videoUrl = ViewUtils.cdnizeVideo(media.getMediaName());

        // frame(1) asks Glide for the frame at 1 microsecond, which in effect is the video's first
        // frame, to use as the thumbnail.
        Glide.with(layout)
                .asBitmap()
                .load(videoUrl)
                .apply(new RequestOptions().frame(1))
                .into(imageView);

        // Blur Image
        {
            Glide.with(layout).asBitmap()
                    .load(videoUrl)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                    .into(videoImage);
        }

        MediaController mediaController = new MediaController(layout.getContext());
        mediaController.setAnchorView(videoView);
        // The controller is attached but hidden, so the page shows no transport controls.
        mediaController.setVisibility(View.GONE);
        videoView.setMediaController(mediaController);

        videoView.setVideoPath(videoUrl);
        videoView.requestFocus();
        videoView.start();
    }

    /**
     * Used for every non-photo page: blurred background, first-frame thumbnail into imageView,
     * then the shared ExoPlayer, which hides that thumbnail once ready.
     */
    private void loadVideo(final View layout, final MinimalMediaEntity media, final PlayerView videoView, final ImageView imageView, ImageView videoImage) {
        String videoUrl = ViewUtils.cdnizeVideo(media.getMediaName());
        // Blur Image
        {
            Glide.with(layout).asBitmap()
                    .load(videoUrl)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                    .into(videoImage);
        }

        Glide.with(layout)
                .asBitmap()
                .load(videoUrl)
                .apply(new RequestOptions().frame(1))
                .into(imageView);

        initializePlayer(videoView, media, imageView);
    }

    /**
     * A null list is ignored. Otherwise items are appended and the pager refreshes; pages already
     * built keep their views because getItemPosition is not overridden.
     */
    public void addItems(ArrayList<MediaEntity> items) {
        if (items == null)
            return;

        this.images.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes only the view; the shared player stays bound to whatever PlayerView it was last
        // given.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = inflater.inflate(R.layout.full_sliding_images_layout, container, false);

        final MediaEntity entity = images.get(position);

        final ZoomableDraweeView imageView = itemView.findViewById(R.id.image);
        final ImageView videoImage = itemView.findViewById(R.id.back);
        final ImageView videoImageIcon = itemView.findViewById(R.id.iv_video);
        imageView.setAllowTouchInterceptionWhileZoomed(true);
        // Single taps on the zoomable image report the same entity and position as the page-level
        // click listener below.
        imageView.setTapListener(new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(entity, position);
                }
                return super.onSingleTapUp(e);
            }
        });

        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(entity, position);
            }
        });

        // Both branches point videoView at this page's PlayerView before loading, so the field
        // always names the page built last; loadImage hides it, and loadVideo binds the shared
        // player to it.
        if (entity.isPhoto()) {
            this.videoView = itemView.findViewById(R.id.player);
            loadImage(entity, imageView, videoImage);
        } else {
            videoImageIcon.setVisibility(View.VISIBLE);
            this.videoView = itemView.findViewById(R.id.player);
            this.videoView.setVisibility(View.VISIBLE);
            loadVideo(itemView, entity, videoView, imageView, videoImage);
        }

        container.addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Page keys are the inflated views that instantiateItem returns.
        return view.equals(object);
    }

    /**
     * Only clears playWhenReady. Since playWhenReady is set true only when the player is first
     * created, a video page prepared after this stays paused until something sets it again.
     */
    public void pauseVideo() {
        if (this.player != null) {
            this.player.setPlayWhenReady(false);
            int playbackState = this.player.getPlaybackState();
        }
    }

    /**
     * No pager state is saved or restored, so pages are always rebuilt from the list.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
