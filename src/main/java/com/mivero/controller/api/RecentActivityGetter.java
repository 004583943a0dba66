/*
 * Loads a page of recent activity, parses it into RecentActivityEntity items through JsonParser
 * and delivers the list to an OnPostExecute callback on the UI thread. execute takes offset,
 * limit, state, userID and session in that order. A "notValid" reply sends SessionHandler to renew
 * the session and rerun the same page. This run then returns null, as a failed request does, and
 * null never reaches the callback.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.JsonParser;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.SessionListener;
import com.mivero.controller.utils.ApiUtils;
import com.mivero.data.data_structures.RecentActivityEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class RecentActivityGetter extends AsyncTask<String, String, ArrayList<RecentActivityEntity>> {
    private Context context;
    private final OnPostExecute<ArrayList<RecentActivityEntity>> onPostExecute;

    public RecentActivityGetter(OnPostExecute<ArrayList<RecentActivityEntity>> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected ArrayList<RecentActivityEntity> doInBackground(final String... params) {

        URL url = null;

        try {
            url = new URL("http://api.example/m/activity/recent?offset=" + params[0] +
                    "&limit=" + params[1] + "&state=" + params[2] + "&userID=" + params[3]);
        } catch (MalformedURLException e) {
            e.printStackTrace();

        }

        ArrayList<RecentActivityEntity> recentActivityItems = null;

        String result = ApiUtils.sendRequestToApiAndGetResult(url, params[4]);

        if (result != null) {
            if (result.equals("notValid")) {
                new SessionHandler(new SessionListener() {
                    @Override
                    public void OnReceived() {
                        new RecentActivityGetter(onPostExecute, context).execute(params[0],
                                params[1], params[2], params[3],
                                MiveRoManager.getInstance(context).getSession());
                    }
                }, context).handle();
            } else {
                // the page of this offset
                Integer state = Integer.valueOf(params[0]) / Integer.valueOf(params[1]);

                // Every fourth page, counted from page 0, passes false to the parser, and all
                // other pages pass true. For example, offset 40 with limit 10 gives page 4 and
                // false, while offset 20 gives page 2 and true. Both values are parsed as
                // integers, so a non-numeric argument or a limit of 0 throws here.
                recentActivityItems = JsonParser.parseRecentActivityItems(result, (state % 4) != 0);
            }
        }

        return recentActivityItems;
    }

    @Override
    protected void onPostExecute(ArrayList<RecentActivityEntity> checkInBusinessItems) {
        if (checkInBusinessItems != null) {
            onPostExecute.onPostExecute(checkInBusinessItems);
        }
    }
}
