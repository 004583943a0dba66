/*
 * Loads one check-in by id and delivers it as a CheckInItem on the UI thread. The request names
 * the check-in in params[0] and, when a user id is stored, adds it as a query parameter. It is
 * signed with MiveRoManager.getSession() rather than the cached "session" value the likers getters
 * read. The reply is parsed as a JSON object through JsonParser.parseSingleCheckInItem. "notValid"
 * instead hands off to SessionHandler, whose listener runs a new task with the same id.
 */
package com.mivero.controller.api.user_activity;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.CheckInItem;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleCheckInGetter extends AsyncTask<String, String, CheckInItem> {

    private final OnPostExecute<CheckInItem> onPostExecute;
    private final Context context;

    public SingleCheckInGetter(OnPostExecute<CheckInItem> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    protected CheckInItem doInBackground(final String... params) {
        URL url = null;
        String myUserId = MiveRoManager.getInstance(context).getMyUserId();
        String withUserId;
        // An empty stored user id adds no query string. A user id of "7" appends "?userID=7" after
        // "/get".
        if ("".equals(myUserId))
            withUserId = "";
        else withUserId = "?userID=" + myUserId;
        try {
            url = new URL("http://listings.example/m/checkin/" + params[0] + "/get" + withUserId);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String result = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(context).getSession());
        CheckInItem c = null;
        if (result != null) {
            if (result.equals("notValid")) {
                // The listener reruns with the same callback and check-in id, so the caller
                // receives the item once the retried request succeeds.
                if (context != null)
                    new SessionHandler(new SessionHandler.SessionListener() {
                        @Override
                        public void OnReceived() {
                            new SingleCheckInGetter(onPostExecute, context)
                                    .execute(params[0]);
                        }
                    }, context).handle();
            } else {
                try {
                    // A reply that is not a JSON object throws JSONException, which is printed and
                    // leaves c null, so the callback is skipped.
                    c = JsonParser.parseSingleCheckInItem(new JSONObject(result));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Null for a failed request, a "notValid" reply or unparsable JSON; all three look the
        // same to the caller.
        return c;
    }

    @Override
    protected void onPostExecute(CheckInItem s) {
        if (s != null) {
            onPostExecute.onPostExecute(s);
        }
    }

}
