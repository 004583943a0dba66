/*
 * Removes the photo attached to a check-in on the server, given only the check-in id in params[0].
 * The request carries the cached "session" value. An accepted reply blanks the current user's
 * cached check-in entry and is passed to the callback. "notValid" triggers SessionHandler and then
 * a fresh task with the same id, and a null reply is swallowed.
 */
package com.mivero.controller.api.user_activity;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class CheckInPhotoDeleter extends AsyncTask<String, String, String> {

    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    public CheckInPhotoDeleter(Context context, OnPostExecute<String> onPostExecute) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    protected String doInBackground(final String... params) {
        URL url = null;
        try {
            url = new URL("http://listings.example/m/checkin/delete/photo?checkinID=" + params[0]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        MiveRoManager miveRoManager = MiveRoManager.getInstance(context);
        String session = miveRoManager.getCache("session");
        String result = ApiUtils.sendRequestToApiAndGetResult(url, session);
        if (result == null) {
            return null;
        } else if (!result.equals("notValid")) {
            // Uses the same user id plus "checkin" key as CheckInCommentEditter, so both actions
            // empty the same cached entry.
            miveRoManager.putToCache(miveRoManager.getMyUserId() + "checkin", "");
        } else {
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new CheckInPhotoDeleter(context, onPostExecute)
                            .execute(params[0]);
                }

            }, context).handle();
            // Returning null instead of "notValid" keeps the callback from seeing the rejected
            // reply; only the retried task reports.
            return null;
        }
        return result;
    }

    @Override
    protected void onPostExecute(String s) {
        if (s != null) {
            onPostExecute.onPostExecute(s);
        }
    }
}
