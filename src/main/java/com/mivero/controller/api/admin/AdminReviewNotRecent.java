/*
 * Sends one review id, the first execute argument, to the review notrecent admin endpoint and
 * delivers the reply string to the callback. doInBackground builds the query from the stored user
 * id and the review id, sends it with the cached session, and treats a "notValid" reply as an
 * expired session: SessionHandler renews it and its listener reruns the request in a new task.
 * onPostExecute forwards only non-null replies.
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

import java.net.MalformedURLException;
import java.net.URL;

public class AdminReviewNotRecent extends AsyncTask<String, String, String> {

    private final Activity activity;
    private final OnPostExecute<String> onPostExecute;

    public AdminReviewNotRecent(Activity activity, OnPostExecute<String> onPostExecute) {
        this.activity = activity;
        this.onPostExecute = onPostExecute;
    }


    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        try {
            // With stored id "2" and params {"40"}, the query is userID=2&reviewID=40.
            url = new URL("http://panel.example/m/admin/new/review/notrecent?" +
                    "userID=" + getUserId() +
                    "&reviewID=" + params[0]
            );
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String response = ApiUtils.sendRequestToApiAndGetResult(url,
                MiveRoManager.getInstance(activity).getCache("session"));
        if (response == null) return null;
        else if (response.equals("notValid")) {
            // session expired: renew it and retry the request
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    // The retry needs a new instance because an AsyncTask runs just once; it
                    // passes the same review id and callback on.
                    new AdminReviewNotRecent(activity, onPostExecute).execute(params[0]);
                }
            }, activity).handle();
            // This attempt produces no callback; the retry supplies the reply.
            return null;
        }
        return response;
    }

    @Override
    protected void onPostExecute(String jsonFromServer) {
        if (jsonFromServer != null) {
            onPostExecute.onPostExecute(jsonFromServer);
        }
    }

    @NonNull
    public String getUserId() {
        // Returns an empty string if no id has been stored.
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("id", "");
    }

}
