/*
 * Asks the server, on a background thread, about the closed-message setting of the own profile,
 * and returns the raw reply string. No execute arguments are read; the own id and the session come
 * from MiveRoManager. A "notValid" reply makes SessionHandler renew the session and start a new
 * task, while this run returns null so its callback stays silent. Any other non-null reply is
 * passed to the callback unparsed.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class IsMessageEnable extends AsyncTask<String, String, String> {

    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    /**
     * The argument order is context first, then callback, which is the reverse of most sibling
     * tasks.
     */
    public IsMessageEnable(Context context, OnPostExecute<String> onPostExecute){
        this.onPostExecute = onPostExecute;

        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {

        URL url = null;
        MiveRoManager miveRoManager = MiveRoManager.getInstance(context);

        try {
            // The request uses getSession for the session, like FollowingsRecentGetter and unlike
            // the getCache("session") callers.
            url = new URL("http://api.checkin.example/m/profile/" + miveRoManager.getMyUserId() + "/closed/message");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String result = ApiUtils.sendRequestToApiAndGetResult(url, miveRoManager.getSession());

        if (result == null) {
            result = null;
        } else {
            if (result.equals("notValid")) {
                new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {

                        // The retry runs with no arguments, matching doInBackground's use of
                        // MiveRoManager for everything.
                        new IsMessageEnable(context, onPostExecute).execute();

                    }
                }, context).handle();

                result = null;
            }
        }

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        // Callers receive the server text as is and must interpret it themselves.
        if(result!= null){
            onPostExecute.onPostExecute(result);
        }
    }

}
