/*
 * Tells the server that the current user's notifications have been seen, on a background thread,
 * and logs the reply under the tag "tag" on the main thread; no caller callback is involved. The
 * session comes from the MiveRoManager cache key "session", and a "notValid" reply hands off to
 * SessionHandler, whose OnReceived runs a new NotificationSeener.
 */
package com.mivero.controller.api.notification;

import android.content.Context;
import android.os.AsyncTask;
import androidx.annotation.Nullable;
import android.util.Log;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class NotificationSeener extends AsyncTask<String, String, String> {

    private final Context activity;

    public NotificationSeener(Context activity) {
        // The context is kept as given, so an activity passed in stays referenced by this task and
        // by any retry.
        this.activity = activity;
    }

    @Nullable
    @Override
    protected String doInBackground(String... strings) {
        URL url = null;
        MiveRoManager helper = MiveRoManager.getInstance(activity);
        try {
            url = new URL("https://mivero.com/m/user/seen/" + helper.getMyUserId() + "/notifications");
        }
        catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String result = ApiUtils.sendRequestToApiAndGetResult(url, helper.getCache("session"));
        if(result == null) {
            result =  null;
        }
        else if(result.equals("notValid")) {
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new NotificationSeener(activity).execute();
                }
            }, activity).handle();
            result =  null;
        }
        return result;
    }

    @Override
    protected void onPostExecute(String s) {
        if(s != null) {
            Log.d("tag", s);
        }
    }
}
