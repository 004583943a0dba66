/*
 * Tells the server that a call was made to the business whose id is the single execute argument,
 * sending the cached "session" token. There is no callback, so the reply is not passed on. On
 * "notValid", SessionHandler reruns the notification in a new task with the same id.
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

public class PhoneCounter extends AsyncTask<String, String, String> {
    private final Activity activity;

    public PhoneCounter(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        try {
            // Example: id "42" requests /m/business/42/makecall.
            url = new URL("http://appserver.example/m/business/" +
                    params[0] + "/makecall");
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
                    new PhoneCounter(activity).execute(params[0]);
                }
            }, activity).handle();
            // The result is cleared so the marker is not treated as a reply.
            result = null;
        }
        return result;
    }

    @Override
    protected void onPostExecute(final String result) {
        if (result == null)
            activity.getString(R.string.api_null);
    }
}
