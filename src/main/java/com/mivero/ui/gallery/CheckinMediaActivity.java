/*
 * Shows a single photo or video passed in the intent extras "url" and "isPhoto". A photo goes into
 * the ImageView through Glide, and anything else plays in an ExoPlayer view. The player is created
 * in onCreate only in video mode, stopped in onPause, resumed in onRestart and released in
 * onDestroy. In photo mode it stays null, so those player steps and the mute button do nothing.
 * The mute state lives in the static MiveroApplication.initialized, which is read when the player
 * is built and flipped by onMuteClick. Player state changes drive the progress bar, and the
 * remaining listener and ResponseCallback methods are empty except the two-argument timeline
 * callback.
 */
package com.mivero.ui.gallery;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.app.AppCompatDelegate;

import app.base.BaseActivity;
import app.base.CloseClickListener;
import app.media2.ImageUtils;
import app.network.callback.ResponseCallback;
import app.social.action.Utils;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.google.android.exoplayer2.ui.PlayerView;

import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.source.TrackGroupArray;

public class CheckinMediaActivity extends BaseActivity implements ResponseCallback, Player.EventListener {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.pv_player)
    public PlayerView pvPlayer;
    @BindView(R.id.iv_image)
    public ImageView ivImage;
    @BindView(R.id.pb_progress)
    public ProgressBar pbProgress;
    public SimpleExoPlayer player;

    public boolean isPhoto;
    public String mediaUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The status bar colour is set only from Android M up; on older versions the window
            // keeps its theme colour.
            getWindow().setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        setContentView(R.layout.activity_checkin_media);

        ButterKnife.bind(this, getWindow().getDecorView());


        toolbar.setNavigationIcon(R.drawable.ic_arrow_forward_white);
        toolbar.setNavigationOnClickListener(new CloseClickListener(this));

        // This AppCompat switch is static and process-wide, so it affects vector resources loaded
        // anywhere in the app, not just on this screen.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Without a "url" extra both fields keep their defaults, null and false. The video branch
        // then runs and builds the player, but the null check below skips preparing any media.
        if (getIntent().hasExtra("url")) {
            mediaUrl = getIntent().getStringExtra("url");
            isPhoto = getIntent().getBooleanExtra("isPhoto", false);
        }
        // Photo mode hides the player view and never creates a player, leaving player null for the
        // rest of the activity.
        if (isPhoto) {
            ivImage.setVisibility(View.VISIBLE);
            pvPlayer.setVisibility(View.GONE);
            com.bumptech.glide.Glide.with(this)
                    .load(ImageUtils.resolveUrl(mediaUrl))
                    .apply(ImageUtils.placeholderOptions())
                    .into(ivImage);
        } else {
            ivImage.setVisibility(View.GONE);
            pvPlayer.setVisibility(View.VISIBLE);
            if (player == null) {
                // Buffering starts playback once 1500 ms is buffered, or 2000 ms after a rebuffer,
                // and keeps the buffer between 3000 and 5000 ms. -1 leaves the byte target to be
                // derived from the selected tracks, and true lets the time thresholds win over the
                // size threshold.
                DefaultLoadControl loadControl = new DefaultLoadControl(new DefaultAllocator(true, 16),
                        3 * 1000,
                        5 * 1000,
                        1500,
                        2000,
                        -1,
                        true);
                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
                // Track selection adapts to bandwidth measured by the meter created just above.
                com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory trackSelectionFactory = new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory(bandwidthMeter);
                com.google.android.exoplayer2.trackselection.DefaultTrackSelector trackSelector = new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(trackSelectionFactory);

                DefaultRenderersFactory renderer = new DefaultRenderersFactory(this);

                player = com.google.android.exoplayer2.ExoPlayerFactory.newSimpleInstance(this, renderer, trackSelector, loadControl);
                // MiveroApplication.initialized is used as a shared mute flag: true gives
                // volume 0, false gives full volume 1, so the choice carries across screens.
                player.setVolume(MiveroApplication.initialized ? 0 : 1);
                pvPlayer.setPlayer(player);
            }
            if (mediaUrl != null) {
                Uri uri = Uri.parse(mediaUrl);
                // A second bandwidth meter is made for the data source, separate from the one
                // given to the track selector.
                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)),
                        bandwidthMeter);

                DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
                com.google.android.exoplayer2.extractor.DefaultExtractorsFactory extractorsFactory = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory();
                // The URL is read as a single progressive media file by the default extractors; no
                // adaptive stream manifest is handled here.
                com.google.android.exoplayer2.source.ExtractorMediaSource audioSource = new com.google.android.exoplayer2.source.ExtractorMediaSource(
                        uri,
                        dataSourceFactory,
                        extractorsFactory,
                        loadErrorHandlingPolicy,
                        null,
                        1048576,
                        null
                );

                // Both flags reset position and state, so playback starts from the beginning with
                // no earlier timeline; setPlayWhenReady(true) then starts it once enough is
                // buffered.
                player.prepare(audioSource, true, true);
                player.setPlayWhenReady(true);
                // Registering this activity lets onPlayerStateChanged toggle the progress bar and
                // onTimelineChanged forward timeline changes; this happens only when a URL was
                // given.
                player.addListener(this);

            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Release frees the player's resources, and the null assignment keeps the onPause and
            // onRestart checks from touching a released player.
            player.release();
            player = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // Playback only pauses; the player and its buffer are kept so onRestart can resume
            // where it stopped.
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (player != null) {
            // onRestart runs only after the activity was stopped, so playback resumes on return to
            // the screen, not after a pause that never reached onStop.
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }

    @OnClick
    public void onBackClick() {
        finish();
    }

    // Toggles the shared mute flag and applies it to the player volume.
    @OnClick
    public void onMuteClick() {
        // With no player, as in photo mode, a tap leaves the shared flag untouched. Example: the
        // flag is false and the volume 1, a tap sets the flag true and the volume 0, and the next
        // CheckinMediaActivity opened then starts muted.
        if (player != null) {
            boolean mute = !MiveroApplication.initialized;
            MiveroApplication.initialized = mute;
            player.setVolume(mute ? 0 : 1);
        }
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {

    }


    @Override
    public void onCancel() {

    }

    @Override
    public void onResponseCode(int code, BaseResponse baseResponse) {

    }

    @Override
    public void onSuccess2(BaseResponse baseResponse) {

    }

    @Override
    public void onEmpty(BaseResponse baseResponse) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onFailure(int code, BaseResponse baseResponse) {

    }

    // The progress bar is shown for state 2 and hidden for state 3.
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Any other playback state leaves the bar's visibility as it was.
        switch (playbackState) {
            case 2:
                pbProgress.setVisibility(View.VISIBLE);
                break;
            case 3:
                pbProgress.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onIsPlayingChanged(boolean value) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    /**
     * The overload with a manifest is empty; only the two-argument form below forwards this
     * activity, the timeline and the reason to Utils.
     */
    @Override
    public void onTimelineChanged(com.google.android.exoplayer2.Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onTimelineChanged(com.google.android.exoplayer2.Timeline timeline, int reason) {
        Utils.notifyTimelineChanged(this, timeline, reason);
    }

    @Override
    public void onLoadingChanged(boolean value) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean value) {

    }

    @Override
    public void onRepeatModeChanged(int value) {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int value) {
    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }


    @Override
    public void onPositionDiscontinuity(int value) {
    }
}
