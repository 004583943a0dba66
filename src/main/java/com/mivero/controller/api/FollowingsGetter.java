/*
 * Loads the list of users that the id passed to execute follows, on a background thread. The reply
 * is parsed by JsonParser.parseFollowingsString and, unlike the follower getter, is not cached. A
 * missing reply leaves the result null and the callback is skipped. A "notValid" reply also routes
 * through SessionHandler, whose OnReceived callback executes a new getter with the same id, so the
 * caller is notified only by that second run.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.UserEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class FollowingsGetter extends AsyncTask<String, String, ArrayList<UserEntity>> {

    private final OnPostExecute<ArrayList<UserEntity>> onPostExecute;
    private final Context context;

    public FollowingsGetter(OnPostExecute<ArrayList<UserEntity>> onPostExecute, Context context){
        this.onPostExecute = onPostExecute;

        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<UserEntity> doInBackground(final String... params) {

        ArrayList<UserEntity> list = null;

        URL url = null;
        try {
            // params[0] is the user whose followings are requested; it need not be the own id.
            url = new URL("http://api.checkin.example/m/following/user/" + params[0]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String result = ApiUtils.sendRequestToApiAndGetResult(url, MiveRoManager.getInstance(context).getCache("session"));

        if(result==null){
            //nothing
        } else {
            if (!result.equals("notValid")) {

                list = JsonParser.parseFollowingsString(result);

            } else {
                new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {

                        // The retry copies only params[0], which is the only argument this task
                        // reads.
                        new FollowingsGetter(onPostExecute, context).execute(params[0]);

                    }
                }, context).handle();
            }
        }

        return list;
    }

    @Override
    protected void onPostExecute(final ArrayList<UserEntity> list) {
        // A non-null list, empty or not, is delivered; null means no reply or an expired session.
        if(list != null){
            onPostExecute.onPostExecute(list);
        }
    }

}
