/*
 * Deletes a check-in on the server from a worker thread and passes the reply to the caller on the
 * UI thread. The caller supplies the check-in id, the user id and the session token as params[0],
 * params[1] and params[2]. A retry after "notValid" instead takes a fresh token from
 * MiveRoManager.getSession(). On success, local records of the check-in are cleared before the
 * result is returned.
 */
package com.mivero.controller.api.user_activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class CheckInDeleter extends AsyncTask<String, String, String> {

    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    /**
     * The callback comes first and the context second, the reverse order of CheckInCommentEditter.
     */
    public CheckInDeleter(OnPostExecute<String> onPostExecute, Context activity) {
        this.onPostExecute = onPostExecute;
        this.context = activity.getApplicationContext();
    }

    protected String doInBackground(final String... params) {
        URL url = null;
        try {
            url = new URL("http://listings.example/m/checkin/delete?checkinID=" + params[0] + "&userID=" + params[1]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String result = ApiUtils.sendRequestToApiAndGetResult(url, params[2]);
        final MiveRoManager miveRoManager = MiveRoManager.getInstance(context);
        if (result == null) {
            return null;
        } else if (!result.equals("notValid")) {
            // The "checkin" preferences file is wiped only when its "checkin-id" equals the
            // deleted id. For example, deleting "12" while the stored id is "12" clears it, but
            // deleting "13" leaves it alone.
            SharedPreferences sp = context.getSharedPreferences("checkin", Context.MODE_PRIVATE);
            if(params[0].equals(sp.getString("checkin-id", "")))
                sp.edit().clear().commit();
            // Here the cache key is "checkin" followed by the user id from params[1].
            miveRoManager.putToCache("checkin" + params[1], "");
        } else {
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new CheckInDeleter(onPostExecute, context)
                            .execute(params[0], params[1], miveRoManager.getSession());
                }

            }, context).handle();
            // Null keeps the rejected reply from the callback; the task started by the listener
            // reports instead.
            return null;
        }
        return result;
    }

    @Override
    protected void onPostExecute(String s) {
        if (s != null) {
            onPostExecute.onPostExecute(s);
        }
    }
}
