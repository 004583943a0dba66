/*
 * Makes the current user follow another user through the API and passes the server's reply to a
 * callback on the UI thread. The follower id is read from default SharedPreferences by getUserId,
 * while the session comes from the MiveRoManager cache. After a successful reply the current
 * user's cached profile is blanked. A "notValid" reply goes to SessionHandler instead, whose
 * listener repeats the follow with the same target id.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class FollowAdder extends AsyncTask<String, String, String> {
    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    public FollowAdder(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        try {
            // The path carries the current user's id and the query carries params[0], the user to
            // follow; an empty stored id yields "/m/following/user//add".
            url = new URL("http://api.example" + "/m/following/user/" + getUserId() + "/add?userID=" + params[0]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        MiveRoManager miveRoManager = MiveRoManager.getInstance(context);
        String result = ApiUtils.sendRequestToApiAndGetResult(url, miveRoManager.getCache("session"));

        if (result == null) {
            result = null;
        } else if (!result.equals("notValid")) {
            // Overwrites the entry keyed "profile" plus the current user's id with an empty
            // string, so the profile text cached before the follow is no longer held there.
            miveRoManager.putToCache("profile" + miveRoManager.getMyUserId(), "");
        } else {
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    // The retry builds a new task because an AsyncTask instance runs only once.
                    new FollowAdder(onPostExecute, context).execute(params[0]);
                }
            }, context).handle();
            result = null;
        }

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        if (result != null) {
            onPostExecute.onPostExecute(result);
        }
    }

    @NonNull
    public String getUserId() {
        // Returns "" when no "id" preference has been stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("id", "");
    }
}
