package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.FollowRequestEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**
 * Lists the follow requests addressed to the own user on a background thread. No execute arguments
 * are read, because the own id comes from MiveRoManager.getMyUserId. The reply is parsed into
 * FollowRequestEntity objects by JsonParser.parseFollowRequests and nothing is cached. A null
 * reply or a "notValid" reply yields a null list, so the callback is skipped. "notValid" also asks
 * SessionHandler to renew the session and, in OnReceived, runs a new getter.
 */
public class FriendRequestsGetter extends AsyncTask<String, String, ArrayList<FollowRequestEntity>> {

    private final OnPostExecute<ArrayList<FollowRequestEntity>> onPostExecute;
    private final Context context;

    public FriendRequestsGetter(OnPostExecute<ArrayList<FollowRequestEntity>> onPostExecute, Context context){
        this.onPostExecute = onPostExecute;

        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<FollowRequestEntity> doInBackground(final String... params) {


        ArrayList<FollowRequestEntity> list = null;

        URL url = null;

        MiveRoManager miveRoManager = MiveRoManager.getInstance(context);

        try {
            // The URL has the same prefix as the accept and delete calls, but it ends at the own
            // id with no action segment.
            url = new URL("http://api.checkin.example/m/follow/request/user/" + miveRoManager.getMyUserId());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String result = ApiUtils.sendRequestToApiAndGetResult(url, miveRoManager.getCache("session"));

        if(result==null){
            //nothing
        } else {
            if (!result.equals("notValid")) {

                // Parsing happens only for replies other than "notValid"; the raw text is not kept
                // anywhere.
                list = JsonParser.parseFollowRequests(result);

            } else {
                new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {

                        // execute is called without arguments, which matches doInBackground
                        // ignoring params.
                        new FriendRequestsGetter(onPostExecute, context).execute();

                    }
                }, context).handle();
            }
        }

        return list;
    }

    @Override
    protected void onPostExecute(final ArrayList<FollowRequestEntity> list) {
        // A null list from any branch means the caller gets no callback at all for this run.
        if(list != null){
            onPostExecute.onPostExecute(list);
        }
    }

}
