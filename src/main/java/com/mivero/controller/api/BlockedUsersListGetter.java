/*
 * Fetches the block list for the user id in params[0] and parses it with
 * JsonParser.parseBlockedUserString. A "notValid" reply refreshes the session and reruns the
 * getter with the same id and callback, returning null for this run. The callback fires only with
 * a non-null list, so a failed request or a refresh attempt produces no call.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.UserEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class BlockedUsersListGetter extends AsyncTask<String, String, ArrayList<UserEntity>> {
    private final OnPostExecute<ArrayList<UserEntity>> onPostExecute;
    private final Context context;

    public BlockedUsersListGetter(OnPostExecute<ArrayList<UserEntity>> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<UserEntity> doInBackground(final String... params) {
        URL url = null;
        try {
            url = new URL("http://backend.example/m/user/" + params[0] + "/block/list");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String result = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(context).getCache("session"));
        // Stays null both for a null reply and for the "notValid" case.
        ArrayList<UserEntity> entities = null;
        if (result != null) {
            if (!result.equals("notValid")) {
                entities = JsonParser.parseBlockedUserString(result);
            } else {
                SessionHandler sessionHandler = new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {
                        // The retry reuses the application context taken in the constructor, so it
                        // holds no activity.
                        new BlockedUsersListGetter(onPostExecute, context).execute(params[0]);
                    }
                }, context);
                sessionHandler.handle();
            }
        }
        return entities;
    }

    @Override
    protected void onPostExecute(ArrayList<UserEntity> result) {
        if (result != null) {
            onPostExecute.onPostExecute(result);
        }
    }
}
