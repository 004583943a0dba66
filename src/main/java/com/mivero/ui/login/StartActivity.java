/*
 * Entry screen with a background image list and two buttons that lead to login and signup.
 * onCreate binds the views and clears the stored user when presenter.type is 0. It then installs a
 * vertical layout manager with very slow smooth scrolls, posts an AutoScroller runnable on a
 * Handler and attaches a BackImageAdapter. onDestroy removes that runnable so it cannot fire after
 * the activity is gone. The request and response callback overrides all have empty bodies.
 */
package com.mivero.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.auth2.ConfigFetchCallback;

import app.base.BasePersianActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.network.callback.ResponseCallback;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.BaseResponse;

import java.util.Objects;

import app.login.listener.AutoScroller;
import app.login.listener.TouchBlocker;

public class StartActivity extends BasePersianActivity implements ResponseCallback {
    public static final int NONE_CODE = 0;
    public ConfigFetchCallback presenter;
    @BindView(R.id.ll_main)
    public View llMain;
    @BindView(R.id.rv_back)
    public androidx.recyclerview.widget.RecyclerView rvBack;
    /**
     * Reset to 0 in onCreate before the runnable is posted.
     */
    public int currentPage = 0;

    public Runnable startRunnable;
    public Handler handler;


    @Override
    public void onRequestStart() {
    }


    @Override
    public void onCancel() {

    }

    @Override
    public void onRequestFinish() {

    }


    /**
     * removeCallbacks needs the handler and runnable created in onCreate, and it drops any pending
     * post before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        Objects.requireNonNull(presenter);
        handler.removeCallbacks(startRunnable);
        super.onDestroy();
    }

    @Override
    public void onResponseCode(int i, BaseResponse baseResponse) {
    }

    @Override
    public void onSuccess2(BaseResponse baseResponse) {
    }

    @Override
    public void onFailure(int i, BaseResponse baseResponse) {
    }

    @Override
    public void onEmpty(BaseResponse baseResponse) {
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_start);
        Log.d("LoginWithGoogleActivity", "onCreate");
        // Fills llMain and rvBack, so it has to run before they are used below.
        ButterKnife.bind(this, getWindow().getDecorView());
        // Only type 0 does anything: presenter.value is then treated as a SharedPrefsRepository
        // and the stored user is cleared. Any other value skips this.
        switch (this.presenter.type) {
            case 0:
                ((SharedPrefsRepository) this.presenter.value).clearUser();
                break;
        }
        llMain.setOnTouchListener(TouchBlocker.instance);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(StartActivity.this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {

                // Slow scroller for the background images
                RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(StartActivity.this) {
                    @Override
                    public float calculateSpeedPerPixel(DisplayMetrics metrics) {
                        // Returns milliseconds per pixel. At 480 dpi this gives 100000/480 ≈ 208
                        // ms per pixel, which is 4000 times the LinearSmoothScroller default of
                        // 25/dpi, so smooth scrolls crawl.
                        return 100000f / (float) metrics.densityDpi;
                    }
                };
                scroller.setTargetPosition(i);
                startSmoothScroll(scroller);
            }
        };
        currentPage = 0;
        handler = new Handler();
        startRunnable = new AutoScroller(this);
        // A 0 ms delay still queues the runnable, so it runs after onCreate returns and after the
        // adapter below is attached.
        handler.postDelayed(startRunnable, 0L);
        rvBack.setLayoutManager(linearLayoutManager);
        rvBack.setHasFixedSize(true);
        // 1000 is far above the adapter's 20 items, so once created, every item view can stay
        // cached instead of being rebound.
        rvBack.setItemViewCacheSize(1000);
        rvBack.setDrawingCacheEnabled(true);
        rvBack.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
        rvBack.setAdapter(new BackImageAdapter());
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("LoginWithGoogleActivity", "onResume");
    }


    @OnClick
    public void onLoginClick(View view) {
        Objects.requireNonNull(appComponent);
        startActivity(new Intent(this, LoginWithGoogleActivity.class));

    }

    @OnClick
    public void onSignupClick(View view) {
        appComponent.openSignup(this, "\u062b\u0628\u062a\u200c\u0646\u0627\u0645");
    }
}
