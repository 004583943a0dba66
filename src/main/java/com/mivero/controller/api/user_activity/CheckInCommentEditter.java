/*
 * Sends an edited comment for a check-in to the server on a worker thread and hands the server's
 * reply to the caller on the UI thread. doInBackground builds the request from the check-in id and
 * the new text and signs it with the cached "session" value. An accepted reply blanks the current
 * user's cached check-in entry. A "notValid" reply starts a SessionHandler whose listener runs a
 * fresh task with the same two arguments. onPostExecute forwards only non-null results, so network
 * failures and session renewals never reach the callback.
 */
package com.mivero.controller.api.user_activity;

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

public class CheckInCommentEditter extends AsyncTask<String, String, String> {

    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    /**
     * Only the application context is stored, so the task holds no reference to the context it was
     * given.
     */
    public CheckInCommentEditter(Context context, OnPostExecute<String> onPostExecute) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    protected String doInBackground(final String... params) {
        URL url = null;
        try {
            // params[0] is the check-in id and params[1] the comment text. Only the comment is
            // URL-encoded as UTF-8, so spaces and symbols survive the query string; the ids are
            // inserted as given.
            url = new URL("http://listings.example/m/checkin/edit?checkinID=" + params[0] + "&userID=" + MiveRoManager.getInstance(context).getMyUserId() + "&comment=" + URLEncoder.encode(params[1], "UTF-8"));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        MiveRoManager miveRoManager = MiveRoManager.getInstance(context);
        String session = miveRoManager.getCache("session");
        String result = ApiUtils.sendRequestToApiAndGetResult(url, session);
        if (result == null) {
            return null;
        } else if (!result.equals("notValid")) {
            // Overwrites the cache entry keyed by the user id followed by "checkin" with an empty
            // string once the edit is accepted.
            miveRoManager.putToCache(miveRoManager.getMyUserId() + "checkin", "");
        } else {
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new CheckInCommentEditter(context, onPostExecute)
                            .execute(params[0], params[1]);
                }

            }, context).handle();
            // Returns null so the "notValid" reply is not forwarded; only the retried task reports
            // a result.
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
