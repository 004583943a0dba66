/*
 * Fetches a page of businesses for a category and state, 30 at a time, and gives the raw JSON
 * string to the callback. params are category, state, offset and session. Reply handling runs in
 * onPostExecute on the UI thread. The first page is cached, and a "notValid" reply makes
 * SessionHandler renew the session before a new task asks for the same page.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.SessionListener;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

/**Async task that retrieves a businesses in particular given state or ostan and given category list*/

public class CategoryBusinessGetter extends AsyncTask<String, String, String> {
    private Context context;
    private OnPostExecute<String> onPostExecute;
    private String category;
    private String ostan;
    private String offset;

    public CategoryBusinessGetter(Context context, OnPostExecute<String> onPostExecute) {
        this.context = context.getApplicationContext();
        this.onPostExecute = onPostExecute;
    }

    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        // These are kept in fields because onPostExecute needs them for the cache key and the
        // retry.
        category = params[0];
        ostan = params[1];
        offset=params[2];
        try {
            url = new URL("http://api.example/m/default/select?cat=" + category + "&state=" + ostan + "&offset="+params[2]+"&limit=30");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return ApiUtils.sendRequestToApiAndGetResult(url, params[3]);
    }

    @Override
    protected void onPostExecute(final String string) {
        // Null replies are dropped without calling back.
        if (string != null) {
            if (!string.equals("notValid")) {
                // Only offset "0" is cached, under category plus state, so "food" and "north" give
                // "foodnorth".
                if (offset.equals("0")){
                    MiveRoManager.getInstance(context).putToCache(category + ostan, string);
                }
                onPostExecute.onPostExecute(string);
            } else {
                if (string.equals("notValid")) {
                    new SessionHandler(new SessionListener() {
                        public void OnReceived() {
                            new CategoryBusinessGetter(context, onPostExecute).execute(category, ostan, offset,MiveRoManager.getInstance(context).getSession());
                        }
                    }, this.context).handle();
                }
            }
        }
    }
}
