/*
 * Searches users by name in pages and parses the reply into UserEntity objects for a listener. The
 * params are query, offset and limit. The session is not passed in; each run reads it from
 * MiveRoManager's cache under "session". On "notValid", SessionHandler renews the session, and its
 * callback reruns UserSearcher with the same three values. That rerun picks up whatever session
 * the cache holds by then.
 */
package com.mivero.controller.api.search;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.UserEntity;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Search for user by name
 */

public class UserSearcher extends AsyncTask<String, String, ArrayList<UserEntity>> {
    private final Context context;
    private final OnPostExecute<ArrayList<UserEntity>> onPostExecute;

    public UserSearcher(OnPostExecute<ArrayList<UserEntity>> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<UserEntity> doInBackground(String... params) {
        ArrayList<UserEntity> result = null;
        URL url = null;
        try {
            // Only the query is encoded, e.g. "abc", "0" and "20" give
            // ...search?query=abc&offset=0&limit=20.
            url = new URL("http://mivero.com/m/profile/user/search?query=" + URLEncoder.encode(params[0], "UTF-8")
                    + "&offset=" + params[1] + "&limit=" + params[2]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        MiveRoManager storageManager = MiveRoManager.getInstance(context);
        // The cached session is read here on every run, which is why the retry needs no session
        // argument.
        String response = ApiUtils.sendRequestToApiAndGetResult(url, storageManager.getCache("session"));
        if (response != null) {
            if (!response.equals("notValid")) {
                // Whatever the parser returns, including null, becomes the result handed to
                // onPostExecute.
                result = JsonParser.parseUserEntities(response);
            } else {
                SessionHandler sessionHandler = new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {
                        new UserSearcher(onPostExecute, context)
                                .execute(params[0], params[1], params[2]);
                    }
                }, context);
                sessionHandler.handle();
            }
        }
        // Null when no reply came back, when the parser returned null, or when a session renewal
        // was started instead.
        return result;
    }

    @Override
    protected void onPostExecute(ArrayList<UserEntity> userEntities) {
        // Null results are dropped, so the listener fires only for a completed, parsed search.
        if (userEntities != null) this.onPostExecute.onPostExecute(userEntities);
    }
}
