/*
 * Fetches the raw detail reply for a business and passes it to the callback without parsing it.
 * doInBackground reads the stored user id, builds the detail request for the business id in
 * params[0] and sends it with the manager's session. Unlike the sibling tasks, the "notValid"
 * check runs in onPostExecute on the UI thread. There SessionHandler is started, and its listener
 * reruns the request for the same business.
 */
package com.mivero.controller.api.business;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class BusinessDetailsGetter extends AsyncTask<String, String, String> {
    private final OnPostExecute<String> onPostExecute;
    private final Context context;
    /**
     * Business id from params[0], kept so the retry in onPostExecute can reuse it.
     */
    private String tag;

    public BusinessDetailsGetter(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {
        String result = null;
        URL url = null;
        String userId = getUserId();
        tag = params[0];
        // A user with no stored id is sent as userID=0; a stored id "17" gives "?userID=17".
        if (!"".equals(userId)){
           userId = "?userID="+userId;
        }else {
            userId = "?userID=0";
        }

        try {
            url = new URL("http://service.example/m/business/" + params[0] + "/detail"+userId);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        result = ApiUtils.sendRequestToApiAndGetResult(url,MiveRoManager.getInstance(context).getSession());

        return result;
    }

    @NonNull
    public String getUserId() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return defaultSharedPreferences.getString("id", "");
    }

    @Override
    protected void onPostExecute(String s) {
        // A null reply, from a failed request, never reaches the callback.
        if (s!=null) {
            if (s.equals("notValid")){
                if ("notValid".equals(s)) {
                    SessionHandler sessionHandler = new SessionHandler(new SessionHandler.SessionListener() {
                        @Override
                        public void OnReceived() {
                            // doInBackground reads only the first argument. The session passed
                            // second is ignored, because the new task fetches the session from the
                            // manager itself.
                            new BusinessDetailsGetter(onPostExecute, context).execute(tag, MiveRoManager.getInstance(context).getSession());
                        }
                    },context);
                    sessionHandler.handle();
                }
            }else
                onPostExecute.onPostExecute(s);
        }
    }
}
