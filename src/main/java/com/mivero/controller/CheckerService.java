/*
 * Runs a daily timer that clears the MiveRoManager cache once enough days have passed since the
 * "cache start" time kept in default shared preferences, then restarts the count from now. The
 * timer lives from onCreate to onDestroy. Intents are never queued, so onHandleIntent does
 * nothing.
 */
package com.mivero.controller;

import android.app.IntentService;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Checker Service automatically clears cach files
 */

public class CheckerService extends IntentService {
    public Context context;
    private Timer timer;

    public CheckerService() {
        super("Cache Cleaner");
        context = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        final SharedPreferences mSharedPreference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Zero is the default when no start time is stored, and in that case every run
                // only logs.
                final long startTime = mSharedPreference.getLong("cache start", 0);
                if (startTime == 0) {
                    Log.e("PELEGRAM", "Lifetime not specified");
                } else {
                    Calendar startTimeCalendar = Calendar.getInstance();
                    startTimeCalendar.setTimeInMillis(startTime);
                    Calendar nowCalendar = Calendar.getInstance();
                    // Moves today back by the start's day of year minus one. For example, start
                    // day 100 and today day 102 give day 3, so the cache is cleared.
                    nowCalendar.add(Calendar.DAY_OF_YEAR, -startTimeCalendar.get(Calendar.DAY_OF_YEAR) + 1);
                    if (nowCalendar.get(Calendar.DAY_OF_YEAR) >= 3) {
                        MiveRoManager miveRoManager = MiveRoManager.getInstance(getApplicationContext());
                        miveRoManager.clearCache();
                        mSharedPreference.edit().putLong("cache start", Calendar.getInstance().getTimeInMillis()).commit();
                    }
                }
            }
        }, 1000, 86400000); //24 hours
    }

    public void onStart(Intent intent, int startid) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Because neither this nor onStart calls the IntentService version, intents never reach
        // onHandleIntent and the service does not stop itself. START_STICKY asks the system to
        // recreate it after it is killed.
        return Service.START_STICKY;
    }

    public void onDestroy() {
        // Stops the timer thread so the daily task does not outlive the service.
        timer.cancel();
        super.onDestroy();
    }

    protected void onHandleIntent(Intent intent) {
    }

}
