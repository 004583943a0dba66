/*
 * Sends a general search with a query, address and state ID and returns the raw response string.
 * The params are query, address, state ID, session and event ID; the event filter is added only
 * when params[4] is non-empty. On "notValid", SessionHandler renews the session. Its callback
 * reruns Searcher with the same query, address, state and event ID, but with the session
 * MiveRoManager now holds.
 */
package com.mivero.controller.api.search;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Searcher.java
 * Search api endpoint requests.
 */
public class Searcher extends AsyncTask<String, String, String> {
    private final Context context;
    private final OnPostExecute<String> onPostExecute;

    public Searcher(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(String... params) {

        String result;
        URL url = null;
        try {
            // Query and address are URL-encoded, while the state and event IDs are not, e.g.
            // "pizza", "main st", "8" and event "" give
            // ...search?query=pizza&address=main+st&stateID=8, with no event-id part.
            url = new URL("http://mivero.com/m/search?query=" + URLEncoder.encode(params[0], "UTF-8")
                    + "&address=" + URLEncoder.encode(params[1], "UTF-8") + "&stateID=" + params[2] + (params[4].isEmpty() ? "" : "&event-id=" + params[4]));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String response = ApiUtils.sendRequestToApiAndGetResult(url, params[3]);
        // A null reply ends the task without calling the listener.
        if (response == null) return null;
        else if (response.equals("notValid")) {
            SessionHandler sessionHandler = new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    // The argument order matches doInBackground: the session goes fourth and the
                    // event ID fifth.
                    new Searcher(onPostExecute, context)
                            .execute(params[0], params[1], params[2],
                                    MiveRoManager.getInstance(context).getSession(),params[4]);
                }
            }, context);
            sessionHandler.handle();
            // This attempt yields null, so only the retry reaches the listener.
            result = null;
        } else { //session is valid and response is ok
            result = response;
        }
        return result;
    }

    @Override
    protected void onPostExecute(String s) {
        if (s != null) this.onPostExecute.onPostExecute(s);
    }
}
