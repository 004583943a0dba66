/*
 * Calls the inbox delete endpoint for the current user, whose id comes from MiveRoManager, and
 * passes the raw reply to the callback. No caller parameter is read, so the session-renewal retry
 * executes a new task with no arguments. A null reply or the expired-session path returns null,
 * which keeps onPostExecute from calling back.
 */
package com.mivero.controller.api.message;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class InboxClearer extends AsyncTask<String, String, String> {

    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    public InboxClearer(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute=onPostExecute;
        this.context=context.getApplicationContext();
    }


    @Override
    protected String doInBackground(String... params) {
        URL url = null;
        MiveRoManager miveRoManager=MiveRoManager.getInstance(context);
        try {
            // The receiver is always the signed-in user's id, never a caller-supplied one.
            url = new URL("http://api.example/m/message/inbox/delete?receiver=" + miveRoManager.getMyUserId());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String result = ApiUtils.sendRequestToApiAndGetResult(url,miveRoManager.getSession());
        if(result==null) {       //request failed!
            return null;
        }else if(result.equals("notValid")){//session expired
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new InboxClearer(onPostExecute,context).execute();
                }
            },context).handle();
            return null;
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result){
        if(result!=null) {
            onPostExecute.onPostExecute(result);
        }
    }
}
