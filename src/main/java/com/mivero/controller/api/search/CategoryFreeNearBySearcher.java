/*
 * Requests nearby check-in suggestions around a location and parses them into SearchBusinessItem
 * objects in the background. The params are latitude, longitude, distance, limit, offset and
 * session, in that order. The first five go into the query string unencoded, and the session is
 * passed to ApiUtils. When the server answers "notValid", SessionHandler renews the session. Its
 * callback then starts a new searcher with the same five values and the session MiveRoManager
 * holds at that point. The current task returns null, so the listener hears only from that retry.
 */
package com.mivero.controller.api.search;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.SearchBusinessItem;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**
 * Find nearby check-in suggestions through Api endpoint.
 */
public class CategoryFreeNearBySearcher extends AsyncTask<String, String, ArrayList<SearchBusinessItem>> {
    private final Context context;
    private final OnPostExecute<ArrayList<SearchBusinessItem>> onPostExecute;

    public CategoryFreeNearBySearcher(OnPostExecute<ArrayList<SearchBusinessItem>> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<SearchBusinessItem> doInBackground(String... params) {
        ArrayList<SearchBusinessItem> result = null;
        URL url = null;
        try {
            // For example, 35.7, 51.4, 1000, 20 and 0 give
            // ...suggest?latitude=35.7&longitude=51.4&distance=1000&limit=20&offset=0.
            url = new URL("http://mivero.com/m/checkin/suggest?latitude=" + params[0] + "&longitude=" + params[1]
                    + "&distance=" + params[2] + "&limit=" + params[3] + "&offset=" + params[4]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String response = ApiUtils.sendRequestToApiAndGetResult(url, params[5]);
        if (response != null) {
            if (!response.equals("notValid")) {
                // The parser takes the raw string, and whatever it returns, including null,
                // becomes the task result.
                result = JsonParser.parseSearchBusinessItems(response);
            } else if (response.equals("notValid")) {
                SessionHandler sessionHandler = new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {
                        new CategoryFreeNearBySearcher(onPostExecute, context).execute(new String[]{params[0],
                                params[1], params[2], params[3], params[4],
                                MiveRoManager.getInstance(context).getSession()});
                    }
                }, context);
                sessionHandler.handle();
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(ArrayList<SearchBusinessItem> searchBusinessItems) {
        // Null, whether from a failed request, a session renewal or the parser, skips the
        // listener.
        if (searchBusinessItems != null) {
            this.onPostExecute.onPostExecute(searchBusinessItems);
        }
    }
}
