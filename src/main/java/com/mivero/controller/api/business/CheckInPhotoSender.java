/*
 * Sends params[0] as checkinID and params[1] as image to the check-in photo endpoint on a
 * background thread and passes the server's raw reply to the callback. On a "notValid" reply it
 * returns null and lets SessionHandler start a new task with the same two values and callback once
 * a session has been received.
 */
package com.mivero.controller.api.business;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class CheckInPhotoSender extends AsyncTask<String, String, String> {

    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    public CheckInPhotoSender(Context context,OnPostExecute<String> onPostExecute){
        this.onPostExecute=onPostExecute;
        this.context=context.getApplicationContext();
    }
    @Override
    protected String doInBackground(final String... params) {

        URL url = null;
        try {
            url = new URL("http://api.example/m/checkin/add/photo?checkinID=" + params[0] + "&image="+params[1]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // The session is read from the manager's cache under the key "session".
        String result = ApiUtils.sendRequestToApiAndGetResult(url,MiveRoManager.getInstance(context).getCache("session"));
        if(result==null) {       //request failed!
            return null;
        }else if(result.equals("notValid")){//session expired
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    // The retry gets the original callback, so the caller hears back only from
                    // this new task.
                    new CheckInPhotoSender(context,onPostExecute).execute(params[0],params[1]);
                }
            },context).handle();

            return null;
        }else{
            return result;
        }
    }

    @Override
    protected void onPostExecute(String result){
        // Null covers both a failed request and the session-renewal path, so the callback runs
        // only on a real reply.
        if(result!=null) {
            onPostExecute.onPostExecute(result);
        }
    }

}
