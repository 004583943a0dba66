// Stand-in for tus-android-client 0.1.10 TusPreferencesURLStore (not served): upload URLs kept in SharedPreferences.
package io.tus.android.client;

import android.content.SharedPreferences;

import io.tus.java.client.TusURLStore;

import java.net.MalformedURLException;
import java.net.URL;

public class TusPreferencesURLStore implements TusURLStore {
    private final SharedPreferences preferences;

    public TusPreferencesURLStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public URL get(String fingerprint) {
        String urlStr = preferences.getString(fingerprint, "");
        if (urlStr.isEmpty()) {
            return null;
        }
        try {
            return new URL(urlStr);
        } catch (MalformedURLException e) {
            remove(fingerprint);
            return null;
        }
    }

    @Override
    public void set(String fingerprint, URL url) {
        preferences.edit().putString(fingerprint, url.toString()).apply();
    }

    @Override
    public void remove(String fingerprint) {
        preferences.edit().remove(fingerprint).apply();
    }
}
