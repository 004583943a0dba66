/*
 * Sends an add-bookmark request for a business off the main thread and hands the response text to
 * the callback; params are business id, user id and session. When the server answers "notValid",
 * the task cancels itself, asks SessionHandler for a new session, and then starts a fresh task
 * with the same ids and the session now held by MiveRoManager.
 */
package com.mivero.controller.api.business;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class Bookmarker extends AsyncTask<String,String,String> {
    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    public Bookmarker(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        // The application context is kept because the retry builds a new task from it after this
        // one has finished.
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {
        String result = null;
        URL url = null;
        try {
            url = new URL("http://service.example/m/business/" + params[0] + "/bookmark/add?userID=" + params[1]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        result = ApiUtils.sendRequestToApiAndGetResult(url, params[2]);

        if (result!=null) {
            if (result.equals("notValid")){
                // With the task cancelled, AsyncTask skips onPostExecute for this run, so the
                // callback fires only from the retried task.
                cancel(false);
                SessionHandler handler = new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {
                        new Bookmarker(onPostExecute, context).execute(params[0], params[1], MiveRoManager.getInstance(context).getSession());
                    }
                },context);
                handler.handle();
                // A null result stops the "notValid" text from reaching a caller.
                result = null;
            }
        }

        return result;
    }

    @Override
    protected void onPostExecute(String s) {
        onPostExecute.onPostExecute(s);
    }
}
