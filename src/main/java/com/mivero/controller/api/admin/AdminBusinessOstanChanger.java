/*
 * Sends a state change for one business to the admin update endpoint and passes the server's text
 * reply to an OnPostExecute callback. params[0] becomes a path segment and params[1] the stateID
 * query value. For example, execute("42", "7") requests .../update/business/42/state with
 * stateID=7. The user id comes from MiveRoManager.getMyUserId and the session from its cache.
 */
package com.mivero.controller.api.admin;

import android.app.Activity;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class AdminBusinessOstanChanger extends AsyncTask<String, String, String> {
    private final Activity activity;
    private final OnPostExecute<String> onPostExecute;

    public AdminBusinessOstanChanger(Activity activity, OnPostExecute<String> onPostExecute) {
        this.activity = activity;
        this.onPostExecute = onPostExecute;
    }

    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        try {
            url = new URL("http://cityguide.example/m/admin/update/business/" + params[0]+"/state" + "?userID=" + MiveRoManager.getInstance(activity).getMyUserId()+"&stateID="+params[1]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String returnValue = ApiUtils
                .sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(activity).getCache("session"));
        if (returnValue == null)
            return null;
        else if (returnValue.equals("notValid")) {
            (new SessionHandler(new SessionHandler.SessionListener() {
                // Both params are handed to the retry, so the fresh task repeats the same state
                // change once SessionHandler calls OnReceived.
                @Override
                public void OnReceived() {
                    (new AdminBusinessOstanChanger(activity, onPostExecute)).execute(params[0], params[1]);
                }
            }, activity)).handle();
            return null;
        } else
            return returnValue;
    }

    @Override
    protected void onPostExecute(String s) {
        // Null replies, including the "notValid" branch, never reach the callback.
        if (s != null) {
            onPostExecute.onPostExecute(s);
        }
    }

    @NonNull
    public String getUserId() {
        // Reads the "id" preference, or an empty string if it is absent; doInBackground here takes
        // its id from MiveRoManager instead.
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("id", "");
    }
}
