/*
 * Cancels a follow request by building a delete URL from the current user's id and the sender id
 * in params[0]. The session is read from the cache under "session" rather than passed in. On
 * success it blanks the current user's cached profile entry and passes the raw reply to the
 * callback. On "notValid" it starts session renewal; the renewal's listener re-runs the task with
 * the same sender id, and this run returns null.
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

/**
 * Api for deleting the follow request of the given sender id
 */
public class UnRequestFollowUser extends AsyncTask<String, String, String> {


    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    public UnRequestFollowUser(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(String... params) {

        URL url = null;
        MiveRoManager manager = MiveRoManager.getInstance(context);
        try {
            url = new URL("http://api.example/m/follow/request/user/" + manager.getMyUserId() + "/delete" + "?senderID=" + params[0]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // Because the session comes from the cache, the retry needs only params[0].
        String sessionAndCookie = manager.getCache("session");
        String result = ApiUtils.sendRequestToApiAndGetResult(url, sessionAndCookie);

        if (result != null) {

            if (!result.equals("notValid")) {
                // The key is "profile" followed by the user id, for example "profile42" for id 42;
                // it is overwritten with an empty string.
                manager.putToCache("profile" + manager.getMyUserId(), "");
            } else {
                SessionHandler sessionHandler = new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {
                        new UnRequestFollowUser(onPostExecute, context).execute(params[0]);
                    }
                }, context);
                sessionHandler.handle();
                // Null keeps the callback from firing for this run; the retry started above
                // delivers the actual result.
                result = null;
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(String s) {
        if (s != null)
            onPostExecute.onPostExecute(s);
    }

    @NonNull
    public String getUserId() {
        // Reads the "id" entry of the default shared preferences and returns an empty string when
        // it is absent.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("id", "");
    }

}
