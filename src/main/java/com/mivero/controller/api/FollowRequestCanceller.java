/*
 * Withdraws a follow request on a background thread by calling the delete endpoint. The target
 * user's id comes from execute and the own id from MiveRoManager. A successful reply blanks the
 * cached own profile and reaches the callback. A "notValid" reply starts SessionHandler, and its
 * OnReceived callback executes a new canceller with the same id. This run then returns null, so
 * the callback fires at most once per logical request. getUserId is not used by the request path.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import androidx.annotation.NonNull;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class FollowRequestCanceller extends AsyncTask<String, String, String> {

    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    public FollowRequestCanceller(OnPostExecute<String> onPostExecute, Context context){
        this.onPostExecute = onPostExecute;

        // Storing the application context lets the task finish after the calling screen is gone
        // without holding it.
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {

        URL url = null;
        MiveRoManager miveRoManager = MiveRoManager.getInstance(context);

        try {
            // params[0] must be the user the request was sent to; the own id travels as the
            // senderID query value.
            url = new URL("http://api.checkin.example/m/follow/request/user/" +
                    params[0] + "/delete?senderID=" + miveRoManager.getMyUserId());
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String result = ApiUtils.sendRequestToApiAndGetResult(url, miveRoManager.getCache("session"));

        if (result == null) {
            result = null;
        } else {
            if (!result.equals("notValid")) {

                // Invalidate the cached own profile
                miveRoManager.putToCache("profile" + miveRoManager.getMyUserId(), "");

            } else {
                new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {

                        new FollowRequestCanceller(onPostExecute, context).execute(params[0]);

                    }
                }, context).handle();

                // null suppresses the callback for this run; only the retried task reports back.
                result = null;
            }
        }

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        if(result!= null){
            onPostExecute.onPostExecute(result);
        }
    }


    @NonNull
    public String getUserId() {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        return sharedPreferences.getString("id", "");
    }

}
