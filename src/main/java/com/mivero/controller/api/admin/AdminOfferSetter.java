/*
 * Sets an offer title and description for the item named by params[0] through the admin set/offer
 * endpoint, then gives the server's text reply to an OnPostExecute callback. params[1] and
 * params[2] are URL-encoded as UTF-8 before going into the query, while params[0] is inserted as a
 * raw path segment. On a "notValid" reply, SessionHandler is started with a listener that repeats
 * the request with all three params.
 */
package com.mivero.controller.api.admin;

import android.app.Activity;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public class AdminOfferSetter extends AsyncTask<String, String, String> {
    private final Activity activity;
    private final OnPostExecute<String> onPostExecute;

    public AdminOfferSetter(Activity activity, OnPostExecute<String> onPostExecute) {
        this.activity = activity;
        this.onPostExecute = onPostExecute;
    }

    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        try {
            // URLEncoder applies form encoding, so a title like "a b&c" becomes "a+b%26c" and
            // cannot split the query into extra parameters.
            url = new URL("http://cityguide.example/m/admin/" + params[0] + "/set/offer?offerTitle=" + URLEncoder.encode(params[1], "UTF-8") + "&offerDsc=" + URLEncoder.encode(params[2], "UTF-8"));
        } catch (MalformedURLException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String returnValue = ApiUtils
                .sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(activity).getCache("session"));
        if (returnValue == null)
            return null;
        else if (returnValue.equals("notValid")) {
            (new SessionHandler(new SessionHandler.SessionListener() {
                // All three params are forwarded, so the retried task sends the same path segment,
                // title and description.
                @Override
                public void OnReceived() {
                    (new AdminOfferSetter(activity, onPostExecute)).execute(params[0],params[1],params[2]);
                }
            }, activity)).handle();
            return null;
        } else
            return returnValue;
    }

    @Override
    protected void onPostExecute(String s) {
        // Only a non-null reply is passed on; the "notValid" path returns null and produces no
        // callback.
        if (s != null) {
            onPostExecute.onPostExecute(s);
        }
    }

    @NonNull
    public String getUserId() {
        // Yields the "id" preference, or an empty string when it has not been saved.
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("id", "");
    }
}
