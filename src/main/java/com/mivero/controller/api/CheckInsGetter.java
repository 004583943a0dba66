/*
 * Fetches one page of a user's check-ins as RecentActivityEntity objects on a background thread
 * and delivers the list to a callback on the UI thread. The raw JSON of the first page is also
 * written to the MiveRoManager cache. A "notValid" reply hands control to SessionHandler, whose
 * listener starts a new task with the same four arguments. Any failure leaves the list null, and
 * the callback is then not called.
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

public class CheckInsGetter extends AsyncTask<String, String, ArrayList<RecentActivityEntity>> {
    private final OnPostExecute<ArrayList<RecentActivityEntity>> onPostExecute;
    private final Context context;

    public CheckInsGetter(OnPostExecute<ArrayList<RecentActivityEntity>> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<RecentActivityEntity> doInBackground(final String... params) {
        URL url = null;
        try {
            // params are userID, limit, offset and userID2 in that order, and they are
            // concatenated into the query exactly as given.
            url = new URL("http://api.example" +
                    "/m/checkin/gets/user/?userID="
                    + params[0] + "&limit=" + params[1] + "&offset=" + params[2] + "&userID2=" + params[3]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String result = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(context).getCache("session"));

        ArrayList<RecentActivityEntity> list = null;
        if (result != null) {
            if (!result.equals("notValid")) {
                // Only the first page is cached: with params[0] "42" and offset "0" the raw JSON
                // is stored under "42checkin", while offset "30" stores nothing.
                if ("0".equals(params[2])) {
                    MiveRoManager.getInstance(context).putToCache(params[0] + "checkin", result);
                }
                list = JsonParser.parseCheckInString(result);
            } else {
                new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {
                        // A new instance is needed because an AsyncTask runs only once; all four
                        // arguments are repeated unchanged.
                        new CheckInsGetter(onPostExecute, context).execute(params[0], params[1], params[2], params[3]);
                    }
                }, context).handle();
            }
        }
        return list;
    }

    @Override
    protected void onPostExecute(ArrayList<RecentActivityEntity> userEntities) {
        // A null list, from a failed request or a session renewal, produces no callback and no
        // message to the user.
        if (userEntities != null) {
            onPostExecute.onPostExecute(userEntities);
        }
    }

}
