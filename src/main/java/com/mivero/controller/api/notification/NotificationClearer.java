/*
 * Asks the server to delete the current user's notifications on a background thread and hands the
 * reply string to the caller's callback on the main thread. The receiver id comes from
 * MiveRoManager.getMyUserId() and the session from getSession(), both read inside doInBackground.
 * A "notValid" reply is routed to SessionHandler instead of the callback.
 */
package com.mivero.controller.api.notification;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class NotificationClearer extends AsyncTask<String, String, String> {

    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    public NotificationClearer(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        // Keeps the application context, so this task and any retry it starts hold no reference to
        // a passed-in activity.
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(String... params) {
        URL url = null;
        MiveRoManager managerInstance = MiveRoManager.getInstance(context);
        try {
            url = new URL("https://mivero.com/m/user/notification/delete?receiver=" + managerInstance.getMyUserId());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String result = ApiUtils.sendRequestToApiAndGetResult(url, managerInstance.getSession());

        if(result == null) {
            result =  null;
        } else if(result.equals("notValid")) {
            // On "notValid" the session is renewed and a fresh task is run afterwards. This task
            // returns null, so its own callback does not fire.
            new SessionHandler(new SessionHandler.SessionListener() {

                @Override
                public void OnReceived() {
                    // A new instance is needed because an AsyncTask can be executed only once.
                    new NotificationClearer(onPostExecute, context).execute();
                }
            }, context).handle();
            result = null;
        }

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        if(result != null)
            onPostExecute.onPostExecute(result);
    }
}
