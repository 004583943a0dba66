/*
 * Posts a request for the top-level categories, using the session token passed as the only execute
 * argument. The "Categories" array of the JSON reply is turned into CategoryEntity objects. There
 * is no session-retry path: a "notValid" reply or a network failure simply yields null.
 * onPostExecute forwards every outcome, null included.
 */
package com.mivero.controller.api;

import android.os.AsyncTask;

import com.mivero.controller.JsonParser;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.CategoryEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParentCategoryGetter extends AsyncTask<String, String, ArrayList<CategoryEntity>> {

    private final OnPostExecute<ArrayList<CategoryEntity>> onPostExecute;

    public ParentCategoryGetter(final OnPostExecute<ArrayList<CategoryEntity>> onPostExecute) {
        this.onPostExecute = onPostExecute;
    }


    @Override
    protected ArrayList<CategoryEntity> doInBackground(final String... params) {
        URL url = null;
        try {
            url = new URL("http://appserver.example/m/business/category/parent");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String result = ApiUtils.postRequestToApi(url, params[0]);

        ArrayList<CategoryEntity> categories;
        if (result == null) {
            categories = null;
        } else if (!result.equals("notValid")) {
            // The list exists before parsing starts, so bad JSON never yields null. If element 3
            // fails to parse, elements 0 to 2 are kept, and a missing "Categories" key gives an
            // empty list.
            categories = new ArrayList<>();
            JSONObject jsonObject;
            JSONArray categoriesJSONArray;
            JSONObject categoryJson;
            try {
                jsonObject = new JSONObject(result);
                categoriesJSONArray = jsonObject.getJSONArray("Categories");
                for (int i = 0; i < categoriesJSONArray.length(); i++) {
                    categoryJson = categoriesJSONArray.getJSONObject(i);
                    categories.add(JsonParser.parseCategoryEntity(categoryJson));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else
            return null;
        return categories;
    }

    @Override
    protected void onPostExecute(final ArrayList<CategoryEntity> categories) {
        // No null check is made here, so the callback must handle null.
        onPostExecute.onPostExecute(categories);
    }
}
