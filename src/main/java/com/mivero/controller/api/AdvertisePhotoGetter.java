/*
 * Requests ad image data from a fixed backend address and hands any non-null reply string to the
 * callback on the main thread. A "notValid" reply triggers a session refresh through
 * SessionHandler and a new AdvertisePhotoGetter run with the same activity and callback. The
 * current run then returns null, so its callback is skipped and only the retry delivers.
 */
package com.mivero.controller.api;

import android.app.Activity;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class AdvertisePhotoGetter extends AsyncTask<String, String, String> {
    private final OnPostExecute<String> onPostExecute;
    private final Activity activity;

    public AdvertisePhotoGetter(Activity activity, OnPostExecute<String> onPostExecute) {
        this.activity = activity;
        this.onPostExecute = onPostExecute;
    }

    @NonNull
    public String getUserId() {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("id", "");
    }

    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        try {
            url = new URL("http://backend.example/m/ads/image");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String result = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(activity).getCache("session"));
        if (result == null) {
            result = null;
        } else if (result.equals("notValid")) {
            SessionHandler sessionHandler = new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new AdvertisePhotoGetter(activity, onPostExecute).execute();
                }
            }, activity);
            sessionHandler.handle();
            result = null;
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        // A null result covers both a failed request and a reply that started a session refresh.
        if (result != null) {
            onPostExecute.onPostExecute(result);
        }
    }
}
