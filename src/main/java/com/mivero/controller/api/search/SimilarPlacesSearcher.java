/*
 * Runs a place search in the background from a query, address and state id, and returns the
 * response parsed into autocomplete items. The fourth parameter is the session sent with the
 * request. If the server replies "notValid", the task cancels itself, refreshes the session
 * through SessionHandler, and then runs a new search whose results go to this task's
 * onPostExecute.
 */
package com.mivero.controller.api.search;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.BusinessAutoCompleteItem;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Similar Places getter through Api endpoint.
 */
public class SimilarPlacesSearcher extends AsyncTask<String, String, ArrayList<BusinessAutoCompleteItem>> {
    private final Context context;

    public SimilarPlacesSearcher(Context context) {
        // Holds the application context rather than the caller's, since it is used again later for
        // the retry.
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<BusinessAutoCompleteItem> doInBackground(String... params) {
        ArrayList<BusinessAutoCompleteItem> result = null;
        URL url = null;
        try {
            // Query and address are UTF-8 encoded, but the state id is appended as given.
            url = new URL("http://mivero.com/m/search?query=" + URLEncoder.encode(params[0], "UTF-8")
                    + "&address=" + URLEncoder.encode(params[1], "UTF-8") + "&stateID=" + params[2]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String response = ApiUtils.sendRequestToApiAndGetResult(url, params[3]);
        if (response != null) {
            if(response.equals("notValid")) {
                // Cancelling makes AsyncTask call onCancelled instead of this task's
                // onPostExecute, so the null result here is never delivered.
                cancel(false);
                SessionHandler sessionHandler = new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {
                        // The retry sends the refreshed session from MiveRoManager and passes its
                        // results on to this task's onPostExecute.
                        new SimilarPlacesSearcher( context) {
                            @Override
                            protected void onPostExecute(ArrayList<BusinessAutoCompleteItem> places) {
                                SimilarPlacesSearcher.this.onPostExecute(places);
                            }
                        }
                                .execute(params[0], params[1], params[2],
                                        MiveRoManager.getInstance(context).getSession());
                    }
                }, context);
                sessionHandler.handle();
            }else {//session is valid and response is ok
                Log.d("tag",""+response);
                result = JsonParser.parseBusinessAutoCompleteItems(response);
            }
        }
        // Stays null when there is no response or the session was invalid.
        return result;
    }
}
