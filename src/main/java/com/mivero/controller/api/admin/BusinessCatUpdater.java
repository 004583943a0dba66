/*
 * Updates the category of one business: params[0] is the business id, encoded into the path, and
 * params[1] is the category, encoded into the query with the user id. The reply string is
 * forwarded to the callback, except when it is null. A "notValid" reply sends control to
 * SessionHandler, whose listener reruns the update with both arguments in a new task.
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

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public class BusinessCatUpdater extends AsyncTask<String, String, String> {
    private final OnPostExecute<String> onPostExecute;
    private final Context context;


    public BusinessCatUpdater(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        // Only the application context is held, so no Activity stays referenced while the task or
        // its renewal is pending.
        this.context = context.getApplicationContext();
    }
    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        try {
            // A category of "food & drink" is encoded as food+%26+drink, so the ampersand stays
            // inside the cat value.
            url = new URL("http://panel.example/m/admin/update/business/" + URLEncoder.encode(params[0], "UTF-8") + "/category?" +
                    "userID=" + getUserId() +
                    "&cat=" + URLEncoder.encode(params[1], "UTF-8")
            );
        } catch (MalformedURLException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Unlike the sibling updaters, this one goes through ApiUtils.postRequestToApi; the reply
        // is still checked for null and "notValid" the same way.
        String response = ApiUtils.postRequestToApi(url,
                MiveRoManager.getInstance(context).getCache("session"));
        if (response == null) return null;
        else if (response.equals("notValid")) {
            // session expired: renew it and retry the request
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    // The retry has to be a new task because an AsyncTask runs once, and it passes
                    // both arguments again.
                    new BusinessCatUpdater(onPostExecute, context).execute(params[0], params[1]);
                }
            }, context).handle();
            // Null keeps this attempt from calling back.
            return null;
        }
        return response;
    }

    @NonNull
    public String getUserId() {
        // An empty string is used when the preference is missing.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("id", "");
    }

    @Override
    protected void onPostExecute(String jsonFromServer) {
        if (jsonFromServer != null) {
            onPostExecute.onPostExecute(jsonFromServer);
        }
    }
}
