/*
 * Fetches one page of the friends leaderboard on a background thread, with the page offset passed
 * to execute and the page size fixed at 10. The first page's raw reply is cached before
 * JsonParser.parseLeaderBoardItems turns it into UserEntity objects. A "notValid" reply triggers
 * SessionHandler, and OnReceived re-executes a new getter with the same offset. This task keeps
 * the Activity itself rather than an application context, and it hands that Activity to
 * MiveRoManager and SessionHandler.
 */
package com.mivero.controller.api;

import android.app.Activity;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.UserEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class FriendsLeaderBoardGetter extends AsyncTask<String, String, ArrayList<UserEntity>> {

    private final OnPostExecute<ArrayList<UserEntity>> onPostExecute;
    /**
     * Unlike the other tasks here, this stores the Activity passed in, so it stays referenced
     * until the task and any retry finish.
     */
    private final Activity activity;

    public FriendsLeaderBoardGetter(Activity activity, OnPostExecute<ArrayList<UserEntity>> onPostExecute){
        this.activity = activity;
        this.onPostExecute = onPostExecute;
    }

    @Override
    protected ArrayList<UserEntity> doInBackground(final String... params) {


        ArrayList<UserEntity> list = null;

        URL url = null;

        MiveRoManager miveRoManager = MiveRoManager.getInstance(activity);

        try {
            // For execute("10"), the query is offset=10&limit=10&user-id= followed by the own id;
            // the page size cannot be changed by the caller.
            url = new URL("http://api.checkin.example/m/default/friend/board?offset=" +
                    params[0] + "&limit=10&user-id=" + miveRoManager.getMyUserId());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String result = ApiUtils.sendRequestToApiAndGetResult(url, miveRoManager.getCache("session"));

        if(result==null){
            //nothing
        } else {
            if (!result.equals("notValid")) {

                // Only the first page is cached
                if (params[0].equals("0")) {
                    // Each first-page load overwrites the single "private leader" entry; later
                    // pages leave it untouched.
                    miveRoManager.putToCache("private leader", result);
                }

                list = JsonParser.parseLeaderBoardItems(result);

            } else {
                new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {

                        // The retry gets the same Activity and offset, so it requests the same
                        // page.
                        new FriendsLeaderBoardGetter(activity, onPostExecute).execute(params[0]);

                    }
                }, activity).handle();
            }
        }

        return list;
    }

    @Override
    protected void onPostExecute(final ArrayList<UserEntity> list) {
        if(list != null){
            onPostExecute.onPostExecute(list);
        }
    }

}
