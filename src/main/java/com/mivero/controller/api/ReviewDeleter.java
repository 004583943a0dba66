/*
 * Deletes the review whose id is params[0] for the user stored under "id" in default shared
 * preferences, then gives the server reply to the callback. On success it sets the cached
 * "review<userId>" entry to an empty string. A "notValid" reply makes SessionHandler renew the
 * session, and its listener re-runs the delete with the same id in a new task. In that case this
 * task returns null and its callback stays silent.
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

public class ReviewDeleter extends AsyncTask<String, String, String> {

    private final Activity activity;
    private final OnPostExecute<String> onPostExecute;

    public ReviewDeleter(Activity activity, OnPostExecute<String> onPostExecute) {
        this.activity = activity;
        this.onPostExecute = onPostExecute;
    }

    @Override
    protected String doInBackground(String... params) {
        URL api = null;
        try {
            // getUserId returns "" when no id is stored, which yields a bare "userID=" with no
            // value.
            api = new URL("http://app-backend.example/m/review/" + params[0] + "/delete?userID=" + getUserId());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        MiveRoManager miveRoManager = MiveRoManager.getInstance(activity);
        String result, apiResult = ApiUtils.sendRequestToApiAndGetResult(api, miveRoManager.getCache("session"));
        if (apiResult == null)
            result = null;
        else if (apiResult.equals("notValid")){
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new ReviewDeleter(activity, onPostExecute).execute(params[0]);
                }
            }, activity).handle();
            result = null;
        }
        else {
            result = apiResult;
            // This overwrites the entry with "" rather than removing it. For user "42" the key is
            // "review42", the same key ReviewSender and ReviewLiker clear, though they take the id
            // from params.
            miveRoManager.putToCache("review" + getUserId(), "");

        }

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        if (result != null)
            onPostExecute.onPostExecute(result);
    }

    /**
     * Read fresh on each call, so the URL and the cache key use whatever id is stored at that
     * moment.
     */
    @NonNull
    public String getUserId() {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("id", "");
    }
}
