// Stand-in for the AppMetrica SDK (an analytics service, not rebuilt): activation and events are
// logged, nothing is sent anywhere.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class YandexMetrica {
    private static final String TAG = "AppMetrica";
    private static YandexMetricaConfig config;
    private static String userProfileId;

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
        Log.d(TAG, "activated");
    }

    public static void setUserProfileID(String id) {
        userProfileId = id;
    }

    /**
     * Registers no lifecycle callbacks, unlike the SDK, which tracks activity starts and stops.
     */
    public static void enableActivityAutoTracking(Application application) {
        Log.d(TAG, "activity tracking on");
    }

    public static void reportEvent(String event) {
        if (config != null) Log.d(TAG, event + " (user " + userProfileId + ")");
    }
}
