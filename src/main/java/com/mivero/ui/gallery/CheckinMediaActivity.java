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

import bf.a0_2;
import bf.c0;
import bf.g_2;
import bf.h0_2;
import bf.i_2;
import bf.j_2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mivero.MiveroApplication;
import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.google.android.exoplayer2.ui.PlayerView;

import mg.k_2;
import mg.m_2;
import mg.o_2;
import mg.r_2;

import og.z_2;

import xf.w_2;

/**
 * Shows one check-in media item, either as an image or as a played stream, chosen by the "isPhoto"
 * extra.
 */
public class CheckinMediaActivity extends BaseActivity implements ResponseCallback, c0.b_2 {
    @BindView
    public Toolbar toolbar;
    @BindView
    public PlayerView pvPlayer;
    @BindView
    public ImageView ivImage;
    @BindView
    public ProgressBar pbProgress;
    public h0_2 player;

    public boolean isPhoto;
    public String mediaUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(q0.a_2.b(this, R.color.colorPrimaryDark));
        }
        setContentView(R.layout.activity_checkin_media);

        ButterKnife.bind(this, getWindow().getDecorView());


        toolbar.setNavigationIcon(R.drawable.ic_arrow_forward_white);
        toolbar.setNavigationOnClickListener(new CloseClickListener(this));

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Without the "url" extra both fields keep their defaults, so the player branch runs with
        // a null url and nothing is loaded.
        if (getIntent().hasExtra("url")) {
            mediaUrl = getIntent().getStringExtra("url");
            isPhoto = getIntent().getBooleanExtra("isPhoto", false);
        }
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
            // The player is built once and reused; onDestroy releases it and resets the field to
            // null.
            if (player == null) {
                g_2 loadControl = new g_2(new k_2(true, 16),
                        3 * 1000,
                        5 * 1000,
                        1500,
                        2000,
                        -1,
                        true);
                m_2 bandwidthMeter = new m_2();
                jg.a_2.d_2 trackSelectionFactory = new jg.a_2.d_2(bandwidthMeter);
                jg.c_2 trackSelector = new jg.c_2(trackSelectionFactory);

                i_2 renderer = new i_2(this);

                player = bf.k_2.a(this, renderer, trackSelector, loadControl);
                // MiveroApplication.initialized is used as a shared mute flag: true gives
                // volume 0, false gives full volume 1, so the choice carries across screens.
                player.T(MiveroApplication.initialized ? 0 : 1);
                pvPlayer.setPlayer(player);
            }
            // A source is prepared only when a url was given; otherwise the player stays empty.
            if (mediaUrl != null) {
                Uri uri = Uri.parse(mediaUrl);
                m_2 bandwidthMeter = new m_2();
                o_2 dataSourceFactory = new o_2(this, z_2.o(this, getString(R.string.app_name)),
                        bandwidthMeter);

                r_2 loadErrorHandlingPolicy = new r_2();
                hf.e extractorsFactory = new hf.e();
                xf.e audioSource = new xf.e(
                        uri,
                        dataSourceFactory,
                        extractorsFactory,
                        loadErrorHandlingPolicy,
                        null,
                        1048576,
                        null
                );

                player.d(audioSource, true, true);
                player.u(true);
                player.V();
                // addIfAbsent keeps this listener from being registered twice.
                player.c.h.addIfAbsent(new bf.c_2.a_2(this));

            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.e();
            player = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is stopped on pause and started again in onRestart, so the media does not keep
        // playing while the screen is hidden.
        if (player != null) {
            player.u(false);
            player.i();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (player != null) {
            player.u(true);
            player.i();
        }
    }

    @OnClick
    public void onBackClick() {
        finish();
    }

    // Toggles the shared mute flag and applies it to the player volume.
    @OnClick
    public void onMuteClick() {
        if (player != null) {
            // The flag is flipped before the volume is set, so the next screen reads the new mute
            // state.
            boolean mute = !MiveroApplication.initialized;
            MiveroApplication.initialized = mute;
            player.T(mute ? 0 : 1);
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
    public void o(w_2 trackGroups, jg.g_2 trackSelections) {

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
    public void B(boolean playWhenReady, int playbackState) {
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
    public void R(boolean value) {
    }

    @Override
    public void h(a0_2 parameters) {
    }

    @Override
    public void z(bf.i0_2 timeline, Object manifest, int reason) {
    }

    @Override
    public void M(bf.i0_2 timeline, int reason) {
        Utils.notifyTimelineChanged(this, timeline, reason);
    }

    @Override
    public void e(boolean value) {
    }

    @Override
    public void w(boolean value) {

    }

    @Override
    public void D(int value) {
    }

    @Override
    public void d(int value) {
    }

    @Override
    public void m() {

    }

    @Override
    public void g(j_2 error) {
    }


    @Override
    public void f(int value) {
    }
}
