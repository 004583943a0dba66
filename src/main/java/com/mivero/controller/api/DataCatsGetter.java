/*
 * Asks the API whether data exists for a given category id and passes the text reply to a callback
 * on the activity's UI thread. As a Runnable it makes the request synchronously on whatever thread
 * calls run. A "notValid" reply returns early after handing off to SessionHandler. Its listener
 * calls run on a new instance with the same activity, callback and id.
 */
package com.mivero.controller.api;

import android.app.Activity;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class DataCatsGetter implements Runnable {
    private final Activity activity;
    private final OnPostExecute<String> onPostExecute;
    private final String catId;

    public DataCatsGetter(Activity activity, OnPostExecute<String> onPostExecute, String catId) {
        this.activity = activity;
        this.onPostExecute = onPostExecute;
        this.catId = catId;
    }

    @Override
    public void run() {
        URL url = null;
        try {
            // catId is sent as the stateID query value.
            url = new URL("http://api.example" + "/m/has/data/category?stateID=" + catId);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String result = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(activity).getCache("session"));

        // A null reply skips this whole block, so neither the callback nor a toast follows.
        if (result != null) {
            if (result.equals("notValid")) {
                new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {
                        // The retry calls run directly, so it executes on the thread that delivers
                        // OnReceived instead of being scheduled elsewhere.
                        new DataCatsGetter(activity, onPostExecute, catId).run();
                    }
                }, activity).handle();
                return;
            }


            // With a null activity the reply is dropped, since there is no UI thread to post to.
            if (activity != null) {
                final String finalResult = result;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalResult == null) {
                            Toast.makeText(activity, R.string.server_error, Toast.LENGTH_SHORT).show();
                        } else {
                            onPostExecute.onPostExecute(finalResult);
                        }
                    }
                });
            }
        }


    }

}
