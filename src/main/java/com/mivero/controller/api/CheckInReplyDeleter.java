/*
 * Deletes a check-in reply through the API on a background thread and passes the server's text
 * reply to the caller's callback on the UI thread. doInBackground builds the request from three
 * arguments and sends it with the cached session. It turns a null or "notValid" reply into null. A
 * "notValid" reply also hands off to SessionHandler, whose listener runs the whole deletion again
 * with the same arguments. onPostExecute either shows a server-error toast or forwards the result.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class CheckInReplyDeleter extends AsyncTask<String, String, String> {
    private final Context activity;
    private final OnPostExecute<String> onPostExecute;

    public CheckInReplyDeleter(Context activity, OnPostExecute<String> onPostExecute) {
        this.activity = activity;
        this.onPostExecute = onPostExecute;
    }

    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        try {
            // Arguments are positional: params[0] is the reply id in the path, and params[1] and
            // params[2] are the checkinID and userID query values, so execute needs all three.
            url = new URL("http://api.example" +
                    "/m/reply/" + params[0] + "/checkin/delete?checkinID=" + params[1] +
                    "&userID=" + params[2]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String result = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(activity).getCache("session"));

        if (result == null) {
            result = null;
        } else if (result.equals("notValid")) {
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    // A fresh task is created because an AsyncTask instance can be executed only
                    // once.
                    new CheckInReplyDeleter(activity, onPostExecute).execute(params[0], params[1], params[2]);
                }
            }, activity).handle();
            // Returning null here means onPostExecute shows the server-error toast even though a
            // retry has been scheduled.
            result = null;
        }

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        if (result == null) {
            if (activity != null)
                Toast.makeText(activity, R.string.server_error, Toast.LENGTH_SHORT).show();

        } else {
            onPostExecute.onPostExecute(result);
        }
    }

}
