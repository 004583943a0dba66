/*
 * Bookmarks a business for a user on a background thread and passes the response to a callback; if
 * the API answers "notValid", it cancels itself, has SessionHandler renew the session, then reruns
 * a fresh Bookmarker with the new session.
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

/**Async task that bookmarks businesses for the user*/

public class Bookmarker extends AsyncTask<String, String, String> {
    private Context context;
    private OnPostExecute<String> onPostExecute;

    public Bookmarker(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        // The application context lives beyond any Activity, so holding it across retries is fine.
        this.context = context.getApplicationContext();
    }

    /**
     * Expects three params: the business ID placed in the path, the userID query value, and a
     * value sent along with the request.
     */
    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        try {
            url = new URL("http://api.example/m/business/" + params[0] + "/bookmark/add?userID=" + params[1]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String result = ApiUtils.sendRequestToApiAndGetResult(url, params[2]);

        if (result == null) {
            return null;
        } else if (result.equals("notValid")) {
            // A cancelled AsyncTask skips onPostExecute, so the callback fires only from the
            // retried task.
            cancel(false);
            new SessionHandler(new SessionListener() {
                @Override
                public void OnReceived() {
                    // The retry reuses the same callback and IDs but fetches the current session
                    // from MiveRoManager.
                    new Bookmarker(onPostExecute, context).execute(params[0], params[1], MiveRoManager.getInstance(context).getSession());
                }
            }, context).handle();
            return null;
        } else {
            return result;
        }
    }

    @Override
    protected void onPostExecute(String result) {
        onPostExecute.onPostExecute(result);
    }
}
