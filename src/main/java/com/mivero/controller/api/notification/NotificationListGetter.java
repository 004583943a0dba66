/*
 * Fetches the current user's notification list on a background thread, stores the raw JSON reply
 * in the MiveRoManager cache under "notif", and parses it into NotificationEntity objects with
 * JsonParser. The list reaches the caller's callback on the main thread only when it is non-null;
 * a null reply, a JSON error or a "notValid" reply all end with null. On "notValid",
 * SessionHandler takes over, and its OnReceived starts a new getter with the same callback.
 */
package com.mivero.controller.api.notification;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.NotificationEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationListGetter extends AsyncTask<String, String, ArrayList<NotificationEntity>> {

    private final OnPostExecute<ArrayList<NotificationEntity>> onPostExecute;
    private final Context context;

    public NotificationListGetter(OnPostExecute<ArrayList<NotificationEntity>> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<NotificationEntity> doInBackground(String... params) {
        ArrayList<NotificationEntity> result = null;
        MiveRoManager managerInstance = MiveRoManager.getInstance(context);
        URL url = null;
        try {
            // For a user id of 42 the path becomes /m/user/42/notifications.
            url = new URL("https://mivero.com/m/user/" + managerInstance.getMyUserId() + "/notifications");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String response = ApiUtils.sendRequestToApiAndGetResult(url, managerInstance.getCache("session"));

        if(response != null){
            if(!response.equals("notValid")){
                try {
                    // The cache is written before parsing, so a reply that then fails as JSON is
                    // still stored.
                    managerInstance.putToCache("notif", response);
                    JSONObject responseJson = new JSONObject(response);
                    result = JsonParser.parseNotificationEntities(responseJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                new SessionHandler(new SessionHandler.SessionListener() {

                    @Override
                    public void OnReceived() {
                        new NotificationListGetter(onPostExecute, context).execute();
                    }
                }, context).handle();
            }
        }

        return result;
    }

    @Override
    protected void onPostExecute(ArrayList<NotificationEntity> result) {
        // Null results are dropped here, so the caller hears nothing on failure or while a retry
        // is pending.
        if(result != null)
            onPostExecute.onPostExecute(result);
    }
}
