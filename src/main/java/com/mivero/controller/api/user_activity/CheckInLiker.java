/*
 * Sends a like for a check-in and, unlike the other tasks here, reports nothing back to a caller.
 * doInBackground copies its three arguments into fields before sending. onPostExecute runs later
 * on the UI thread and needs them to start an identical task when the reply is "notValid".
 */
package com.mivero.controller.api.user_activity;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class CheckInLiker extends AsyncTask<String, String, String> {

    private final Context context;
    /**
     * Written in doInBackground and read only in onPostExecute for the retry.
     */
    private String tag, userId, checkInId;

    public CheckInLiker(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * params[0] fills a path segment, params[1] is the user id and params[2] the check-in id. Any
     * reply other than "notValid", including null, is dropped.
     */
    protected String doInBackground(String... params) {
        tag = params[0];
        userId = params[1];
        checkInId = params[2];
        URL url = null;
        try {
            url = new URL("http://listings.example/m/business/" + params[0] + "/checkin/like?userID=" + params[1] + "&checkinID=" + params[2]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        MiveRoManager miveRoManager = MiveRoManager.getInstance(context);
        String session = miveRoManager.getCache("session");
        return ApiUtils.sendRequestToApiAndGetResult(url, session);
    }

    @Override
    protected void onPostExecute(String s) {
        // expired session: renew it and send the like again
        if (s != null && s.equals("notValid")) {
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new CheckInLiker(context)
                            .execute(tag, userId, checkInId);
                }

            }, context).handle();
        }
    }
}
