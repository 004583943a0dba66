/*
 * Fetches one page of a business's photos, caches the raw JSON in MiveRoManager and parses it into
 * PhotoEntity objects for the callback. params are business id, user id, offset, limit and
 * session. They are copied to fields so that, on a "notValid" reply, the renewal listener can
 * start a new task for the same page with the renewed session.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.SessionListener;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.PhotoEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessPhotosGetter extends AsyncTask<String, String, ArrayList<PhotoEntity>> {

    private Context context;
    private String tag;
    private String userId;
    private String offset;
    private String limit;
    private OnPostExecute<ArrayList<PhotoEntity>> onPostExecute;

    public BusinessPhotosGetter(OnPostExecute<ArrayList<PhotoEntity>> onPostExecute,Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<PhotoEntity> doInBackground(final String... params) {
        ArrayList<PhotoEntity> result = null;
        URL url = null;
        tag = params[0];
        userId = params[1];
        offset = params[2];
        limit = params[3];
        try {
            url = new URL("http://api.example/m/business/" + params[0] + "/photos?userID=" + params[1] + "&offset=" + params[2] + "&limit=" + params[3]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // params[4] is the session for this attempt.
        String string = ApiUtils.sendRequestToApiAndGetResult(url, params[4]);

        if (string != null) {
            if (!string.equals("notValid")) {
                // The cache key is the business id plus "photos", such as "42photos". Every page
                // writes the same key, so it holds the latest page fetched.
                MiveRoManager.getInstance(context).putToCache(params[0] + "photos", string);
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    // The second argument is true only for the first page, offset "0".
                    result = JsonParser.parsePhotoEntities(jsonObject, "0".equals(offset));
                } catch (JSONException e) {
                    // On bad JSON the result stays null, so the callback is not called.
                    e.printStackTrace();
                }
            } else {
                if (string.equals("notValid")) {
                    new SessionHandler(new SessionListener() {
                        public void OnReceived() {
                            new BusinessPhotosGetter(onPostExecute,context).execute(tag, userId, offset, limit,
                                    MiveRoManager.getInstance(context).getSession());
                        }
                    }, this.context).handle();
                }
            }

        }
        return result;
    }

    @Override
    protected void onPostExecute(ArrayList<PhotoEntity> result) {
        if (result != null)
            onPostExecute.onPostExecute(result);
    }
}
