// Stand-in for play-services-analytics-impl Tracker (not served): keeps the screen name and logs each hit.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private static final String TAG = "GAv4";

    private final String trackingId;
    private final Map<String, String> params = new HashMap<>();

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    private void set(String key, String value) {
        if (key != null) {
            params.put(key, value);
        }
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    /** Sends a hit built by {@link HitBuilders}; there is no collection service here, so it is logged. */
    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(this.params);
        if (params != null) {
            hit.putAll(params);
        }
        if (trackingId != null) {
            hit.put("&tid", trackingId);
        }
        Log.d(TAG, "hit " + hit);
    }
}
