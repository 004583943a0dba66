/*
 * Runs a text search by query and address within a state and passes the raw reply to an
 * OnPostExecute callback on the UI thread. execute takes query, address, stateID and session in
 * that order. The query and address are URL-encoded as UTF-8, while stateID goes in as given. A
 * "notValid" reply makes SessionHandler renew the session, and its listener reruns the search with
 * the same three values and MiveRoManager's current session. This run returns null, so the
 * callback is skipped.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.SessionListener;
import com.mivero.controller.utils.ApiUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public class Searcher extends AsyncTask<String, String, String> {

    private Context context;
    private OnPostExecute<String> onPostExecute;

    public Searcher(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {
        URL url = null;

        try {
            url = new URL("http://api.example/m/search?query=" +
                    URLEncoder.encode(params[0], "UTF-8") + "&address=" +
                    URLEncoder.encode(params[1], "UTF-8") +
                    "&stateID=" + params[2]);
        } catch (MalformedURLException | UnsupportedEncodingException e) {
            e.printStackTrace();

        }

        String result = ApiUtils.sendRequestToApiAndGetResult(
                url, params[3]);

        if (result == null) {
            result = null;
        } else if (result.equals("notValid")) {
            new SessionHandler(new SessionListener() {
                @Override
                public void OnReceived() {
                    new Searcher(onPostExecute, context).execute(params[0],
                            params[1], params[2],
                            MiveRoManager.getInstance(context).getSession());
                }
            }, context).handle();
            result = null;
        }

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        // Null stands for both a failed request and a pending rerun, and neither reaches the
        // callback.
        if (result != null) {
            onPostExecute.onPostExecute(result);
        }

    }
}
