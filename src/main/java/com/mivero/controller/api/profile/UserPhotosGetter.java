/*
 * Loads one page of a user's photos in the background and returns the server's text reply to a
 * callback on the UI thread. The four string parameters are listed in the class comment. A
 * "notValid" reply starts SessionHandler, whose listener reruns the same page request in a new
 * task. This run then returns null and its callback is skipped.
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
 * 0: userId
 * 1: senderId
 * 2: offset
 * 3: limit
 */

public class UserPhotosGetter extends AsyncTask<String,String,String> {

    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    public UserPhotosGetter(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {
        String string = null;
        URL url = null;
        try {
            // The URL writes limit from index 3 before offset from index 2; for example params
            // "7", "9", "20", "10" give photos/user/7?userID2=9&limit=10&offset=20.
            url = new URL("http://mobile-api.example/m/profile/photos/user/"+params[0]+"?userID2=" +
                    params[1]+"&limit="+params[3]+"&offset="+params[2]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        string = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(context)
                .getSession());
        if (string==null)
            string = null;
        else if (string.equals("notValid")) {
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    // A fifth value, the session at the moment of the retry, is passed along; the
                    // URL uses only indexes 0 to 3.
                    new UserPhotosGetter(onPostExecute, context).execute(params[0], params[1],
                            params[2], params[3], MiveRoManager.getInstance(context)
                                    .getSession());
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
