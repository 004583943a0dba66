/*
 * Searches admin claims for a text query on a background thread and returns up to 30
 * AdminClaimEntity objects per page to a callback on the UI thread. The current user's id and
 * session both come from the MiveRoManager cache, so they must be stored there before the task
 * runs. A "notValid" reply starts SessionHandler, whose listener repeats the search with the same
 * query and offset. Other failures yield null and no callback.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.AdminClaimEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class ClaimSearcher extends AsyncTask<String, String, ArrayList<AdminClaimEntity>> {
    private final OnPostExecute<ArrayList<AdminClaimEntity>> onPostExecute;
    private final Context context;

    public ClaimSearcher(OnPostExecute<ArrayList<AdminClaimEntity>> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<AdminClaimEntity> doInBackground(final String... params) {
        MiveRoManager miveRoManager = MiveRoManager.getInstance(context);

        URL url = null;
        try {
            // params[0] is the query text and params[1] the offset; the user id comes from the
            // cache key "id", not from the arguments, and the page size is fixed at 30.
            url = new URL("http://api.example" + "/m/admin/claim/search?userID=" + miveRoManager.getCache("id") + "&limit=30&query=" + params[0] + "&offset=" + params[1]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String result = ApiUtils.sendRequestToApiAndGetResult(url, miveRoManager.getCache("session"));

        ArrayList<AdminClaimEntity> list = null;
        if (result != null) {
            if (!result.equals("notValid")) {
                list = JsonParser.parseAdminClaims(result);
            } else {
                new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {
                        // The retry needs a fresh task because an AsyncTask instance runs only
                        // once.
                        new ClaimSearcher(onPostExecute, context).execute(params[0], params[1]);
                    }
                }, context).handle();
            }
        }

        return list;
    }

    @Override
    protected void onPostExecute(ArrayList<AdminClaimEntity> AdminAddedPhotoEntities) {
        // A null list, from a failed request or a session renewal, suppresses the callback.
        if (AdminAddedPhotoEntities != null) {
            onPostExecute.onPostExecute(AdminAddedPhotoEntities);
        }
    }

}
