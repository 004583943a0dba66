/*
 * Fetches a page of recent check-in activity from followed users on a background thread. The three
 * execute arguments are offset, limit and user id, in that order. The first page is also cached,
 * and every page is parsed with JsonParser.parseCheckInItems. Unlike most siblings, the session
 * comes from MiveRoManager.getSession rather than getCache("session"). A "notValid" reply starts
 * SessionHandler and a new getter with all three arguments, while this run returns null and stays
 * silent.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.RecentActivityEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class FollowingsRecentGetter extends AsyncTask<String, String, ArrayList<RecentActivityEntity>> {

    private final OnPostExecute<ArrayList<RecentActivityEntity>> onPostExecute;
    private final Context context;

    public FollowingsRecentGetter(OnPostExecute<ArrayList<RecentActivityEntity>> onPostExecute, Context context){
        this.onPostExecute = onPostExecute;

        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<RecentActivityEntity> doInBackground(final String... params) {


        ArrayList<RecentActivityEntity> list = null;

        URL url = null;
        try {
            // For execute("20", "10", "42"), the query becomes offset=20&limit=10&userID=42, and
            // that page is not cached.
            url = new URL("http://api.checkin.example/m/activity/following/checkin/recent?offset="
                    + params[0] + "&limit=" + params[1] + "&userID=" + params[2]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String result = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(context).getSession());

        if(result==null){
            //nothing
        } else {
            if (!result.equals("notValid")) {

                // Only the first page is cached
                if ("0".equals(params[0])) {
                    // Every first-page fetch overwrites the single "recent follow" entry,
                    // whichever user id was requested.
                    MiveRoManager.getInstance(context).putToCache("recent follow", result);
                }

                list = JsonParser.parseCheckInItems(result);

            } else {
                new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {

                        // All three arguments are resent, so the retry asks for the same page as
                        // the failed run.
                        new FollowingsRecentGetter(onPostExecute, context).execute(params[0], params[1], params[2]);

                    }
                }, context).handle();
            }
        }

        return list;
    }

    @Override
    protected void onPostExecute(final ArrayList<RecentActivityEntity> list) {
        if(list != null){
            onPostExecute.onPostExecute(list);
        }
    }

}
