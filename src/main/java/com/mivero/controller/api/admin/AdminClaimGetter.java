/*
 * Fetches one page of admin claims, parses them with JsonParser.parseAdminClaims into
 * AdminClaimEntity items and gives the list to an OnPostExecute callback on the UI thread. The
 * query carries the cached user id, a fixed limit of 30 and params[0] as the offset. The session
 * sent with it is also read from MiveRoManager's cache. If the server replies "notValid",
 * SessionHandler is started with a listener that runs a new getter for the same offset, and this
 * run returns null.
 */
package com.mivero.controller.api.admin;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.AdminClaimEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class AdminClaimGetter extends AsyncTask<String, String, ArrayList<AdminClaimEntity>> {
    private final OnPostExecute<ArrayList<AdminClaimEntity>> onPostExecute;
    private final Context context;

    public AdminClaimGetter(OnPostExecute<ArrayList<AdminClaimEntity>> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        // Holds the application context so the task does not keep the caller's Activity alive.
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<AdminClaimEntity> doInBackground(final String... params) {
        MiveRoManager miveRoManager = MiveRoManager.getInstance(context);
        URL url = null;
        try {
            url = new URL("http://cityguide.example/m/admin/claim/list?" + "userID=" + miveRoManager.getCache("id") + "&limit=" + 30 + "&offset=" + params[0]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String returnValue = ApiUtils
                .sendRequestToApiAndGetResult(url, miveRoManager.getCache("session"));
        ArrayList<AdminClaimEntity> adminClaimEntities = null;
        if (returnValue == null)
            return null;
        else if (returnValue.equals("notValid")) {
            (new SessionHandler(new SessionHandler.SessionListener() {
                // Re-executes with a new instance because an AsyncTask cannot run twice; the
                // offset is unchanged.
                @Override
                public void OnReceived() {
                    (new AdminClaimGetter(onPostExecute, context)).execute(params[0]);
                }
            }, context)).handle();
            return null;
        }
        adminClaimEntities = JsonParser.parseAdminClaims(returnValue);


        return adminClaimEntities;
    }

    @Override
    protected void onPostExecute(ArrayList<AdminClaimEntity> adminAddedPhotoEntities) {
        // Null from any path is dropped here, so the caller receives only successfully parsed
        // lists.
        if (adminAddedPhotoEntities != null) {
            onPostExecute.onPostExecute(adminAddedPhotoEntities);
        }
    }
}
