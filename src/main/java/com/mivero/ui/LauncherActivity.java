/*
 * Entry screen that subscribes the device to a messaging topic, then shows a full-screen splash
 * with the same background and logo, which hands off to a chosen activity. A first-launch flag in
 * the default preferences picks the intro screen once. After that, the login preferences and the
 * stored user id choose between sign-up and the recent-activity screen.
 */
package com.mivero.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.ui.intro.IntroActivity;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.ui.recent_activity.RecentActivity;
import com.google.firebase.messaging.FirebaseMessaging;

public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseMessaging.getInstance().subscribeToTopic("test");
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (sharedPreferences.getBoolean("is first time", true)) {
            EasySplashScreen config = new EasySplashScreen(LauncherActivity.this)
                    .withFullScreen()
                    .withTargetActivity(IntroActivity.class)
                    .withSplashTimeOut(1200)
                    .withBackgroundResource(R.drawable.login_background)
                    .withLogo(R.drawable.logo);
            View newView = config.create();
            setContentView(newView);
            // commit writes the flag before returning, so the next launch skips the intro.
            sharedPreferences.edit().putBoolean("is first time", false).commit();
        } else {
            MiveRoManager manager = MiveRoManager.getInstance(this);
            String myUserId = manager.getMyUserId();
            Class targetActivity;
            // An unconfirmed sign-up is checked first and wins even when a user id is stored; an
            // empty id also sends the user to sign-up.
            if (getSharedPreferences("login", MODE_PRIVATE).getBoolean("not confirmed", false)) {
                targetActivity = SignUpActivity.class;
            } else if (myUserId.isEmpty()) {
                targetActivity = SignUpActivity.class;
            } else {
                targetActivity = RecentActivity.class;
            }
            EasySplashScreen config = new EasySplashScreen(LauncherActivity.this)
                    .withFullScreen()
                    .withTargetActivity(targetActivity)
                    .withSplashTimeOut(1200)
                    .withBackgroundResource(R.drawable.login_background)
                    .withLogo(R.drawable.logo);
            View newView = config.create();
            setContentView(newView);
        }
    }
}
