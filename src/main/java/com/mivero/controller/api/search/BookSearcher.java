/*
 * Runs a paged book search off the main thread and parses the JSON reply into BookEntity objects.
 * The session sent with the request is read from MiveRoManager's cache under "session". A
 * "notValid" reply means the session was rejected: SessionHandler is asked to renew it, and its
 * callback starts a fresh BookSearcher with the same query and offset. The current task then
 * returns null, so the caller's listener hears only from that retry. onPostExecute, on the main
 * thread, forwards non-null lists to the listener.
 */
package com.mivero.controller.api.search;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.BookEntity;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Search book through Api endpoint.
 */
public class BookSearcher extends AsyncTask<String, String, ArrayList<BookEntity>> {
    private final Context context;
    private final OnPostExecute<ArrayList<BookEntity>> onPostExecute;

    public BookSearcher(OnPostExecute<ArrayList<BookEntity>> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        // The application context is kept so that a long-running task, or its retry, does not hold
        // on to an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<BookEntity> doInBackground(String... params) {
        ArrayList<BookEntity> result = null;
        MiveRoManager storageManager = MiveRoManager.getInstance(context);
        URL url = null;
        try {
            // Only the query is URL-encoded and the offset is appended as given, e.g. query "a b"
            // with offset "30" gives ...query=a+b&limit=30&offset=30.
            url = new URL("http://mivero.com/m/search/book?query=" + URLEncoder.encode(params[0], "UTF-8")
                    + "&limit=30&offset=" + params[1]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String response = ApiUtils.sendRequestToApiAndGetResult(url, storageManager.getCache("session"));
        if (response != null) {
            if (!response.equals("notValid")) {
                try {
                    result = JsonParser.parseBookEntities(new JSONObject(response));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                SessionHandler sessionHandler = new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {
                        // The retry reruns doInBackground, which reads the cached session again,
                        // so it sends whatever session is cached when it runs.
                        new BookSearcher(BookSearcher.this.onPostExecute, BookSearcher.this.context).execute(params[0],
                                params[1]);
                    }
                }, context);
                sessionHandler.handle();
            }
        }
        // Null when no reply came back, the JSON did not parse, or a session renewal was started.
        return result;
    }

    @Override
    protected void onPostExecute(ArrayList<BookEntity> bookEntities) {
        // A null result is dropped, so the listener is not called for failures or for the attempt
        // that triggered a retry.
        if (bookEntities != null) {
            this.onPostExecute.onPostExecute(bookEntities);
        }
    }

}
