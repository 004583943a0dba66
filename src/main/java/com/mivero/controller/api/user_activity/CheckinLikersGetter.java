/*
 * Fetches the users who liked a check-in and delivers them as UserEntity objects on the UI thread.
 * The raw reply is cached under the check-in id plus "following" before
 * JsonParser.parseLikerEntities builds the list, so the cache holds JSON text rather than the
 * list. A "notValid" reply leaves the list null and schedules a retry through SessionHandler. A
 * null reply also yields null, and the callback only ever receives a non-null list.
 */
package com.mivero.controller.api.user_activity;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.UserEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class CheckinLikersGetter extends AsyncTask<String, String, ArrayList<UserEntity>> {
    private final OnPostExecute<ArrayList<UserEntity>> onPostExecute;
    private final Context context;

    public CheckinLikersGetter(OnPostExecute<ArrayList<UserEntity>> onPostExecute,
                               Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    protected ArrayList<UserEntity> doInBackground(final String... params) {
        URL url = null;
        try {
            // params[0] is the check-in id, used as a path segment. For example, id "5" gives a
            // path ending in /checkin/5/get/likes and a cache key of "5following".
            url = new URL("http://listings.example/m/checkin/" + params[0] + "/get/likes");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        MiveRoManager miveRoManager = MiveRoManager.getInstance(context);
        String session = miveRoManager.getCache("session");
        String result = ApiUtils.sendRequestToApiAndGetResult(url, session);
        ArrayList<UserEntity> likerList = null;
        if (result != null) {
            if (!result.equals("notValid")) {
                miveRoManager.putToCache(params[0] + "following", result);
                likerList = JsonParser.parseLikerEntities(result);
            } else {
                // The listener builds a new task with the same callback and id, because an
                // AsyncTask instance can run only once.
                new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {
                        new CheckinLikersGetter(onPostExecute, context)
                                .execute(params[0]);
                    }
                }, context).handle();
            }
        }
        // Stays null unless the reply was accepted and parsed.
        return likerList;
    }

    @Override
    protected void onPostExecute(ArrayList<UserEntity> s) {
        if (s != null) {
            onPostExecute.onPostExecute(s);
        }
    }

}
