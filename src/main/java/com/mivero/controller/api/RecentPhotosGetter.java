/*
 * Loads a page of recent photo activity, turns each entry of the reply's "photo-entities" array
 * into a RecentActivityEntity through JsonParser, and hands the list to an OnPostExecute callback
 * on the UI thread. execute takes offset, limit, state, userID and session in that order. A failed
 * request or a "notValid" reply yields null, which the callback never sees. A "notValid" reply
 * also starts SessionHandler, whose listener reruns the same page with MiveRoManager's current
 * session.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.SessionListener;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.RecentActivityEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecentPhotosGetter extends AsyncTask<String, String, ArrayList<RecentActivityEntity>> {
    private Context context;
    private final OnPostExecute<ArrayList<RecentActivityEntity>> onPostExecute;

    public RecentPhotosGetter(OnPostExecute<ArrayList<RecentActivityEntity>> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<RecentActivityEntity> doInBackground(final String... params) {

        URL url = null;

        try {
            url = new URL("http://api.example/m/activity/photos/recent?offset=" + params[0] +
                    "&limit=" + params[1] + "&state=" + params[2] + "&userID=" + params[3]);
        } catch (MalformedURLException e) {
            e.printStackTrace();

        }

        // The list starts empty rather than null, so a reply whose array has no entries still
        // delivers an empty list to the callback.
        ArrayList<RecentActivityEntity> recentActivityItems = new ArrayList<>();

        String result = ApiUtils.sendRequestToApiAndGetResult(url, params[4]);

        if (result == null) {
            recentActivityItems = null;
        } else {

            if (!result.equals("notValid")) {
                // A JSONException stops parsing at the failing entry, and the entries already
                // added are still returned. A reply that fails to parse or lacks "photo-entities"
                // therefore gives an empty list, not null.
                try {
                    JSONObject jresult = new JSONObject(result);
                    JSONArray recentActivityList = jresult.getJSONArray("photo-entities");

                    for (int i = 0; i < recentActivityList.length(); i++) {
                        JSONObject jobj = recentActivityList.getJSONObject(i);
                        recentActivityItems.add(JsonParser.parseRecentPhotoItem(jobj));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                new SessionHandler(new SessionListener() {
                    @Override
                    public void OnReceived() {
                        new RecentPhotosGetter(onPostExecute, context).execute(params[0],
                                params[1], params[2], params[3],
                                MiveRoManager.getInstance(context).getSession());
                    }
                }, context).handle();
                // Null here keeps onPostExecute from calling back, which leaves the rerun to
                // deliver the page once the session is renewed.
                recentActivityItems = null;
            }
        }

        return recentActivityItems;
    }

    @Override
    protected void onPostExecute(ArrayList<RecentActivityEntity> checkInBusinessItems) {
        if (checkInBusinessItems != null) {
            onPostExecute.onPostExecute(checkInBusinessItems);
        }
    }
}
