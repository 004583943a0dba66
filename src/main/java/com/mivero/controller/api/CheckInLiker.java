/*
 * Sends a like for a check-in of a business and has no callback to the caller; the reply is only
 * checked for "notValid". params are business id, user id and check-in id, kept in fields for the
 * retry.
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

/**Async task that sends request to likes user required check in*/

public class CheckInLiker extends AsyncTask<String, String, String> {
    private Context context;
    private String tag;
    private String userId;
    private String checkInId;

    public CheckInLiker(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(String... params) {
        URL url = null;
        tag = params[0];
        userId = params[1];
        checkInId = params[2];
        try {
            url = new URL("http://api.example/m/business/" + params[0] + "/checkin/like?userID=" + params[1] + "&checkinID=" + params[2]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // The session is read from MiveRoManager's cache under "session", not from params or
        // getSession, so a retry picks up whatever that cache holds at that time.
        String session = MiveRoManager.getInstance(this.context).getCache("session");
        String result = ApiUtils.sendRequestToApiAndGetResult(url, session);

        return result;
    }

    @Override
    protected void onPostExecute(String s) {
        if (s == null) {
            return;
        }
        // After SessionHandler renews the session, a new task repeats the like; any other reply is
        // ignored.
        if (s.equals("notValid")) {
            new SessionHandler(new SessionListener() {
                public void OnReceived() {
                    new CheckInLiker(context).execute(tag, userId, checkInId);
                }
            }, this.context).handle();
        } else {
            return;
        }
    }
}
