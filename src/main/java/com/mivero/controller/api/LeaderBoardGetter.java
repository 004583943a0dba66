/*
 * Loads one page of the leaderboard for the current user: ten entries, starting at the offset
 * given as the first execute argument, with the cached "session" token sent along. A reply for
 * offset "0" is stored under the cache key "public leader" before JsonParser turns it into
 * UserEntity objects. A "notValid" reply goes to SessionHandler, whose listener starts a fresh
 * task with the same offset. This run then returns null, and onPostExecute skips null, so only the
 * retried task delivers.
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

public class LeaderBoardGetter extends AsyncTask<String, String, ArrayList<UserEntity>> {

    private final Activity activity;
    private final OnPostExecute<ArrayList<UserEntity>> onPostExecute;

    public LeaderBoardGetter(final Activity activity, final OnPostExecute<ArrayList<UserEntity>> onPostExecute) {
        this.activity = activity;
        this.onPostExecute = onPostExecute;
    }

    @Override
    protected ArrayList<UserEntity> doInBackground(final String... params) {
        URL url = null;
        final MiveRoManager miveRoManager = MiveRoManager.getInstance(activity);
        try {
            url = new URL("http://appserver.example/m/default/board?limit=10&offset="
                    + params[0] + "&user-id="
                    + miveRoManager.getMyUserId());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String result = ApiUtils.sendRequestToApiAndGetResult(url, miveRoManager.getCache("session"));

        ArrayList<UserEntity> parsedLeaderBoard = null;
        if (result == null) {
            parsedLeaderBoard = null;
        } else if (!result.equals("notValid")) {
            // Only the exact string "0" counts as the first page, so "00" would be parsed but not
            // cached.
            if (params[0].equals("0"))
                miveRoManager.putToCache("public leader", result);
            parsedLeaderBoard = JsonParser.parseLeaderBoardItems(result);
        } else {
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    // An AsyncTask instance can execute only once, so the retry needs a new one.
                    new LeaderBoardGetter(activity, onPostExecute).execute(params[0]);
                }
            }, activity).handle();

        }
        return parsedLeaderBoard;
    }

    @Override
    protected void onPostExecute(ArrayList<UserEntity> parsedLeaderBoard) {
        if (parsedLeaderBoard != null)
            onPostExecute.onPostExecute(parsedLeaderBoard);
    }
}
