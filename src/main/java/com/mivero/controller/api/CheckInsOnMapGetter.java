/*
 * Loads users near a geographic point, ten per page, as UserEntity objects on a background thread,
 * and passes the list to a callback on the UI thread. The reply is parsed with
 * JsonParser.parseCheckInsONMapString. A "notValid" reply goes to SessionHandler instead, whose
 * listener runs a new task with the same arguments. Nothing is cached, and a null list means the
 * callback is skipped.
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

public class CheckInsOnMapGetter extends AsyncTask<String, String, ArrayList<UserEntity>> {
    private final OnPostExecute<ArrayList<UserEntity>> onPostExecute;
    private final Context context;

    public CheckInsOnMapGetter(OnPostExecute<ArrayList<UserEntity>> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<UserEntity> doInBackground(final String... params) {
        URL url = null;
        try {
            // params are latitude, longitude, distance and offset in that order; the page size is
            // fixed at 10 whatever the caller passes.
            url = new URL("http://api.example" +
                    "/m/profile/user/nearby?latitude=" + params[0] + "&longitude=" + params[1] + "&distance=" + params[2] + "&limit=10&offset=" + params[3]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String result = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(context).getCache("session"));

        ArrayList<UserEntity> list = null;
        if (result != null) {
            if (!result.equals("notValid")) {
                list = JsonParser.parseCheckInsONMapString(result);
            } else {
                new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {
                        // A new instance is needed because an AsyncTask can be executed only once;
                        // the retry repeats all four arguments unchanged.
                        new CheckInsOnMapGetter(onPostExecute, context).execute(params[0], params[1], params[2], params[3]);
                    }
                }, context).handle();
            }
        }
        return list;
    }

    @Override
    protected void onPostExecute(ArrayList<UserEntity> userEntities) {
        // Null covers both a failed request and a pending session renewal, and neither reaches the
        // callback.
        if (userEntities != null) {
            onPostExecute.onPostExecute(userEntities);
        }
    }

}
