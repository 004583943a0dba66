/*
 * Fetches one page of reviews from the API on a background thread, caches the raw reply and hands
 * the parsed list to the caller's callback on the main thread. The caller executes it with
 * params[0] for the URL path and params[1] to params[3] as userID, offset and limit. A "notValid"
 * reply starts SessionHandler, whose listener runs a fresh task with the same values and callback.
 */
package com.mivero.controller.api.business;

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

public class BusinessReviewGetter extends AsyncTask<String, String, ArrayList<ReviewEntity>>{

    private final OnPostExecute<ArrayList<ReviewEntity>> onPostExecute;
    private final Context context;
    /**
     * Kept from params so the session-renewal listener can rebuild the same request for the retry.
     */
    private String userId;
    private String offset;
    private String limit;

    public BusinessReviewGetter(OnPostExecute<ArrayList<ReviewEntity>> onPostExecute,Context context) {
        this.onPostExecute=onPostExecute;
        // Only the application context is held, so a task that outlives the caller does not keep
        // the caller's context reachable.
        this.context=context.getApplicationContext();
    }

    @Override
    protected ArrayList<ReviewEntity> doInBackground(String... params) {
        URL url = null;
        this.userId=params[1];
        this.offset=params[2];
        this.limit=params[3];
        try {
            url = new URL("http://api.example/m/business/" + params[0] + "/reviews?userID="+params[1]+"&offset="+params[2]+"&limit="+params[3]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        ArrayList<ReviewEntity> reviewEntities = null;
        String result = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(context).getSession());
        // A null reply leaves reviewEntities null, so onPostExecute skips the callback and the
        // caller is never called.
        if (result == null) {       //request failed!
        } else if (result.equals("notValid")) { //session expired
            // This task still returns null; only the retried task delivers reviews through
            // onPostExecute.
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new BusinessReviewGetter(onPostExecute, context).execute(params[0], userId, offset, limit, MiveRoManager.getInstance(context).getSession());
                }
            },context).handle();
        } else {
            // The raw JSON is cached before parsing under params[0] plus "reviews", so for
            // params[0] "42" the key is "42reviews", and it is stored even if parsing then fails.
            MiveRoManager.getInstance(context).putToCache(params[0]+"reviews", result);
            try {
                reviewEntities = JsonParser.parseReviewEntities(new JSONObject(result));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return reviewEntities;
    }

    @Override
    protected void onPostExecute(ArrayList<ReviewEntity> reviewEntities){
        if(reviewEntities!=null) {
            onPostExecute.onPostExecute(reviewEntities);
        }
    }
}
