/*
 * Sends a business-owner sign-up request for the user name given first to execute on a background
 * thread and passes the reply string to the caller's callback on the main thread. The session
 * comes from MiveRoManager.getSession(). A "notValid" reply yields null and hands off to
 * SessionHandler, whose OnReceived repeats the sign-up with the same name.
 */
package com.mivero.controller.api.owner;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class OwnerSignUpper extends AsyncTask<String, String, String> {

    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    public OwnerSignUpper(Context context, OnPostExecute<String> onPostExecute) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(String... params) {
        URL url = null;
        try {
            // For a user name "u1" the URL ends in /signup?userName=u1.
            url = new URL("https://mivero.com/m/authentication/businessOwner/signup" + "?userName=" + params[0]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String result = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(context).getSession());

        if(result == null) {
            result =  null;
        } else if(result.equals("notValid")) {
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new OwnerSignUpper(context, onPostExecute).execute(params[0]);
                }
            }, context).handle();
            result =  null;
        }

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        // Null results are dropped, so the caller gets nothing on failure or while a retry is
        // pending.
        if(result != null)
            onPostExecute.onPostExecute(result);
    }
}
