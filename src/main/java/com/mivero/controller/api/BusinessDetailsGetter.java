/*
 * Loads one business's details as a raw string, tagging the request with the stored user id, and
 * gives the result to the callback. Unlike most tasks here, the "notValid" reply is handled in
 * onPostExecute on the UI thread. There SessionHandler renews the session and a new task repeats
 * the request using the saved tag.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.SessionListener;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

/**Async task that retrieves a business central information*/

public class BusinessDetailsGetter extends AsyncTask<String, String, String> {

    private Context context;
    /**
     * The business id from params[0], kept so onPostExecute can retry.
     */
    private String tag;
    private OnPostExecute<String> onPostExecute;

    public BusinessDetailsGetter(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {
        String result = null;

        String userId = getUserId();
        String url_parameter = "";
        tag = params[0];
        // With no stored id the query uses 0, as in "?userID=0"; otherwise it is "?userID="
        // followed by the id.
        if (!userId.equals("")) {
            url_parameter = "?userID=" + userId;
        }else {
            url_parameter = "?userID=" + "0";
        }
        URL url = null;
        try {
            url = new URL("http://api.example/m/business/" + params[0] + "/detail" + url_parameter);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // params[1] is the session sent with the request.
        result = ApiUtils.sendRequestToApiAndGetResult(url, params[1]);
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        // Null means the request failed, and the callback is not called.
        if (result == null) {
            return;
        }
        if (!result.equals("notValid")) {
            onPostExecute.onPostExecute(result);
        } else {
            if ("notValid".equals(result)) {
                new SessionHandler(new SessionListener() {
                    public void OnReceived() {
                        new BusinessDetailsGetter(onPostExecute, context)
                                .execute(tag, MiveRoManager.getInstance(context).getSession());
                    }
                }, this.context).handle();
            }
        }
    }

    /**
     * Reads "id" from default shared preferences and gives "" when none is stored, which
     * doInBackground turns into 0.
     */
    @NonNull
    public String getUserId() {
        SharedPreferences mPrefManager = PreferenceManager.getDefaultSharedPreferences(context);
        return mPrefManager.getString("id", "");
    }


}
