/*
 * Background task that runs a nearby-category business search and passes the raw reply to the
 * callback on the main thread. A null reply and an expired session ("notValid") both end the task
 * with null, which onPostExecute skips, so the callback runs only with a reply. On "notValid", a
 * session refresh reruns the search with the same arguments and the new session.
 */
package com.mivero.controller.api.search;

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
 * Businesses of a category near a point: params are latitude, longitude, distance (m), category
 * id, offset and the session.
 */
public class SearchNearByBusinesses extends AsyncTask<String, String, String> {
    private final Context context;
    private final OnPostExecute<String> onPostExecute;

    public SearchNearByBusinesses(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        // Application context, so neither the task nor a refreshed rerun keeps the screen's
        // context.
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        try {
            // Only the category id is URL-encoded; the coordinates, distance and offset go in as
            // given and must already be URL-safe.
            url = new URL("http://mivero.com/m/search/nearby/category?latitude=" + params[0] + "&longitude=" + params[1]
                    + "&distance=" + params[2] + "&category=" + URLEncoder.encode(params[3], "UTF-8") + "&offset=" + params[4]);
        } catch (MalformedURLException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String response = ApiUtils.sendRequestToApiAndGetResult(url, params[5]);
        if (response == null) return null;
        if (response.equals("notValid")) {
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new SearchNearByBusinesses(onPostExecute, context).execute(params[0], params[1], params[2], params[3], params[4],
                            MiveRoManager.getInstance(context).getSession());
                }
            }, context).handle();
            return null;
        }
        return response;
    }

    @Override
    protected void onPostExecute(String s) {
        if (s != null) onPostExecute.onPostExecute(s);
    }
}
