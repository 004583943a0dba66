/*
 * Background task that asks whether one user follows another and hands the raw reply to the
 * callback on the main thread. When the server answers "notValid", it starts a session refresh
 * whose listener reruns the same query with the new session. This run's "notValid" result is
 * swallowed, so the callback fires once, from the rerun.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Asks whether the user (params[1]) follows another user (params[0]); the reply is JSON with a
 * boolean "isFollow". params[2] is the session. A failed request hands null to the callback.
 */
public class isFollowing extends AsyncTask<String, String, String> {
    private final Context context;
    private final OnPostExecute<String> onPostExecute;

    public isFollowing(Context context, OnPostExecute<String> onPostExecute) {
        // Application context, because the task and the refresh it may start can outlive the
        // calling screen.
        this.context = context.getApplicationContext();
        this.onPostExecute = onPostExecute;
    }

    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        try {
            // params[1] goes in the path and params[0] in the userID query, both without URL
            // encoding.
            url = new URL("http://api.example/m/following/user/" + params[1] + "/is?userID=" + params[0]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String response = ApiUtils.sendRequestToApiAndGetResult(url, params[2]);
        if ("notValid".equals(response)) {
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new isFollowing(context, onPostExecute).execute(params[0], params[1],
                            MiveRoManager.getInstance(context).getSession());
                }
            }, context).handle();
            return "notValid";
        }
        return response;
    }

    @Override
    protected void onPostExecute(String s) {
        if (!"notValid".equals(s)) onPostExecute.onPostExecute(s);
    }
}
