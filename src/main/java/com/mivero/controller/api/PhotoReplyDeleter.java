/*
 * Deletes a photo from a reply. The execute arguments are reply id, photo id and user id, in that
 * order, and the cached "session" token is sent. Any non-null reply goes to the callback unparsed.
 * A "notValid" reply triggers SessionHandler, which reruns the delete in a new task while this run
 * returns null. Because the null path shows a server-error toast, the user sees that toast once
 * even when the retry then succeeds.
 */
package com.mivero.controller.api;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class PhotoReplyDeleter extends AsyncTask<String, String, String> {

    private final Activity activity;
    private final OnPostExecute<String> onPostExecute;

    public PhotoReplyDeleter(Activity activity, final OnPostExecute<String> onPostExecute) {
        this.activity = activity;
        this.onPostExecute = onPostExecute;
    }

    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        try {
            // The reply id goes in the path and the other two go in the query: ("3", "8", "1")
            // requests /m/reply/3/photo/delete?photoID=8&userID=1.
            url = new URL("http://appserver.example/m/reply/" + params[0] +
                    "/photo/delete?photoID=" + params[1] +
                    "&userID=" + params[2]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String result = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(activity).getCache("session"));

        if (result == null) {
            result = null;
        } else if (result.equals("notValid")) {
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new PhotoReplyDeleter(activity, onPostExecute).execute(params[0], params[1], params[2]);
                }
            }, activity).handle();
            // The result is cleared so the retry case takes the toast path, not the callback.
            result = null;
        }
        return result;
    }

    @Override
    protected void onPostExecute(final String result) {
        if (result == null) {
            activity.getString(R.string.api_null);
            if (activity != null)
                Toast.makeText(activity, R.string.server_error, Toast.LENGTH_SHORT).show();
        }
        else
            onPostExecute.onPostExecute(result);
    }
}
