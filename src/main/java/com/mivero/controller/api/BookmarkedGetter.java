/*
 * Fetches the user's bookmarked businesses in the background, parses them with JsonParser and
 * hands the list to the OnPostExecute callback on the UI thread. The session comes from
 * MiveRoManager. When the server answers "notValid", SessionHandler renews the session and a fresh
 * task repeats the request.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.SessionListener;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.BookmarkedItem;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**Async task that retrieves user bookmarked businesses*/

public class BookmarkedGetter extends AsyncTask<String, String, ArrayList<BookmarkedItem>> {
    private Context context;
    private final OnPostExecute<ArrayList<BookmarkedItem>> onPostExecute;

    public BookmarkedGetter(OnPostExecute<ArrayList<BookmarkedItem>> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        // Keeps only the application context, so the task holds no Activity after it finishes.
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<BookmarkedItem> doInBackground(final String... params) {
        URL url = null;
        try {
            // params[0] is the user id placed in the path.
            url = new URL("http://api.example/m/profile/user/" + params[0] + "/bookmark");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String string = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(context).getSession());
        if (string == null) {
            return null;
        } else if (string.equals("notValid")) {
            new SessionHandler(new SessionListener() {
                public void OnReceived() {
                    // An AsyncTask runs only once, so the retry uses a new instance. It needs only
                    // the user id because the renewed session is read inside doInBackground.
                    new BookmarkedGetter(onPostExecute, context).execute(params[0]);
                }
            }, this.context).handle();
            return null;
        } else {
            return JsonParser.parseBookmarkedItems(string);
        }
    }

    @Override
    protected void onPostExecute(ArrayList<BookmarkedItem> checkInBusinessItems) {
        // Null covers both a failed request and the notValid case, so the callback is skipped for
        // both.
        if (checkInBusinessItems == null) {
            return;
        }
        onPostExecute.onPostExecute(checkInBusinessItems);
    }
}
