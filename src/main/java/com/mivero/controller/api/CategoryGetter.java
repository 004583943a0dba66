/*
 * Downloads the default category list from a fixed endpoint as a raw string and passes any
 * non-null reply to the callback. The session comes from getSession. On a "notValid" reply,
 * SessionHandler refreshes it and a new CategoryGetter runs, while this run returns null so its
 * callback is skipped.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class CategoryGetter extends AsyncTask<String, String, String> {
    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    public CategoryGetter(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        // Keeps the context as given, unlike sibling tasks that store the application context.
        this.context = context;
    }

    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        try {
            url = new URL("http://backend.example/m/default/categories");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String result = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(context).getSession());
        if (result == null) {
            result = null;
        } else if ("notValid".equals(result)) {
            SessionHandler sessionHandler = new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    // doInBackground never reads the session passed to execute here; it fetches
                    // its own session through getSession.
                    new CategoryGetter(onPostExecute, context).execute(MiveRoManager.getInstance(context).getSession());
                }
            }, context);
            sessionHandler.handle();
            result = null;
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        if (result != null) {
            onPostExecute.onPostExecute(result);
        }
    }
}
