/*
 * Searches for places that match a query near a latitude and longitude within a distance, on a
 * background thread, and passes the raw reply string to an OnPostExecute callback on the UI
 * thread. execute needs five arguments: query, latitude, longitude, distance and session. The
 * first four go unencoded into the query string. On a "notValid" reply SessionHandler renews the
 * session, and its listener reruns the search with the same four values and MiveRoManager's
 * current session. This run returns null, so the callback fires only from the rerun.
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

public class QueryNearBySearcher extends AsyncTask<String, String, String> {

    private Context context;
    private OnPostExecute<String> onPostExecute;

    public QueryNearBySearcher(OnPostExecute<String> onPostExecute, Context context) {

        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {
        URL url = null;

        try {
            url = new URL("http://api.example/m/search/nearby?query=" +
                    params[0] + "&latitude=" + params[1] +
                    "&longitude=" + params[2] + "&distance=" + params[3]);
        } catch (MalformedURLException e) {
            e.printStackTrace();

        }

        String result = ApiUtils.sendRequestToApiAndGetResult(
                url, params[4]);

        if (result == null) {
            result = null;
        } else if (result.equals("notValid")) {
            new SessionHandler(new SessionListener() {
                @Override
                public void OnReceived() {
                    new QueryNearBySearcher(onPostExecute, context).execute(params[0],
                            params[1], params[2], params[3],
                            MiveRoManager.getInstance(context).getSession());
                }
            }, context).handle();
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
