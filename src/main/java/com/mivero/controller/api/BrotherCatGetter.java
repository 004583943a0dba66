/*
 * Fetches the categories returned by the category/brother endpoint for the category in params[0]
 * and builds CategoryEntity objects from them. The reply must be a JSON object whose
 * "category-entities" array holds one object per category, each passed to
 * JsonParser.parseCategoryEntity. A "notValid" reply refreshes the session and reruns the request.
 * This run then returns null, as it does for a failed request, and only a non-null list reaches
 * the callback.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.CategoryEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BrotherCatGetter extends AsyncTask<String, String, ArrayList<CategoryEntity>> {
    public static final String CATEGORY_ENTITIES = "category-entities";
    private final OnPostExecute<ArrayList<CategoryEntity>> onPostExecute;
    private final Context context;

    public BrotherCatGetter(OnPostExecute<ArrayList<CategoryEntity>> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<CategoryEntity> doInBackground(final String... params) {
        URL url = null;
        try {
            url = new URL("http://backend.example/m/category/brother?cat=" + params[0]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // Unlike some sibling tasks, this one takes the session from getSession rather than from
        // the "session" cache key.
        String result = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(context).getSession());
        ArrayList<CategoryEntity> categoryEntities = null;
        if (result !=null) {
            if (result.equals("notValid")) {
                SessionHandler sessionHandler = new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {
                        new BrotherCatGetter(onPostExecute, context).execute(params[0]);
                    }
                }, context);
                sessionHandler.handle();
            } else {
                // The list exists before parsing starts, so malformed JSON still delivers whatever
                // was parsed so far, or an empty list; for example, if the third element fails,
                // the first two are returned.
                categoryEntities = new ArrayList<>();
                try {
                    JSONObject object = new JSONObject(result);
                    JSONArray categories = object.getJSONArray(CATEGORY_ENTITIES);
                    for (int i = 0; i < categories.length(); i++) {
                        // object is reused for each array element, since the outer object is no
                        // longer needed once the array has been taken.
                        object = categories.getJSONObject(i);
                        CategoryEntity categoryEntity = JsonParser.parseCategoryEntity(object);
                        categoryEntities.add(categoryEntity);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return categoryEntities;
    }

    @Override
    protected void onPostExecute(ArrayList<CategoryEntity> result) {
        if (result != null) {
            onPostExecute.onPostExecute(result);
        }
    }
}
