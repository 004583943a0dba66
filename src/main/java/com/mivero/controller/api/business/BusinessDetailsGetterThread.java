/*
 * Fetches the raw detail reply for a business as a plain Runnable rather than an AsyncTask, so the
 * caller chooses the thread. run performs the request synchronously on whichever thread calls it.
 * It reads the stored user id, sends the detail request with the manager's session and posts a
 * usable reply to the callback through runOnUiThread. A "notValid" reply starts SessionHandler,
 * whose listener builds a new instance with the same arguments and runs it directly.
 */
package com.mivero.controller.api.business;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.ui.detail.DetailFragment;

import java.net.MalformedURLException;
import java.net.URL;

public class BusinessDetailsGetterThread implements Runnable {
    private final OnPostExecute<String> onPostExecute;
    private final Activity activity;
    private final String tag;
    /**
     * Not read here; it is only carried over to the retry instance.
     */
    private final DetailFragment detailFragment;

    public BusinessDetailsGetterThread(OnPostExecute<String> onPostExecute, Activity context, String tag, DetailFragment detailFragment) {
        this.onPostExecute = onPostExecute;
        this.activity = context;
        this.tag = tag;
        this.detailFragment = detailFragment;
    }

    @NonNull
    public String getUserId() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        return defaultSharedPreferences.getString("id", "");
    }

    @Override
    public void run() {
            String userId = getUserId();
            // A missing stored id is sent as userID=0; a stored id "17" makes the query
            // "?userID=17".
            if (notIsLoggedIn(userId))
               userId = "?userID=0";
            else
                userId = "?userID="+userId;


        URL url = createUrl(userId);
        final String session = MiveRoManager.getInstance(activity).getSession();
        final String result = ApiUtils.sendRequestToApiAndGetResult(url, session);
        // A null reply from a failed request reaches no callback at all.
        if (result!=null) {
            if (result.equals("notValid")){
                SessionHandler handler = new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {
                        // run() is called directly, not on a new thread, so the retry executes on
                        // whatever thread SessionHandler calls OnReceived from.
                        new BusinessDetailsGetterThread(onPostExecute, activity, tag, detailFragment).run();
                    }
                },activity);
                handler.handle();
            }else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onPostExecute.onPostExecute(result);
                    }
                });
            }
        }
    }

    @Nullable
    private URL createUrl(String userId) {
        URL url = null;
        try {
            url = new URL("http://service.example/m/business/" + tag + "/detail"+userId);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return url;
    }

    private boolean notIsLoggedIn(String userId) {
        return "".equals(userId);
    }
}
