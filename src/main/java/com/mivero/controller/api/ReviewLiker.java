/*
 * Sends a like for review params[0] on behalf of user params[1] and offers no callback.
 * onPostExecute is empty, so the request matters only for its effect on the server and on the
 * cache. On success the "review<params[1]>" cache entry is set to "". On "notValid" the session is
 * renewed through SessionHandler, and a new task repeats the like with the same two params.
 */
package com.mivero.controller.api;

import android.app.Activity;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class ReviewLiker extends AsyncTask<String, String, String> {

    private final Activity activity;

    public ReviewLiker(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(final String... params) {
        URL api = null;
        String reviewId = params[0];
        try {
            api = new URL("http://app-backend.example/m/review/" + reviewId + "/like?userID=" + params[1]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        MiveRoManager miveRoManager = MiveRoManager.getInstance(activity);

        String result, apiResult = ApiUtils.sendRequestToApiAndGetResult(api, miveRoManager.getCache("session"));
        if (apiResult == null)
            result = null;
        else if (apiResult.equals("notValid")) {
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    // reviewId and params[1] are captured by the listener, so the retry targets
                    // the same review and user.
                    new ReviewLiker(activity).execute(reviewId, params[1]);
                }
            }, activity).handle();
            result = null;
        } else {
            result = apiResult;
            // Unlike ReviewDeleter, the user part of the cache key comes from params[1], not from
            // preferences.
            miveRoManager.putToCache("review" + params[1], "");
        }


        return result;
    }


    @Override
    protected void onPostExecute(String result) {
    }
}
