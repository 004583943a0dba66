/*
 * Loads the first 30 events as EventEntity objects on a background thread and passes them to a
 * callback on the UI thread. The request takes no arguments: limit and offset are fixed, so every
 * run returns the same first page. A "notValid" reply goes to SessionHandler, whose listener
 * executes a new task with no arguments. A null reply or a pending renewal leaves the list null
 * and skips the callback.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.EventEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class EventListGetter extends AsyncTask<String, String, ArrayList<EventEntity>> {
    private final OnPostExecute<ArrayList<EventEntity>> onPostExecute;
    private final Context context;

    public EventListGetter(OnPostExecute<ArrayList<EventEntity>> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<EventEntity> doInBackground(final String... params) {
        URL url = null;
        try {
            // Execute arguments are ignored, and paging is fixed at limit 30, offset 0.
            url = new URL("http://api.example" +
                    "/event/list?limit=30&offset=0");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String result = ApiUtils.sendRequestToApiAndGetResult(url,
                MiveRoManager.getInstance(context).getCache("session"));

        ArrayList<EventEntity> list = null;
        if (result != null) {
            if (!result.equals("notValid")) {
                // Parsing happens on the background thread, so the UI thread receives ready
                // objects.
                list = JsonParser.parseEventEntities(result);
            } else {
                new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {
                        // A fresh instance is required because an AsyncTask can be executed only
                        // once.
                        new EventListGetter(onPostExecute, context).execute();
                    }
                }, context).handle();
            }
        }
        return list;
    }

    @Override
    protected void onPostExecute(ArrayList<EventEntity> eventEntities) {
        if (eventEntities != null) {
            onPostExecute.onPostExecute(eventEntities);
        }
    }

}
