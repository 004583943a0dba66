/*
 * Calls the message delete endpoint with the current user, whose id comes from MiveRoManager, as
 * receiver and params[0] as sender, then passes the raw reply to the callback. A null reply is
 * dropped. "notValid" starts SessionHandler, whose listener runs a new task with the same sender
 * and callback while this one returns null.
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

public class DialogClearer extends AsyncTask<String, String, String> {

    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    public DialogClearer(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute=onPostExecute;
        this.context=context.getApplicationContext();
    }


    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        MiveRoManager miveRoManager=MiveRoManager.getInstance(context);
        try {
            // Only params[0] comes from the caller; the receiver is always the id from
            // getMyUserId.
            url = new URL("http://api.example/m/message/user/delete?receiver=" + miveRoManager.getMyUserId()+"&sender="+params[0]);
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
                    new DialogClearer(onPostExecute,context).execute(params[0]);
                }
            },context).handle();
            return null;
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result){
        // Null means failure or a pending retry, so the caller is called back once at most per
        // successful request.
        if(result!=null) {
            onPostExecute.onPostExecute(result);
        }
    }
}
