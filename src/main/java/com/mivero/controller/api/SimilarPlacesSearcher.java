/*
 * Looks up businesses in the background from four string arguments: a query and an address, both
 * URL-encoded as UTF-8, a state ID appended as is, and a session token sent with the request. A
 * non-null reply other than "notValid" is turned into BusinessAutoCompleteItem objects by
 * JsonParser. On "notValid" the task cancels itself and asks SessionHandler for a new session.
 * When that arrives, a fresh searcher reruns the first three arguments with the session from
 * MiveRoManager and forwards its list to this instance's onPostExecute.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.SessionListener;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.BusinessAutoCompleteItem;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

public class SimilarPlacesSearcher extends AsyncTask<String, String, ArrayList<BusinessAutoCompleteItem>> {

    private Context context;

    public SimilarPlacesSearcher(Context context) {

        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<BusinessAutoCompleteItem> doInBackground(final String... params) {
        URL url = null;

        try {
            url = new URL("http://api.example/m/search?query=" +
                    URLEncoder.encode(params[0], "UTF-8") + "&address=" + URLEncoder.encode(params[1], "UTF-8") +
                    "&stateID=" + params[2]);
        } catch (MalformedURLException | UnsupportedEncodingException e) {
            e.printStackTrace();

        }

        ArrayList<BusinessAutoCompleteItem> places = null;

        String result = ApiUtils.sendRequestToApiAndGetResult(url, params[3]);

        if (result != null) {
            if (result.equals("notValid")) {
                // Because this run is cancelled, AsyncTask calls onCancelled instead of
                // onPostExecute for it, so callers see only the retried list.
                cancel(false);
                new SessionHandler(new SessionListener() {
                    @Override
                    public void OnReceived() {
                        new SimilarPlacesSearcher(context) {
                            @Override
                            protected void onPostExecute(ArrayList<BusinessAutoCompleteItem> places) {
                                // Routing through the outer instance lets a subclass's
                                // onPostExecute override receive the retried results.
                                SimilarPlacesSearcher.this.onPostExecute(places);
                            }
                        }.execute(params[0],
                                params[1], params[2],
                                MiveRoManager.getInstance(context).getSession());
                    }
                }, context).handle();
            } else {
                places = JsonParser.parseBusinessAutoCompleteItems(result);
            }
        }

        return places;
    }

}
