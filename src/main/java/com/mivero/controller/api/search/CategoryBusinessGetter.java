/*
 * Fetches one page of 30 businesses for a category and state and hands back the raw response
 * string. doInBackground copies the category, ostan and offset into fields because onPostExecute
 * needs them later for caching and for a retry; params[3] is the session sent with the request.
 * Unlike the other searchers here, the "notValid" check and the SessionHandler renewal happen in
 * onPostExecute, on the main thread.
 */
package com.mivero.controller.api.search;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Get business for specific category through Api endpoint.
 */
public class CategoryBusinessGetter extends AsyncTask<String, String, String> {
    private final Context context;
    private final OnPostExecute<String> onPostExecute;
    /**
     * Written in doInBackground and read in onPostExecute; AsyncTask runs these in that order, so
     * the values are set before use.
     */
    private String category, ostan, offset;

    public CategoryBusinessGetter(Context context, OnPostExecute<String> onPostExecute) {
        this.context = context.getApplicationContext();
        this.onPostExecute = onPostExecute;
    }

    @Override
    protected String doInBackground(String... params) {
        URL url = null;
        category = params[0];
        ostan = params[1];
        offset = params[2];
        try {
            // Values are appended as given, e.g. category "5", state "12" and offset "0" give
            // ...select?cat=5&state=12&offset=0&limit=30.
            url = new URL("http://mivero.com/m/default/select?cat=" + category + "&state=" + ostan +
                    "&offset=" + params[2] + "&limit=30");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return ApiUtils.sendRequestToApiAndGetResult(url, params[3]);
    }

    @Override
    protected void onPostExecute(String s) {
        // A null reply reaches neither the cache nor the listener.
        if (s != null) {
            // When offset is "0", a valid reply is also stored under the key category+ostan,
            // joined with no separator, e.g. "5" and "12" give "512".
            if (!s.equals("notValid")) {
                // only the first page is cached
                if ("0".equals(offset))
                    MiveRoManager.getInstance(context)
                            .putToCache(category + ostan, s);
                this.onPostExecute.onPostExecute(s);
            } else if (s.equals("notValid")) {
                SessionHandler sessionHandler = new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {
                        // The retry reuses the stored fields, with a session read from
                        // MiveRoManager when the callback fires, so the renewed session is sent.
                        new CategoryBusinessGetter(context, onPostExecute).execute(new String[]{
                                category, ostan, offset,
                                MiveRoManager.getInstance(context).getSession()
                        });
                    }
                }, context);
                sessionHandler.handle();
            }
        }
    }
}
