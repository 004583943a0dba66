/*
 * Logs in by posting the username and password as UTF-8 URL-encoded query parameters, with the
 * manager's session token attached, and delivers the raw server reply. A "notValid" reply triggers
 * SessionHandler, which repeats the login using the credentials that doInBackground saved in
 * fields. The current run yields null, so the callback fires only once, from the retried task.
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

public class LogInner extends AsyncTask<String, String, String> {

    private final OnPostExecute<String> onPostExecute;
    /**
     * Set from the execute arguments on the background thread so the retry listener can reuse them
     * later.
     */
    private String password;
    private String userName;
    private final Context context;

    public LogInner(final OnPostExecute<String> onPostExecute, final Context context) {
        this.onPostExecute = onPostExecute;
        // Only the application context is kept, so the task holds no reference to a caller's
        // activity.
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        userName = params[0];
        password = params[1];
        try {
            // Encoding keeps reserved characters from splitting the query: a password "a&b" is
            // sent as "a%26b".
            url = new URL("http://appserver.example/m/login?username=" + URLEncoder.encode(userName, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8"));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        MiveRoManager miveRoManager = MiveRoManager.getInstance(context);
        String result = ApiUtils.postRequestToApi(url, miveRoManager.getSession());
        if (result == null) {
            result = null;
        } else if (result.equals("notValid")) {
            result = null;
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new LogInner(onPostExecute, context).execute(userName, password);
                }
            }, context).handle();
        }
        return result;
    }

    @Override
    protected void onPostExecute(final String result) {
        // Null, from a network failure or a session retry, is dropped without notice.
        if (result != null)
            onPostExecute.onPostExecute(result);
    }
}
