/*
 * Loads a page of check-ins for the admin view, turns them into RecentActivityEntity items with
 * JsonParser.parseCheckInItems and hands them to an OnPostExecute callback. params[0] is the
 * offset and the limit is fixed at 30. The user id and session come from MiveRoManager.getMyUserId
 * and getSession. The first page's raw JSON is also stored in MiveRoManager's cache. A "notValid"
 * reply triggers SessionHandler with a listener that re-runs the getter for the same offset.
 */
package com.mivero.controller.api.admin;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.RecentActivityEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class AdminCheckInsGetter extends AsyncTask<String, String, ArrayList<RecentActivityEntity>> {
    private final OnPostExecute<ArrayList<RecentActivityEntity>> onPostExecute;
    private final Context context;

    public AdminCheckInsGetter(OnPostExecute<ArrayList<RecentActivityEntity>> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<RecentActivityEntity> doInBackground(final String... params) {
        MiveRoManager miveRoManager=MiveRoManager.getInstance(context);
        URL url = null;
        try {
            url = new URL("http://cityguide.example/m/checkin/admin?" + "offset=" + params[0] + "&limit=" + 30 + "&userID=" + miveRoManager.getMyUserId());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String returnValue = ApiUtils
                .sendRequestToApiAndGetResult(url, miveRoManager.getSession());
        // Stays null on the "notValid" branch, which is how that path ends with null without an
        // early return.
        ArrayList<RecentActivityEntity> adminAddedPhotoEntities = null;
        if (returnValue == null)
            return null;
        else if (returnValue.equals("notValid")) {
            (new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    (new AdminCheckInsGetter(onPostExecute, context)).execute(params[0]);
                }
            }, context)).handle();
        } else {
            // Only an offset of exactly "0" refreshes the "recent activity" cache entry, so a
            // later page such as offset "30" never overwrites the stored first page. The raw reply
            // is cached before it is parsed.
            if ("0".equals(params[0]))
                miveRoManager.putToCache("recent activity", returnValue);
            adminAddedPhotoEntities = JsonParser.parseCheckInItems(returnValue);
        }


        return adminAddedPhotoEntities;
    }

    @Override
    protected void onPostExecute(ArrayList<RecentActivityEntity> adminAddedPhotoEntities) {
        // A null list, whether from a failed request or from the session retry, is not passed to
        // the callback.
        if (adminAddedPhotoEntities != null) {
            onPostExecute.onPostExecute(adminAddedPhotoEntities);
        }
    }
}
