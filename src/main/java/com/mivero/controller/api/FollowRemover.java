/*
 * Removes a following relation on a background thread, using the user id stored in preferences and
 * the id passed to execute. doInBackground builds the URL and sends it with the cached "session"
 * value. A "notValid" reply hands control to SessionHandler, whose OnReceived callback starts a
 * fresh task with the same argument. onPostExecute forwards only non-null results, so the caller
 * hears back once, from whichever run got a real reply.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import android.util.Log;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class FollowRemover extends AsyncTask<String, String, String> {

    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    public FollowRemover(OnPostExecute<String> onPostExecute, Context context){
        this.onPostExecute = onPostExecute;

        // Only the application context is stored, so a running task does not keep the caller's
        // Activity alive.
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {

        URL url = null;
        try {
            // The own id goes into the path and params[0] into senderUserID; if no id is stored,
            // the path becomes ".../user//remove".
            url = new URL("http://api.checkin.example/m/following/user/" + getUserId() + "/remove?senderUserID=" + params[0]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String result = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(context).getCache("session"));

        if (result == null) {
            result = null;
        } else {
            if (!result.equals("notValid")) {
                Log.d("tag", "" + result);
            } else {
                // Session expired: renew it, then retry the request
                new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {

                        new FollowRemover(onPostExecute, context).execute(params[0]);

                    }
                }, context).handle();

                // Returning null keeps onPostExecute silent here; the retried task delivers the
                // result instead.
                result = null;
            }
        }

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        if(result!= null){
            onPostExecute.onPostExecute(result);
        }
    }


    @NonNull
    public String getUserId() {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        // Falls back to the empty string when no "id" preference exists, which is what lets the
        // method keep its @NonNull promise.
        return sharedPreferences.getString("id", "");
    }
}
