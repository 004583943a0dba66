/*
 * Posts a neighbours query for the state in the first execute argument, with the session token
 * passed second, and parses the reply into Neighbour objects through JsonParser. A "notValid"
 * reply triggers SessionHandler, whose listener starts a new task with the same state and a
 * session token read fresh from MiveRoManager. This run returns null. onPostExecute forwards only
 * non-null lists, so the caller hears nothing on a network failure or during a session retry.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.Neighbour;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class NeighbourGetter extends AsyncTask<String, String, ArrayList<Neighbour>> {

    private final OnPostExecute<ArrayList<Neighbour>> onPostExecute;
    private final Context context;

    public NeighbourGetter(final OnPostExecute<ArrayList<Neighbour>> onPostExecute, final Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }
    @Override
    protected ArrayList<Neighbour> doInBackground(final String... params) {
        URL url = null;
        try {
            url = new URL("http://appserver.example/m/business/neighbours?state=" + params[0]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // This endpoint is called with postRequestToApi rather than the send helper the
        // leaderboard uses.
        String result = ApiUtils.postRequestToApi(url, params[1]);

        ArrayList<Neighbour> neighbours;
        if (result == null) {
            neighbours = null;
        } else if (!result.equals("notValid")) {
            // Whatever parseNeighbours returns is delivered, and a null from it is skipped like a
            // failure.
            return JsonParser.parseNeighbours(result);
        } else {
            neighbours = null;
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new NeighbourGetter(onPostExecute, context).execute(params[0],
                            MiveRoManager.getInstance(context).getSession());
                }
            }, context).handle();
        }
        return neighbours;
    }

    @Override
    protected void onPostExecute(final ArrayList<Neighbour> neighbours) {
        if (neighbours != null)
            onPostExecute.onPostExecute(neighbours);
    }
}
