/*
 * Builder for a splash view. The with* calls set options and return the same instance, so options
 * must be set before create(), which reads them once. create() returns the layout for the caller
 * to show and, if a target screen is set, posts a delayed switch to it.
 */
package com.mivero.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Splash view of the legacy launcher: a background with the logo in the middle; after the time-out
 * it opens the target screen and finishes the launching activity.
 */
public class EasySplashScreen {
    private final Activity activity;
    private Class<?> targetActivity;
    /**
     * Delay before the switch, in milliseconds. It is 2000 unless withSplashTimeOut changes it.
     */
    private int splashTimeOut = 2000;
    private int backgroundResource;
    private int logo;
    private boolean fullScreen;

    public EasySplashScreen(Activity activity) {
        this.activity = activity;
    }

    public EasySplashScreen withFullScreen() {
        fullScreen = true;
        return this;
    }

    public EasySplashScreen withTargetActivity(Class<?> targetActivity) {
        this.targetActivity = targetActivity;
        return this;
    }

    public EasySplashScreen withSplashTimeOut(int timeOut) {
        this.splashTimeOut = timeOut;
        return this;
    }

    public EasySplashScreen withBackgroundResource(int resId) {
        this.backgroundResource = resId;
        return this;
    }

    public EasySplashScreen withLogo(int resId) {
        this.logo = resId;
        return this;
    }

    /** Builds the splash view and schedules the move to the target screen. */
    public View create() {
        if (fullScreen) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        RelativeLayout layout = new RelativeLayout(activity);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // A resource id of 0 means unset, so the background and the logo are each skipped when
        // never given.
        if (backgroundResource != 0) {
            layout.setBackgroundResource(backgroundResource);
        }
        if (logo != 0) {
            ImageView logoView = new ImageView(activity);
            logoView.setImageResource(logo);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            layout.addView(logoView, params);
        }
        // Without a target no switch is scheduled, and the splash stays as shown.
        if (targetActivity != null) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // If the activity was finished or destroyed during the wait, the switch is
                // dropped, so no new screen opens from a closed one.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // Finishing right after starting keeps the splash out of the back stack.
                activity.startActivity(new Intent(activity, targetActivity));
                activity.finish();
            }, splashTimeOut);
        }
        return layout;
    }
}
