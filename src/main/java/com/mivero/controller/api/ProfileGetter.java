/*
 * Fetches a user's profile JSON on a background thread and hands the raw string to an
 * OnPostExecute callback on the UI thread. execute takes the profile user id, the userID2 value
 * and the session. The request always asks for the first page of reviews and photos with a limit
 * of 10. A "notValid" reply runs SessionHandler, whose listener reruns the task with a fresh
 * session from MiveRoManager, while this run returns null so the callback is skipped.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.SessionListener;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class ProfileGetter extends AsyncTask<String, String, String> {

    private Context context;
    private String id;
    private OnPostExecute<String> onPostExecute;

    public ProfileGetter(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {
        id = params[0];

        URL url = null;

        try {
            url = new URL("http://api.example/m/profile/" +
                    "user/" + id + "?offset-review=0" +
                    "&offset-photo=0&limit=10&userID2=" + params[1]);
        } catch (MalformedURLException e) {
            e.printStackTrace();

        }

        String message = ApiUtils.sendRequestToApiAndGetResult(url, params[2]);


        if (message == null) {
            message = null;
        } else if (message.equals("notValid")) {
            new SessionHandler(new SessionListener() {
                @Override
                public void OnReceived() {
                    new ProfileGetter(onPostExecute, context).execute(params[0],
                            params[1], MiveRoManager.getInstance(context).getSession());
                }
            }, context).handle();
            message = null;
        }

        return message;
    }

    @Override
    protected void onPostExecute(String result) {
        // Null covers both a failed request and a pending session rerun, so the callback runs once
        // per successful reply and never with null.
        if (result != null) {
            onPostExecute.onPostExecute(result);
        }

    }
}
