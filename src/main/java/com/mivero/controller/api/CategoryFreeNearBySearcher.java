/*
 * Searches businesses within a distance of a point, parses the reply with JsonParser into
 * SearchBusinessItem objects and hands them to the callback. params are latitude, longitude,
 * distance, limit, offset and session, placed into the query in that order. On a "notValid" reply
 * SessionHandler renews the session and a new task repeats the search with the same values and the
 * renewed session.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.SessionListener;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.SearchBusinessItem;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**Async task that retrieves businesses which are under particular distance of the user*/

public class CategoryFreeNearBySearcher extends AsyncTask<String, String, ArrayList<SearchBusinessItem>> {
    private Context context;
    private final OnPostExecute<ArrayList<SearchBusinessItem>> onPostExecute;

    public CategoryFreeNearBySearcher(OnPostExecute<ArrayList<SearchBusinessItem>> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<SearchBusinessItem> doInBackground(final String... params) {
        ArrayList<SearchBusinessItem> result = null;
        URL url = null;
        try {
            url = new URL("http://api.example/m/search/nearby?latitude=" + params[0] + "&longitude=" + params[1] + "&distance=" + params[2] + "&limit=" + params[3] + "&offset=" + params[4]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // params[5] is the session for this attempt.
        String string = ApiUtils.sendRequestToApiAndGetResult(url, params[5]);

        if (string != null) {
            if (!string.equals("notValid")) {
                // Parsing happens here on the background thread, so the UI thread only receives
                // the finished list.
                result = JsonParser.parseSearchBusinessItems(string);
            } else {
                if (string.equals("notValid")) {
                    new SessionHandler(new SessionListener() {
                        public void OnReceived() {
                            // A new task is created because an AsyncTask instance runs only once.
                            // params is still readable here because it is final.
                            new CategoryFreeNearBySearcher(onPostExecute, context).execute(params[0], params[1], params[2], params[3], params[4],
                                    MiveRoManager.getInstance(context).getSession());
                        }
                    }, this.context).handle();
                }
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(ArrayList<SearchBusinessItem> checkInBusinessItems) {
        // Null comes from a failed request or the notValid path, and in both cases the callback is
        // skipped.
        if (checkInBusinessItems == null) {
            return;
        }
        onPostExecute.onPostExecute(checkInBusinessItems);
    }
}
