/*
 * Fetches one page of up to 30 admin reviews and turns the JSON reply into ReviewEntity objects
 * through JsonParser, then hands the list to the callback. The user id is read from
 * MiveRoManager's "id" cache, while the sibling tasks read it from shared preferences, and the
 * session comes from the same manager. A "notValid" reply starts SessionHandler, whose listener
 * refetches the same offset in a new task; this task then returns null.
 */
package com.mivero.controller.api.admin;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.ReviewEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AdminReviewsGetter extends AsyncTask<String, String, ArrayList<ReviewEntity>> {


    private final Context context;
    private final OnPostExecute<ArrayList<ReviewEntity>> onPostExecute;

    public AdminReviewsGetter(final OnPostExecute<ArrayList<ReviewEntity>> onPostExecute, final Context context) {
        this.onPostExecute = onPostExecute;
        // The application context is kept so the task holds no Activity reference while it runs or
        // while session renewal waits.
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<ReviewEntity> doInBackground(final String... params) {
        ArrayList<ReviewEntity> reviewEntities = null;
        MiveRoManager dsm = MiveRoManager.getInstance(context);
        URL url = null;
        try {
            // The limit is fixed at 30 and the offset is the first argument, so a caller paging
            // forward would pass "0", "30", then "60".
            url = new URL("http://panel.example/m/admin/new/review/list?" +
                    "userID=" + dsm.getCache("id") +
                    "&limit=" + "30" +
                    "&offset=" + params[0]
            );
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String response = ApiUtils.sendRequestToApiAndGetResult(url, dsm.getCache("session"));
        if (response == null) return null;
        else if (!response.equals("notValid")) {
            try {
                JSONObject jsonFromServer = new JSONObject(response);
                // If parsing throws, reviewEntities stays null and the callback is skipped.
                reviewEntities = JsonParser.parseReviewEntities(jsonFromServer);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // session expired: renew it and retry the request
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    // A new task is needed because an AsyncTask can run only once; it carries the
                    // same offset and callback.
                    new AdminReviewsGetter(onPostExecute, context).execute(params[0]);
                }
            }, context).handle();
        }
        return reviewEntities;
    }

    @Override
    protected void onPostExecute(ArrayList<ReviewEntity> adminAddedPhotoEntities) {
        // Network failure, a JSON error and session renewal all end here as null, so the callback
        // only ever receives a non-null list.
        if (adminAddedPhotoEntities != null) {
            onPostExecute.onPostExecute(adminAddedPhotoEntities);
        }
    }

}
