/*
 * Queries the block state between the current user and another user, given as the only parameter,
 * and hands the server's text reply to a callback on the UI thread. The other user's id goes in
 * the path and the current user's id goes in senderID, the reverse of IsBlock. On "notValid" the
 * session is renewed through SessionHandler, and the same query reruns in a new task with the same
 * id. This run returns null.
 */
package com.mivero.controller.api.profile;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class ImBlock extends AsyncTask<String, String, String> {

    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    public ImBlock(OnPostExecute<String> onPostExecute, Context context) {

        this.onPostExecute = onPostExecute;
        // Only the application context is kept, so a pending request does not keep the caller's
        // Activity alive.
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {
        String string = null;
        URL url = null;
        try {
            url = new URL("http://mobile-api.example/m/block/user/"+ params[0] +"/isblock?senderID="+
                    MiveRoManager.getInstance(context).getMyUserId());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        MiveRoManager miveRoManager = MiveRoManager.getInstance(context);
        string = ApiUtils.sendRequestToApiAndGetResult(url, miveRoManager.getSession());
        if (string==null)
            string = null;
        else if (string.equals("notValid")) {
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new ImBlock(onPostExecute, context).execute(params[0]);
                }
            }, context).handle();
            string = null;
        }

        return string;
    }

    @Override
    protected void onPostExecute(String result) {
        if (result!=null)
            onPostExecute.onPostExecute(result);
    }
}
