/*
 * Loads a business list for the id given as the first execute argument on a background thread,
 * parses the reply with JsonParser.parseOwnerBusinessList, and passes a non-null list to the
 * caller's callback on the main thread. The session comes from MiveRoManager.getSession(). A
 * "notValid" reply leaves the result null and hands off to SessionHandler, whose OnReceived starts
 * a new getter with the same id.
 */
package com.mivero.controller.api.owner;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.SearchBusinessItem;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class OwnerBusinessListGetter extends AsyncTask<String, String, ArrayList<SearchBusinessItem>> {

    private final OnPostExecute<ArrayList<SearchBusinessItem>> onPostExecute;
    private final Context context;

    public OwnerBusinessListGetter(OnPostExecute<ArrayList<SearchBusinessItem>> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        // Keeps the application context, so the task and its retry hold no activity reference.
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<SearchBusinessItem> doInBackground(String... params) {
        ArrayList<SearchBusinessItem> result = null;
        URL url = null;
        try {
            url = new URL("https://mivero.com/m/" + params[0] + "/dashboard/business/list");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String response = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(context).getSession());

        if(response == null) {
            result =  null;
        } else if(!response.equals("notValid"))
            result = JsonParser.parseOwnerBusinessList(response);
        else if(response.equals("notValid"))
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    // The session argument is read at the moment OnReceived runs, not taken from
                    // the failed request.
                    new OwnerBusinessListGetter(onPostExecute, context).execute(params[0], MiveRoManager.getInstance(context).getSession());
                }
            }, context).handle();

        return result;
    }

    @Override
    protected void onPostExecute(ArrayList<SearchBusinessItem> result) {
        if(result != null)
            onPostExecute.onPostExecute(result);
    }
}
