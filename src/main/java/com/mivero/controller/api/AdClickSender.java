/*
 * Reports an ad click for the stored user to the backend in the background, sending the business
 * tag from params[0] and the device IP address. A "notValid" reply starts a SessionHandler that
 * refreshes the session and then runs a new AdClickSender with the same tag. The reply never
 * reaches the callback, because onPostExecute does nothing.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.controller.utils.Util;

import java.net.MalformedURLException;
import java.net.URL;

public class AdClickSender extends AsyncTask<String, String, String> {
    private final Context context;
    private final OnPostExecute<String> onPostExecute;

    public AdClickSender(Context context, OnPostExecute<String> onPostExecute) {
        this.context = context.getApplicationContext();
        this.onPostExecute = onPostExecute;
    }

    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        try {
            url = new URL("http://backend.example/m/activity/ads/user/" +
                    MiveRoManager.getInstance(context).getMyUserId() + "/clicked?businessTag=" +
                    params[0] + "&ipAddress=" + Util.getIPAddress(true));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // The session is read from the "session" cache entry on every run, so the retry started
        // after a refresh sends the new value.
        String result = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(context).getCache("session"));
        if (result == null) {
            result = null;
        } else if (result.equals("notValid")) {
            SessionHandler sessionHandler = new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new AdClickSender(context, onPostExecute).execute(params[0]);
                }
            }, context);
            sessionHandler.handle();
            result = null;
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
    }
}
