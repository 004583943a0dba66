/*
 * Sends a bug report, with the title, description and email from params[0] to params[2] as query
 * parameters, URL-encoding only the email in UTF-8. A "notValid" reply refreshes the session and
 * resubmits all three values. Unlike most sibling tasks, a null result is not silent:
 * onPostExecute shows a server-error toast, also in the run that triggered a refresh, and only a
 * non-null reply reaches the callback.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public class BugReporter extends AsyncTask<String, String, String> {
    private final Context context;
    private final OnPostExecute<String> onPostExecute;

    public BugReporter(Context context, OnPostExecute<String> onPostExecute) {
        this.context = context.getApplicationContext();
        this.onPostExecute = onPostExecute;
    }

    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        try {
            // Title and description are inserted as given, while the email passes through
            // URLEncoder; for example, "a+b@x" becomes "a%2Bb%40x".
            url = new URL("http://backend.example/m/bug/report?title=" + params[0] + "&description=" + params[1] + "&email=" + URLEncoder.encode(params[2], "UTF-8"));
        } catch (MalformedURLException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String result = ApiUtils.sendRequestToApiAndGetResult(url, (MiveRoManager.getInstance(context).getCache("session")));
        if (result == null) {
            result = null;
        } else if (result.equals("notValid")) {
            SessionHandler sessionHandler = new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new BugReporter(context, onPostExecute).execute(params[0], params[1], params[2]);
                }
            }, context);
            sessionHandler.handle();
            result = null;
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        if (result == null) {
            String errorMessage = context.getString(R.string.api_null);
            // The toast uses the application context captured in the constructor rather than an
            // activity.
            Toast.makeText(context, R.string.server_error, Toast.LENGTH_SHORT).show();
        } else {
            onPostExecute.onPostExecute(result);
        }
    }
}
