/*
 * Loads one review by id and delivers it as an AddedReviewEntity on the UI thread. The review id
 * from params[0] forms the path, and the stored user id is appended as a query parameter unless it
 * is empty. The request is signed with MiveRoManager.getSession(). A normal reply is parsed as a
 * JSON object by JsonParser.parseSingleReviewEntity. A "notValid" reply starts SessionHandler,
 * whose listener runs a new task with the same id. onPostExecute forwards only a non-null entity.
 */
package com.mivero.controller.api.user_activity;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.AddedReviewEntity;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleReviewGetter extends AsyncTask<String, String, AddedReviewEntity> {

    private final OnPostExecute<AddedReviewEntity> onPostExecute;
    private final Context context;

    public SingleReviewGetter(OnPostExecute<AddedReviewEntity> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    protected AddedReviewEntity doInBackground(final String... params) {
        URL url = null;
        String myUserId = MiveRoManager.getInstance(context).getMyUserId();
        String withUserId;
        // An empty user id sends no query. A user id of "7" yields "/get?userID=7" after the
        // review id.
        if ("".equals(myUserId))
            withUserId = "";
        else withUserId = "?userID=" + myUserId;
        try {
            url = new URL("http://listings.example/m/review/" + params[0] + "/get" + withUserId);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String result = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(context).getSession());
        AddedReviewEntity review = null;
        if (result != null) {
            if (result.equals("notValid")) {
                // The retry reuses the same callback, so the caller gets the review from the
                // second task once the session is handled.
                if (context != null)
                    new SessionHandler(new SessionHandler.SessionListener() {
                        @Override
                        public void OnReceived() {
                            new SingleReviewGetter(onPostExecute, context)
                                    .execute(params[0]);
                        }
                    }, context).handle();
            } else {
                try {
                    // A reply that is not a JSON object throws JSONException, which is printed and
                    // leaves review null, so the callback is skipped.
                    review = JsonParser.parseSingleReviewEntity(new JSONObject(result));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Null for a failed request, a "notValid" reply or unparsable JSON.
        return review;
    }

    @Override
    protected void onPostExecute(AddedReviewEntity s) {
        if (s != null) {
            onPostExecute.onPostExecute(s);
        }
    }
}
