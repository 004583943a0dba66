/*
 * Fetches profile info for a user in the background and passes the raw reply to a callback on the
 * UI thread. Parameters follow the class comment: index 0 is the profile's user id and index 1 the
 * sender id for senderID. On a "notValid" reply the session is renewed with SessionHandler, and a
 * new task runs with the same two ids plus the current session as a third value. This run returns
 * null.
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

/**
 0: userId
 1: senderId
 **/
public class ProfileGetter extends AsyncTask<String, String, String> {

    private final OnPostExecute<String> onPostExecute;
    private final Context context;
    private String id;

    public ProfileGetter(OnPostExecute<String> onPostExecute, Context context) {

        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {
        id = params[0];
        String string = null;
        URL url = null;
        try {
            url = new URL("http://mobile-api.example/m/profile/info/user/"+ id +"/new"+"?senderID="+ params[1]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        MiveRoManager miveRoManager = MiveRoManager.getInstance(context);
        string = ApiUtils.sendRequestToApiAndGetResult(url, miveRoManager.getSession());
        if (string==null)
            string = null;
        else if (string.equals("notValid")) {
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    // The session is read when the listener fires, not when this task started, and
                    // doInBackground reads only indexes 0 and 1 of what it is given.
                    new ProfileGetter(onPostExecute, context).execute(params[0], params[1], miveRoManager.getSession());
                }
            }, context).handle();
            string = null;
        }

        return string;
    }

    @Override
    protected void onPostExecute(String result) {
        if (result!=null)
            onPostExecute.onPostExecute(result);
    }
}
