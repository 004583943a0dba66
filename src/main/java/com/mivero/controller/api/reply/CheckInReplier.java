/*
 * Posts a reply to a check-in off the main thread and passes the server's text answer to a
 * callback on the main thread. A "notValid" answer makes SessionHandler renew the session, and a
 * fresh CheckInReplier then repeats the request with the same arguments. Null results are never
 * forwarded, so the callback sees only answers that came back from a completed request.
 */
package com.mivero.controller.api.reply;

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

public class CheckInReplier extends AsyncTask<String, String, String> {

    private final Activity activity;
    private final OnPostExecute<String> onPostExecute;

    public CheckInReplier (Activity activity, OnPostExecute<String> OnPostExecute) {
        this.activity = activity;
        this.onPostExecute = OnPostExecute;
    }

    @Override
    protected String doInBackground(final String...params) {

        URL url = null;
        try {
            // params[0] is the check-in ID and params[1] the reply text; ("42", "Hi") gives
            // checkinID=42&userID=<stored id>&content=Hi.
            url = new URL("http://cityguide.example/m/checkin/add/reply?checkinID=" + params[0] + "&userID=" +
                    getUserId() + "&content=" + params[1]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String result = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(activity).getCache("session"));

        if(result == null) return null;

        // Session expired: renew it, then retry the request
        if(result.equals("notValid")){

            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    // An AsyncTask instance can execute only once, so the retry needs a new task
                    // that reports to the same callback.
                    new CheckInReplier(activity,onPostExecute).execute(params[0],params[1]);
                }
            },activity).handle();

            return null;
        }

        return result;
    }

    @Override
    protected void onPostExecute(String s) {
        if(s != null){
            onPostExecute.onPostExecute(s);
        }
    }

    @NonNull
    public String getUserId() {
        // Falls back to an empty string when no "id" preference is stored.
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("id", "");
    }
}
