/*
 * Loads one page of a business's photos in the background, caches the raw reply and hands the
 * parsed list to the callback. The params are the business id, user id, offset and limit. They are
 * also copied to fields, so the retry that SessionHandler starts after a "notValid" reply can
 * request the same page. A null list, from a failed request, a rejected session or a JSON error,
 * is never passed on.
 */
package com.mivero.controller.api.business;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.PhotoEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessPhotosGetter extends AsyncTask<String,String,ArrayList<PhotoEntity>> {
    private final OnPostExecute<ArrayList<PhotoEntity>> onPostExecute;
    private String tag;
    private String userId;
    private String offset;
    private String limit;
    private final Context context;

    public BusinessPhotosGetter(OnPostExecute<ArrayList<PhotoEntity>> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<PhotoEntity> doInBackground(final String... params) {
        ArrayList<PhotoEntity> photoEntities = null;
        URL url = null;
        tag = params[0];
        userId = params[1];
        offset = params[2];
        limit = params[3];
        try {
            url = new URL("http://service.example/m/business/" + params[0] + "/photos?userID=" + params[1]+"&offset="+params[2]+"&limit="+params[3]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        final MiveRoManager miveRoManager = MiveRoManager.getInstance(context);
        String result = ApiUtils.sendRequestToApiAndGetResult(url,miveRoManager.getSession());
        if (result!=null) {
            if (!result.equals("notValid")){
                // The raw JSON is stored under the business id plus "photos", so "b12" gives
                // "b12photos". Each page overwrites the same key, and the cache is written before
                // parsing, so a parse failure still leaves the reply cached.
                miveRoManager.putToCache(params[0]+"photos",result);
                try {
                    // The flag is true only when the offset is exactly "0".
                    photoEntities = JsonParser.parsePhotoEntities(new JSONObject(result), "0".equals(offset));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else if (result.equals("notValid")){
                SessionHandler handler = new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {
                        // doInBackground ignores the fifth argument, the session, because the new
                        // task reads the session from the manager itself.
                        new BusinessPhotosGetter(onPostExecute, context).execute(tag,userId,offset,limit,miveRoManager.getSession());
                    }
                },context);
                handler.handle();
            }
        }

        return photoEntities;
    }


    @Override
    protected void onPostExecute(ArrayList<PhotoEntity> photoEntities) {
        if (photoEntities!=null){
            onPostExecute.onPostExecute(photoEntities);
        }
    }
}
