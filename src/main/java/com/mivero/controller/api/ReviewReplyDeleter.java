/*
 * Deletes reply params[0] under review params[1] for user params[2] and gives the server reply to
 * the callback. The session is read from the "session" cache entry. A "notValid" reply makes
 * SessionHandler renew it, and a new task repeats the delete with the same three ids while this
 * task returns null. On the UI thread a null result shows a short server error toast instead of
 * calling the callback.
 */
package com.mivero.controller.api;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class ReviewReplyDeleter extends AsyncTask<String, String, String> {

    private final Activity activity;
    private final OnPostExecute<String> onPostExecute;

    public ReviewReplyDeleter(Activity activity, OnPostExecute<String> onPostExecute) {
        this.activity = activity;
        this.onPostExecute = onPostExecute;
    }

    @Override
    protected String doInBackground(String... params) {

        // For example, params "7", "3", "42" give
        // ".../m/reply/7/review/delete?reviewID=3&userID=42".
        String url = "http://app-backend.example/m/reply/" + params[0] + "/review/delete?reviewID=" + params[1] + "&userID=" + params[2];

        URL api = null;
        try {
            api = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String result, apiResult = ApiUtils.sendRequestToApiAndGetResult(api, MiveRoManager.getInstance(activity).getCache("session"));
        if (apiResult == null)
            result = null;
        else if (apiResult.equals("notValid")) {
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    // All three ids are passed on unchanged, so the retry deletes the same reply.
                    new ReviewReplyDeleter(activity, onPostExecute).execute(params[0], params[1], params[2]);
                }
            }, activity).handle();
            result = null;
        } else
            result = apiResult;

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        // Null comes from either a failed request or the renewal path, so the toast also appears
        // when the session was merely renewed and the retry task is still running.
        if (result == null) {
            activity.getString(R.string.api_null);
            if (activity != null)
                Toast.makeText(activity, R.string.server_error, Toast.LENGTH_SHORT).show();
        } else
            onPostExecute.onPostExecute(result);

    }

}
