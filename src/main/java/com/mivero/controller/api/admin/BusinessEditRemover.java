/*
 * Asks the server to remove an edit of one business. The business id, the first execute argument,
 * forms a path segment, and only the user id goes in the query. The reply string goes to the
 * callback, null results are dropped, and a "notValid" reply renews the session through
 * SessionHandler before a new task reruns the removal.
 */
package com.mivero.controller.api.admin;

import android.content.Context;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class BusinessEditRemover extends AsyncTask<String, String, String> {
    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    public BusinessEditRemover(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        // Holding the application context means no Activity is referenced while the task is
        // pending.
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        try {
            // Business id "9" gives the path segment 9/remove followed by the userID query.
            url = new URL("http://panel.example/m/admin/edit/business/" + params[0] + "/remove?" +
                    "userID=" + getUserId()
            );
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String response = ApiUtils.sendRequestToApiAndGetResult(url,
                MiveRoManager.getInstance(context).getCache("session"));
        if (response == null) return null;
        else if (response.equals("notValid")) {
            // session expired: renew it and retry the request
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    // The whole params array is passed on, so every argument given to the first
                    // task reaches the retry. A new task is needed because an AsyncTask executes
                    // only once.
                    new BusinessEditRemover(onPostExecute, context).execute(params);
                }
            }, context).handle();
            // Null means the callback comes only from the retry.
            return null;
        }
        return response;
    }

    @NonNull
    public String getUserId() {
        // An empty string when no id is stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("id", "");
    }

    @Override
    protected void onPostExecute(String jsonFromServer) {
        if (jsonFromServer != null) {
            onPostExecute.onPostExecute(jsonFromServer);
        }
    }

}
