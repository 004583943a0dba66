/*
 * Calls the current user's private profile path in the background, with no parameters, and hands
 * the server's text reply to a callback on the UI thread. The URL is built from getMyUserId and
 * sent with the stored session. If the reply is "notValid", SessionHandler renews the session and
 * its listener starts a new PrivateStatusChanger, because a finished AsyncTask cannot run again.
 * This run returns null, so only the retry reaches the callback.
 */
package com.mivero.controller.api.profile;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class PrivateStatusChanger extends AsyncTask<String, String, String> {

    private final Context context;
    private OnPostExecute<String> onPostExecute;

    public PrivateStatusChanger(Context context, OnPostExecute<String> onPostExecute) {
        this.context = context.getApplicationContext();
        this.onPostExecute = onPostExecute;
    }

    @Override
    protected String doInBackground(final String... params) {
        String string = null;
        URL url = null;
        // The manager is fetched before the URL because both the user id and the session come from
        // it.
        MiveRoManager miveRoManager = MiveRoManager.getInstance(context);
        try {
            url = new URL("http://mobile-api.example/m/profile/"+miveRoManager.getMyUserId()+"/private");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        string = ApiUtils.sendRequestToApiAndGetResult(url, miveRoManager.getSession());
        if (string==null)
            string = null;
        else if (string.equals("notValid")) {
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new PrivateStatusChanger(context, onPostExecute).execute();
                }
            }, context).handle();
            string = null;
        }

        return string;
    }

    @Override
    protected void onPostExecute(String s) {
        if (s!=null)
            onPostExecute.onPostExecute(s);
    }
}
