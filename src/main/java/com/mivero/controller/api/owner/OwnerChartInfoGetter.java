/*
 * Requests chart details for the id given first to execute on a background thread and always
 * passes its result to the caller's callback on the main thread, even when that result is null. A
 * null or "notValid" reply returns null with no session handling. Any other reply returns an empty
 * list after parseCategories walks the "Categories" array.
 */
package com.mivero.controller.api.owner;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.ChartData;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OwnerChartInfoGetter extends AsyncTask<String, String, ArrayList<ChartData>> {

    private final OnPostExecute<ArrayList<ChartData>> onPostExecute;
    private final Context context;

    public OwnerChartInfoGetter(OnPostExecute<ArrayList<ChartData>> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        // Unlike the other owner tasks, this keeps the context as given, so a passed-in activity
        // stays referenced until the task ends.
        this.context = context;
    }

    @Override
    protected ArrayList<ChartData> doInBackground(String... params) {
        URL url = null;
        try {
            url = new URL("https://www.mivero.com/m/" + params[0] + "/dashboard/chart-details");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String s = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(context).getSession());
        ArrayList<ChartData> result = null;

        if(s == null)
            return null;

        if(s.equals("notValid"))
            return result;

        result = new ArrayList<>();
        // The return value does not depend on this call: a JSONException inside it is printed and
        // the empty list is still returned.
        parseCategories(s);

        return result;
    }

    // Walks the categories only; no chart data is built from them.
    private void parseCategories(String s) {
        try {
            JSONObject main = new JSONObject(s);
            JSONArray jsonArray = main.getJSONArray("Categories");
            for(int i = 0; i < jsonArray.length(); i++) {
                jsonArray.getJSONObject(i);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostExecute(ArrayList<ChartData> s) {
        onPostExecute.onPostExecute(s);
    }
}
