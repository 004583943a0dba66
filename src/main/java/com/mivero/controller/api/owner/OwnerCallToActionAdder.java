/*
 * Sends a call-to-action update, a text and a URL, for the id given first to execute, on a
 * background thread, and passes the reply string to the caller's callback on the main thread. A
 * "notValid" reply yields null and hands off to SessionHandler, whose OnReceived repeats the
 * request with the same three arguments.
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

public class OwnerCallToActionAdder extends AsyncTask<String, String, String> {

    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    public OwnerCallToActionAdder(Context context, OnPostExecute<String> onPostExecute) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(String... params) {
        URL url = null;
        try {
            // With arguments ("7", "Call", "x") the path and query become
            // /m/7/dashboard/call-to-action/update?text=Call&url=x; fewer than three arguments
            // throws ArrayIndexOutOfBoundsException.
            url = new URL("https://mivero.com/m/" + params[0] + "/dashboard/call-to-action/update?" + "text=" + params[1] + "&url=" + params[2]);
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
                    new OwnerCallToActionAdder(context, onPostExecute).execute(params[0], params[1], params[2]);
                }
            }, context).handle();
            result =  null;
        }

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        // Only non-null replies reach the callback, so nothing is reported while a retry is
        // pending.
        if(result != null)
            onPostExecute.onPostExecute(result);
    }
}
