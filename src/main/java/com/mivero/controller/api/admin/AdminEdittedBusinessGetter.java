/*
 * Requests the admin list of edited businesses and parses the reply as a single BusinessEntity for
 * an OnPostExecute callback. The query carries the cached user id, a fixed limit of 30 and
 * params[0] as the offset. It is sent through ApiUtils.postRequestToApi rather than the
 * sendRequestToApiAndGetResult used by the sibling tasks. A "notValid" reply starts
 * SessionHandler, whose listener re-executes a new getter with the same offset.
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

import org.json.JSONException;
import org.json.JSONObject;

public class AdminEdittedBusinessGetter extends AsyncTask<String, String, BusinessEntity> {
    private final OnPostExecute<BusinessEntity> onPostExecute;
    private final Context context;

    public AdminEdittedBusinessGetter(OnPostExecute<BusinessEntity> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected BusinessEntity doInBackground(final String... params) {
        MiveRoManager miveRoManager = MiveRoManager.getInstance(context);
        URL url = null;
        try {
            url = new URL("http://cityguide.example/m/admin/edited/business/list?" + "userID=" + miveRoManager.getCache("id") + "&limit=" + 30 + "&offset=" + params[0]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        BusinessEntity businessEntity = null;
        String returnValue = ApiUtils.postRequestToApi(url, miveRoManager.getCache("session"));
        if (returnValue == null)
            return null;
        else if (returnValue.equals("notValid")) {
            (new SessionHandler(new SessionHandler.SessionListener() {
                // Runs after SessionHandler calls back, repeating the request for the same offset
                // in a fresh task.
                @Override
                public void OnReceived() {
                    (new AdminEdittedBusinessGetter(onPostExecute, context)).execute(params[0]);
                }
            }, context)).handle();
            return null;
        }
        // The whole reply must be one JSON object. If JSONObject rejects it, the exception is
        // printed and businessEntity stays null, so the callback is skipped.
        try {
            businessEntity = JsonParser.parseBusinessEntity(new JSONObject(returnValue));
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return businessEntity;
    }

    @Override
    protected void onPostExecute(BusinessEntity adminAddedPhotoEntities) {
        // Only a parsed entity reaches the callback; null from a failed request, the session retry
        // or bad JSON is dropped.
        if (adminAddedPhotoEntities != null) {
            onPostExecute.onPostExecute(adminAddedPhotoEntities);
        }
    }
}
