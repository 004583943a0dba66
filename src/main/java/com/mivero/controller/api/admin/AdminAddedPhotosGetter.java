/*
 * Fetches one page of photos added for admin review, parses them into AdminAddedPhotoEntity items
 * with JsonParser.parseAdminAddedPhoto and hands the list to an OnPostExecute callback. params[0]
 * is the offset and the limit is fixed at 30. The user id and session are both read from
 * MiveRoManager's cache. A "notValid" reply starts SessionHandler with a listener that launches a
 * new getter for the same offset, and this run returns null.
 */
package com.mivero.controller.api.admin;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.AdminAddedPhotoEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class AdminAddedPhotosGetter extends AsyncTask<String, String, ArrayList<AdminAddedPhotoEntity>> {
    private final OnPostExecute<ArrayList<AdminAddedPhotoEntity>> onPostExecute;
    private final Context context;

    public AdminAddedPhotosGetter(OnPostExecute<ArrayList<AdminAddedPhotoEntity>> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        // Stores the application context rather than the given one, so no Activity is kept alive
        // by the task.
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<AdminAddedPhotoEntity> doInBackground(final String... params) {
        MiveRoManager miveRoManager=MiveRoManager.getInstance(context);
        URL url = null;
        try {
            url = new URL("http://cityguide.example/m/admin/new/photo/list?" + "userID=" + miveRoManager.getCache("id") + "&limit=" + 30 + "&offset=" + params[0]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String returnValue = ApiUtils
                .sendRequestToApiAndGetResult(url, miveRoManager.getCache("session"));
        ArrayList<AdminAddedPhotoEntity> adminAddedPhotoEntities = null;
        if (returnValue == null)
            return null;
        else if (returnValue.equals("notValid")) {
            (new SessionHandler(new SessionHandler.SessionListener() {
                // A fresh AsyncTask is required because this instance has already executed; it
                // requests the same page.
                @Override
                public void OnReceived() {
                    (new AdminAddedPhotosGetter(onPostExecute, context)).execute(params[0]);
                }
            }, context)).handle();
            return null;
        }
        adminAddedPhotoEntities = JsonParser.parseAdminAddedPhoto(returnValue);


        return adminAddedPhotoEntities;
    }

    @Override
    protected void onPostExecute(ArrayList<AdminAddedPhotoEntity> adminAddedPhotoEntities) {
        // Only a non-null list is delivered; failed requests and the session retry path produce no
        // callback.
        if (adminAddedPhotoEntities != null) {
            onPostExecute.onPostExecute(adminAddedPhotoEntities);
        }
    }
}
