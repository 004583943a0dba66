/*
 * Fetches a page of businesses in one event, filtered by category, and passes the raw reply text
 * to a callback on the UI thread. The session comes from MiveRoManager.getSession. A "notValid"
 * reply hands off to SessionHandler, whose listener starts a new task with the same arguments. The
 * current task then returns null, so its callback is skipped.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class EventBusinessFilterer extends AsyncTask<String, String, String> {
    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    public EventBusinessFilterer(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        try {
            // params are limit, offset, eventID and category in that order, joined into the query
            // as given.
            url = new URL("http://api.example" + "/m/event/business?limit=" + params[0] + "&offset="
                    + params[1] + "&eventID=" + params[2] + "&category=" + params[3]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String result = ApiUtils.sendRequestToApiAndGetResult(url,
                MiveRoManager.getInstance(context).getSession());

        if (result == null) {
            result = null;
        } else if (result.equals("notValid")) {
            // The listener builds a new task because an AsyncTask instance cannot be executed
            // twice.
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new EventBusinessFilterer(onPostExecute, context).execute(params[0], params[1],
                            params[2], params[3], MiveRoManager.getInstance(context).getSession());
                }
            }, context).handle();
            result = null;
        }

        return result;
    }

    @Override
    protected void onPostExecute(String businessEntities) {
        // Null covers both a failed request and a pending session renewal, and neither reaches the
        // callback.
        if (businessEntities != null) {
            onPostExecute.onPostExecute(businessEntities);
        }
    }

}
