/*
 * Deletes one of the user's check-ins and passes the server reply to the callback. params are
 * check-in id, user id and session. A "notValid" reply makes SessionHandler renew the session,
 * after which a new task repeats the delete with the renewed session from MiveRoManager.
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

/**Async task that deletes user particular check in*/

public class CheckInDeleter extends AsyncTask<String, String, String> {
    private OnPostExecute<String> onPostExecute;
    private Context context;

    public CheckInDeleter(OnPostExecute<String> onPostExecute, Context activity) {
        this.onPostExecute = onPostExecute;
        // Only the application context is kept, so neither the task nor its retry holds the given
        // Activity.
        context = activity.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        try {
            url = new URL("http://api.example/m/checkin/delete?checkinID=" + params[0] + "&userID=" + params[1]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String string = ApiUtils.sendRequestToApiAndGetResult(url, params[2]);
        if (string == null) {
            return null;

        } else if (string.equals("notValid")) {
            new SessionHandler(new SessionListener() {
                public void OnReceived() {
                    new CheckInDeleter(onPostExecute, context).execute(params[0], params[1], MiveRoManager.getInstance(context).getSession());
                }
            }, context).handle();
            // Returns null here so the callback waits for the retried task instead of seeing
            // notValid.
            return null;
        } else {
            return string;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (result != null)
            onPostExecute.onPostExecute(result);
    }
}
