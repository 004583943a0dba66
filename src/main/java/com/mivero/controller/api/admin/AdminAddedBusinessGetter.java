/*
 * Fetches one page of newly added businesses for the admin list and delivers them to an
 * OnPostExecute callback on the UI thread. The reply is parsed with
 * JsonParser.parseBusinessResults. params[0] is the offset string and goes into the query as is,
 * with the page size fixed at 30. Both the user id and the session come from MiveRoManager's
 * cache. When the server answers "notValid", a SessionHandler is started whose listener re-runs a
 * new getter for the same offset, and this run ends with null.
 */
package com.mivero.controller.api.admin;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.BusinessEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class AdminAddedBusinessGetter extends AsyncTask<String, String, ArrayList<BusinessEntity>> {
    private final OnPostExecute<ArrayList<BusinessEntity>> onPostExecute;
    private final Context context;

    public AdminAddedBusinessGetter(OnPostExecute<ArrayList<BusinessEntity>> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        // Keeps only the application context, so the running task holds no reference to the
        // calling Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<BusinessEntity> doInBackground(final String... params) {
        MiveRoManager miveRoManager=MiveRoManager.getInstance(context);
        URL url = null;
        try {
            url = new URL("http://cityguide.example/m/admin/new/business/list?" + "userID=" + miveRoManager.getCache("id") + "&limit=" + 30 + "&offset=" + params[0]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String returnValue = ApiUtils
                .sendRequestToApiAndGetResult(url, miveRoManager.getCache("session"));
        ArrayList<BusinessEntity> businessEntities = null;
        if (returnValue == null)
            return null;
        else if (returnValue.equals("notValid")) {
            (new SessionHandler(new SessionHandler.SessionListener() {
                // Passes the same offset on, so the retried request asks for the same page.
                @Override
                public void OnReceived() {
                    (new AdminAddedBusinessGetter(onPostExecute, context)).execute(params[0]);
                }
            }, context)).handle();
            return null;
        }
        businessEntities = JsonParser.parseBusinessResults(returnValue);


        return businessEntities;
    }

    @Override
    protected void onPostExecute(ArrayList<BusinessEntity> adminAddedPhotoEntities) {
        // A missing reply, the "notValid" path and a null from the parser all end here as null and
        // never reach the callback.
        if (adminAddedPhotoEntities != null) {
            onPostExecute.onPostExecute(adminAddedPhotoEntities);
        }
    }
}
