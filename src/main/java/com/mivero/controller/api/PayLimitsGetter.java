/*
 * Requests payment limits for a user id and a tag, the two execute arguments, sending the cached
 * "session" token, and hands the raw reply to the callback. A "notValid" reply starts
 * SessionHandler, which reruns the request with the same arguments in a new task. This run returns
 * null, and null outcomes never reach the callback.
 */
package com.mivero.controller.api;

import android.app.Activity;
import android.os.AsyncTask;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class PayLimitsGetter extends AsyncTask<String, String, String> {

    private final OnPostExecute<String> onPostExecute;
    private final Activity activity;

    public PayLimitsGetter(Activity activity, final OnPostExecute<String> onPostExecute) {
        this.activity = activity;
        this.onPostExecute = onPostExecute;
    }

    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        try {
            url = new URL("http://appserver.example/m/payment/limits?userID=" + params[0] +
                    "&tag=" + params[1]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // The token comes from the cache key "session" and not from getSession().
        String result = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager
                .getInstance(activity).getCache("session"));

        if (result == null) {
            result = null;
        } else if (result.equals("notValid")) {
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new PayLimitsGetter(activity, onPostExecute).execute(params[0], params[1]);
                }
            }, activity).handle();
            // The result is cleared so the "notValid" marker is not delivered as a reply.
            result = null;
        }
        return result;
    }

    @Override
    protected void onPostExecute(final String item) {
        // Null covers both a network failure and a session retry; only a real reply reaches the
        // callback.
        if (item == null) {
            activity.getString(R.string.api_null);
        } else {
            onPostExecute.onPostExecute(item);
        }
    }
}
