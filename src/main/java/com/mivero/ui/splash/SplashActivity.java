/*
 * Decides at launch between the consent screen and the routing task. The consent flag is read from
 * SharedPrefsRepository. When the flag is missing or false, the consent screen opens in the
 * current task and this screen finishes at once. Otherwise the routing task is posted to the main
 * thread, so it runs after onCreate returns.
 */
package com.mivero.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.intro.GoogleAgreeActivity;

import app.callbacks2.MultiCaseTask;

/**
 * The launcher. Until the consent screen has been accepted it opens GoogleAgreeActivity, which
 * routes on by itself; otherwise MultiCaseTask (kind 9) picks Start, Intro or Main from the
 * stored session and closes this screen.
 */
public class SplashActivity extends AppCompatActivity {

    public SharedPrefsRepository prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new SharedPrefsRepository(this);
        if (!prefs.getBooleanCache("isAgreeGoogle", false)) {
            openActivity(this, GoogleAgreeActivity.class, false);
            finish();
            return;
        }
        new Handler(Looper.getMainLooper()).post(new MultiCaseTask(this, 9));
    }

    /**
     * Starts the given screen; with clearTask it becomes the root of a fresh task.
     */
    public void openActivity(Context context, Class<?> target, boolean clearTask) {
        Intent intent = new Intent(context, target);
        if (clearTask) {
            // NEW_TASK together with CLEAR_TASK removes every activity already in the task, so
            // back cannot return to the screen that started the new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }
}
