/*
 * Fetches a further page of a user's profile content and returns the raw reply. The execute
 * arguments are positional: profile user id, offset, page limit, a second user id, and the session
 * token to send. One offset fills both the review and the photo offset, so the two lists page
 * together. On "notValid", SessionHandler's listener reruns the request with the first four
 * arguments and a session token read fresh from MiveRoManager, because the token passed in was
 * just rejected.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class MorePhotoGetter extends AsyncTask<String, String, String> {

    private final OnPostExecute<String> onPostExecute;
    /**
     * Used only to build the request URL.
     */
    private String id;
    private final Context context;

    public MorePhotoGetter(final OnPostExecute<String> onPostExecute, final Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {
        id = params[0];
        URL url = null;

        try {
            // Example: ("7", "20", "10", "3", token) requests
            // /m/profile/user/7?offset-review=20&offset-photo=20&limit=10&userID2=3.
            url = new URL("http://appserver.example/m/profile/user/" +
                    id + "?offset-review=" + params[1] + "&offset-photo=" + params[1] +
                    "&limit=" + params[2] + "&userID2=" + params[3]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String result = ApiUtils.sendRequestToApiAndGetResult(url, params[4]);

        String item;
        if (result == null) {
            item = null;
        } else if (!result.equals("notValid")) {
            return result;
        } else {
            item = null;
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new MorePhotoGetter(onPostExecute, context)
                            .execute(params[0], params[1], params[2], params[3],
                                    MiveRoManager.getInstance(context).getSession());
                }
            }, context).handle();
        }
        return item;
    }

    @Override
    protected void onPostExecute(final String result) {
        // Null outcomes produce no callback, so the caller hears nothing on failure or retry.
        if (result != null)
            onPostExecute.onPostExecute(result);
    }
}
