/*
 * Loads the subcategories of one category by POSTing to the business category endpoint, with the
 * category id in params[0] and the session in params[1]. Each entry of the reply's "categories"
 * array becomes a CategoryEntity through JsonParser. A null reply yields null. A "notValid" reply
 * also yields null after starting session renewal, whose listener runs a new task with the same
 * category id and the renewed session. No caching is involved.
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

public class SubCategoryGetter extends AsyncTask<String, String, ArrayList<CategoryEntity>> {
    private final OnPostExecute<ArrayList<CategoryEntity>> onPostExecute;
    private final Context context;

    public SubCategoryGetter(OnPostExecute<ArrayList<CategoryEntity>> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<CategoryEntity> doInBackground(String... params) {

        URL url = null;
        try {
            // params[0] is appended to the query string without URL encoding.
            url = new URL("http://api.example/m/business/category?cat=" + params[0]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String result = ApiUtils.postRequestToApi(url, params[1]);

        // Starts empty, so a reply whose "categories" array is empty still reaches the callback as
        // an empty list.
        ArrayList<CategoryEntity> categories = new ArrayList<>();

        if (result != null && !result.equals("notValid")) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // A missing "categories" key throws JSONException before anything is added; a
                // failure partway through the loop keeps the entries parsed so far, so a partial
                // list can be delivered.
                JSONArray jsonArray = jsonObject.getJSONArray("categories");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject j = jsonArray.getJSONObject(i);
                    categories.add(JsonParser.parseCategoryEntity(j));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // This branch also runs for a null reply; calling equals on the literal avoids
            // dereferencing null, so only "notValid" triggers renewal.
            if ("notValid".equals(result)) {
                SessionHandler sessionHandler = new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {
                        new SubCategoryGetter(onPostExecute, context).execute(params[0], MiveRoManager.getInstance(context).getSession());
                    }
                }, context);
                sessionHandler.handle();
            }
            // Null marks failure, and onPostExecute filters it out.
            categories = null;
        }

        return categories;
    }

    @Override
    protected void onPostExecute(ArrayList<CategoryEntity> categories) {
        // Only non-null lists reach the callback, so failures are silent.
        if (categories != null)
            onPostExecute.onPostExecute(categories);
    }
}
