/*
 * Records a check-in in the background by building a query URL from four string arguments (tag,
 * user ID, latitude and longitude) and sending it with the cached session. When the server answers
 * "notValid", a SessionHandler is started, and once it reports back the same four arguments are
 * replayed in a fresh task.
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

public class CheckInner extends AsyncTask<String, String, String> {

    private Context context;
    private OnPostExecute<String> onPostExecute;

    public CheckInner(Context context, OnPostExecute<String> onPostExecute) {
        this.onPostExecute = onPostExecute;
        // Stores the application context rather than the one passed in, and the retry below reuses
        // it.
        this.context = context.getApplicationContext();

    }

    @Override
    protected String doInBackground(final String... params) {
        URL url = null;

        try {
            url = new URL("https://api.example/m/checkin/add?tag=" +
                    params[0] + "&userID=" + params[1] + "&latitude="
                    + params[2] + "&longitude=" + params[3]);
        } catch (MalformedURLException e) {
            e.printStackTrace();

        }

        String result = ApiUtils.sendRequestToApiAndGetResult(url,
                MiveRoManager.getInstance(context).getCache("session"));

        if (result == null) {
            result = null;
        } else if (result.equals("notValid")) {
            new SessionHandler(new SessionListener() {
                @Override
                public void OnReceived() {
                    new CheckInner(context, onPostExecute).execute(params[0],
                            params[1], params[2], params[3]);
                }
            }, context).handle();
            // Returning null for the rejected attempt keeps onPostExecute from passing "notValid"
            // to the callback, so the callback fires only for the retried result.
            result = null;
        }

        return result;

    }

    @Override
    protected void onPostExecute(String result) {
        if (result != null) {
            onPostExecute.onPostExecute(result);
        }

    }
}
