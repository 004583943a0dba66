/*
 * Clears the "sms" shared preferences one second after the service is created and every two hours
 * after that, using a Timer that onDestroy cancels.
 */
package com.mivero.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SMSCacheCheckerService extends IntentService {
    private Timer timer;

    @Override
    public void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onStart(@Nullable Intent intent, int startId) {

    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @NotNull
    private Context context;

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        timer = new Timer();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // clear the cached SMS data every two hours
                SharedPreferences sharedPreferences = getSharedPreferences("sms", MODE_PRIVATE);

                // commit() writes synchronously, which is fine here because it runs on the Timer's
                // own thread, not the main thread.
                sharedPreferences.edit().clear().commit();
            }
        }, 1000, 60*60*2*1000);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {


    }

    public SMSCacheCheckerService() {
        super("Cache Cleaner");
        // The service is itself a Context, so getContext returns this instance.
        this.context = (Context) this;
    }
}
