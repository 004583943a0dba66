/*
 * Fetches one page of recent check-ins on a background thread and hands the parsed list to a
 * callback on the UI thread. The five string params are offset, limit, state, user id and session.
 * doInBackground adds the device location when MiveRoManager knows it, sends the request through
 * ApiUtils and parses the reply with JsonParser. On a "notValid" reply it asks SessionHandler for
 * a new session, and a fresh task repeats the same request.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.RecentActivityEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class RecentCheckInsGetter extends AsyncTask<String, String, ArrayList<RecentActivityEntity>> {
    private final OnPostExecute<ArrayList<RecentActivityEntity>> onPostExecute;
    private final Context context;

    public RecentCheckInsGetter(OnPostExecute<ArrayList<RecentActivityEntity>> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        // Only the application context is kept, so the task holds no reference to a screen that
        // may be closed before the request returns.
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<RecentActivityEntity> doInBackground(String... params) {

        ArrayList<RecentActivityEntity> recentActivityEntities = null;

        // Stays empty when there is no location fix, so the URL then carries no latitude,
        // longitude or distance filter.
        String latString = "";
        MiveRoManager miveRoManager = MiveRoManager.getInstance(context);
        Location location = miveRoManager.getMyLocation();
        if (location != null) {
            // For example, a fix at 35.7, 51.4 appends
            // "&latitude=35.7&longitude=51.4&distance=1300" after the user id.
            latString = "&latitude=" + location.getLatitude() + "&longitude=" + location.getLongitude()
                    + "&distance=1300";
        }
        URL api = null;
        try {
            api = new URL("http://app-backend.example/m/activity/checkins/recent?offset=" + params[0]
                    + "&limit=" + params[1]
                    + "&state=" + params[2]
                    + "&userID=" + params[3]
                    + latString);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String apiResult = ApiUtils.sendRequestToApiAndGetResult(api, params[4]);

        if (apiResult != null) {
            if (apiResult.equals("notValid"))
                // session expired: renew it, then retry with the new session
                new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {
                        // The retry passes miveRoManager.getSession(), read when the listener
                        // fires, so the new task uses the renewed session instead of the stale
                        // params[4]. This task itself returns null.
                        new RecentCheckInsGetter(onPostExecute, context).execute(params[0], params[1], params[2],
                                params[3], miveRoManager.getSession());
                    }
                }, context).handle();
            else {
                // Only the page at offset "0" is written to the "recent activity" cache entry, so
                // later pages never replace the cached first page.
                if ("0".equals(params[0]))
                    miveRoManager.putToCache("recent activity", apiResult);
                recentActivityEntities = JsonParser.parseCheckInItems(apiResult);
            }
        }
        return recentActivityEntities;
    }

    @Override
    protected void onPostExecute(ArrayList<RecentActivityEntity> checkInBusinessItems) {
        // A null list comes from a failed request or from the renewal path, and it is dropped
        // without telling the callback. On the renewal path the retry task reports instead.
        if (checkInBusinessItems != null) {
            onPostExecute.onPostExecute(checkInBusinessItems);
        }
    }
}
