/*
 * Fetches the list of states and hands it to the callback. It first reads a cached JSON string
 * stored under the key "states"; only when that string is absent or empty does it request the list
 * from the server, using the session passed as the first execute argument. A successful reply is
 * cached before it is parsed, so later runs skip the network. A "notValid" reply starts session
 * renewal, and a fresh task re-runs the whole lookup once a session arrives, while the current
 * task delivers nothing.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.StateItem;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**
 * Api for getting all states
 */
public class StatesGetter extends AsyncTask<String, String, ArrayList<StateItem>> {

    /**
     * Receives the parsed list on the UI thread, and only when the list is non-null.
     */
    private final OnPostExecute<ArrayList<StateItem>> onPostExecute;
    private final Context context;

    public StatesGetter(OnPostExecute<ArrayList<StateItem>> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        // Holding the application context rather than the caller's keeps a finishing activity from
        // being retained while the request runs.
        this.context = context.getApplicationContext();
    }


    @Override
    protected ArrayList<StateItem> doInBackground(String... params) {
        // Stays null when the request returns null or "notValid", which onPostExecute treats as no
        // result.
        ArrayList<StateItem> stateItems = null;
        MiveRoManager manager = MiveRoManager.getInstance(context);
        // An empty cached string counts as a miss and forces a server request, the same as a
        // missing entry.
        if (manager.hasCache() && manager.getCache("states") != null && !manager.getCache("states").isEmpty())
            stateItems = JsonParser.parseStateItems(manager.getCache("states"));
        else {
            URL url = null;
            try {
                url = new URL("http://api.example/m/default/states");
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            // params[0] must hold the session-and-cookie string; an execute() with no arguments
            // throws ArrayIndexOutOfBoundsException here.
            String sessionAndCookie = params[0];
            String result = ApiUtils.sendRequestToApiAndGetResult(url, sessionAndCookie);

            if (result != null) {
                if (result.equals("notValid")) {
                    if (context != null) {
                        SessionHandler sessionHandler = new SessionHandler(new SessionHandler.SessionListener() {
                            @Override
                            public void OnReceived() {
                                // The retry reads the freshly stored session from the manager
                                // instead of reusing the old params[0].
                                new StatesGetter(onPostExecute, context).execute(MiveRoManager.getInstance(context).getSession());
                            }
                        }, context);
                        sessionHandler.handle();
                    }
                } else {
                    // The raw server text is cached before parsing, so the cache holds exactly
                    // what the server sent.
                    manager.putToCache("states", result);
                    stateItems = JsonParser.parseStateItems(result);
                }
            }
        }
        return stateItems;
    }

    @Override
    protected void onPostExecute(ArrayList<StateItem> stateItems) {
        // Null results are dropped, so the caller gets no callback at all on failure.
        if (stateItems != null)
            onPostExecute.onPostExecute(stateItems);
    }
}
