/*
 * Files a report against another user in the background and passes the server's text reply to a
 * callback on the UI thread. Index 0 is the reported user id and index 1 a free-text description;
 * the current user's id comes from MiveRoManager and goes in the path. When the reply is
 * "notValid", SessionHandler renews the session and a new task resends the same two values. This
 * run returns null.
 */
package com.mivero.controller.api.profile;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 0: reported user id
 * 1: description
 **/

public class UserReporter extends AsyncTask<String, String, String> {

    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    public UserReporter(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {
        String string = null;
        URL url = null;
        MiveRoManager miveRoManager = MiveRoManager.getInstance(context);
        try {
            // the free-text description goes into the query string
            String description = params[1] == null ? null : URLEncoder.encode(params[1], "UTF-8");
            url = new URL("http://mobile-api.example/m/user/"+ miveRoManager.getMyUserId() +"/report/add"
                    +"?reportedUser="+ params[0] +"&description="+description);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        string = ApiUtils.sendRequestToApiAndGetResult(url, miveRoManager.getSession());
        if (string==null)
            string = null;
        else if (string.equals("notValid")) {
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new UserReporter(onPostExecute, context).execute(params[0], params[1]);
                }
            }, context).handle();
            string = null;
        }

        return string;
    }

    @Override
    protected void onPostExecute(String result) {
        if (result != null)
            onPostExecute.onPostExecute(result);
    }
}
