/*
 * Submits a new business to the backend, building the query from positional params and sending the
 * session given in params[10] instead of reading it from MiveRoManager. Address, website, phone
 * and user id are optional: an empty string drops that parameter from the URL. A "notValid" reply
 * refreshes the session and reruns the task with the first ten params plus the newly stored
 * session. The callback receives only non-null replies.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public class BusinessAdder extends AsyncTask<String, String, String> {
    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    public BusinessAdder(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        try {
            // For example, params[1] "" and params[5] "123" give
            // "...&state=S&phone=123&category=..." with no address part; only the website is
            // URL-encoded, in UTF-8.
            url = new URL("http://backend.example/m/business/add?name=" + params[0] +
                    (("".equals(params[1]) ? "" : ("&address=" + params[1]))) + "&state=" + params[2] +
                    ("".equals(params[4]) ? "" : "&website=" + URLEncoder.encode(params[4], "UTF-8")) +
                    ("".equals(params[5]) ? "" : "&phone=" + params[5]) + "&category=" + params[6] +
                    "&latitude=" + params[7] + "&longitude=" + params[8] + (("".equals(params[9])) ? "" : ("&userID=" + params[9])));
        } catch (MalformedURLException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String result = ApiUtils.sendRequestToApiAndGetResult(url, params[10]);
        if (result == null) {
            result = null;
        } else if (result.equals("notValid")) {
            SessionHandler sessionHandler = new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    // The last argument becomes getSession here, because the caller's original
                    // session in params[10] was rejected.
                    new BusinessAdder(onPostExecute, context).execute(params[0], params[1], params[2], params[3], params[4],
                            params[5], params[6], params[7], params[8], params[9], MiveRoManager.getInstance(context).getSession());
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
