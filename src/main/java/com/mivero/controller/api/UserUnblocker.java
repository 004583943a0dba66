/*
 * Removes a block, where params[0] is the user who placed it and params[1] the blocked user, both
 * placed in the removal URL. The session comes from MiveRoManager. A non-null reply other than
 * "notValid" goes to the callback unchanged. Failures are silent, with no toast. On "notValid" it
 * starts session renewal, whose listener re-executes with the same ids, while this run returns
 * null.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class UserUnblocker extends AsyncTask<String, String, String> {
    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    public UserUnblocker(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {


        URL url = null;
        try {
            // Both ids are inserted without URL encoding.
            url = new URL("http://api.example/m/user/" + params[0] + "/block/remove?block-user-id=" + params[1]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        MiveRoManager manager = MiveRoManager.getInstance(context);
        String sessionAndCookie = manager.getSession();
        String result = ApiUtils.sendRequestToApiAndGetResult(url, sessionAndCookie);

        if (result != null) {
            if (result.equals("notValid")) {
                SessionHandler sessionHandler = new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {
                        // The third argument is ignored; doInBackground reads the session from the
                        // manager again.
                        new UserUnblocker(onPostExecute, context).execute(params[0], params[1], MiveRoManager.getInstance(context).getSession());
                    }
                }, context);
                sessionHandler.handle();
                result = null;
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        // Null results are dropped, so the caller is not told of a failure or of a pending retry.
        if (result != null)
            onPostExecute.onPostExecute(result);
    }
}
