/*
 * Adds a review by user params[1] for the business tagged params[0], with text params[2] and
 * rating params[3], and reports the reply to the callback. On success the cached
 * "review<params[1]>" entry is set to "". A "notValid" reply renews the session through
 * SessionHandler and repeats the add with all four params in a new task. onPostExecute shows a
 * toast on null and then calls the callback in every case, so the callback must accept null.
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

public class ReviewSender extends AsyncTask<String, String, String> {
    private final Activity activity;
    private final OnPostExecute<String> onPostExecute;

    public ReviewSender(Activity activity, OnPostExecute<String> onPostExecute) {
        this.activity = activity;
        this.onPostExecute = onPostExecute;
    }

    @Override
    protected String doInBackground(String... params) {
        URL api = null;
        try {
            // For example, "biz1", "42", "Nice", "5" give
            // "add?businessTag=biz1&userID=42&review=Nice&rate=5".
            api = new URL("http://app-backend.example/m/review/add?businessTag=" + params[0] + "&userID=" + params[1] + "&review=" + params[2] + "&rate=" + params[3]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        MiveRoManager miveRoManager = MiveRoManager.getInstance(activity);
        String result, apiResult = ApiUtils.sendRequestToApiAndGetResult(api, miveRoManager.getCache("session"));
        if (apiResult == null)
            result = null;
        else if (apiResult.equals("notValid")) {
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    // The retry resends the same four values, so the review text and rating are
                    // kept.
                    new ReviewSender(activity, onPostExecute).execute(params[0], params[1], params[2], params[3]);
                }
            }, activity).handle();
            result = null;
        } else {
            result = apiResult;
            // Clears the same "review<userId>" key that ReviewDeleter and ReviewLiker clear.
            miveRoManager.putToCache("review" + params[1], "");
        }

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        if (result == null) {
            activity.getString(R.string.api_null);
            if (activity != null)
                Toast.makeText(activity, R.string.server_error, Toast.LENGTH_SHORT).show();
        }
        // This call sits outside the null check, so the callback gets null for failures and for
        // the renewal path. After a renewal, the retry task then makes a second call with the real
        // reply.
        onPostExecute.onPostExecute(result);

    }
}
