/*
 * Posts edits to a business's fields in the background and hands the server's reply to the
 * callback. params[0] is the business id. params[1] to params[13] fill the query in order: name,
 * address, website, phone, category, latitude, longitude, description, instagram, telegram, and
 * the moved, duplicate and closed statuses. params[14] is the session. A rejected session starts
 * SessionHandler, whose listener resends the same fourteen values with a fresh session from the
 * manager.
 */
package com.mivero.controller.api.business;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class BusinessEditor extends AsyncTask<String, String, String> {
    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    public BusinessEditor(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {
        String result = null;
        URL url = null;
        try {
            // The values are concatenated as they are, without encoding, so each must already be
            // valid inside a URL query.
            url = new URL("http://service.example/m/business/" + params[0] + "/edit?" +
                    "name=" + params[1] +
                    "&address=" + params[2] +
                    "&website=" + params[3] +
                    "&phone=" + params[4] +
                    "&category=" + params[5] +
                    "&latitude=" + params[6] +
                    "&longitude=" + params[7] +
                    "&description=" + params[8] +
                    "&instagram=" + params[9] +
                    "&telegram=" + params[10] +
                    "&movedstatus=" + params[11] +
                    "&duplicatestatus=" + params[12] +
                    "&closedstatus=" + params[13]);

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        result = ApiUtils.postRequestToApi(url, params[14]);

        // A failed request and a "notValid" reply both end as null, so onPostExecute skips the
        // callback; only "notValid" also starts the retry.
        if (result == null || result.equals("notValid")) {
            if ("notValid".equals(result)) {
                SessionHandler sessionHandler = new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {
                        new BusinessEditor(onPostExecute,context).execute(params[0], params[1], params[2], params[3], params[4],
                                params[5], params[6], params[7],
                                params[8], params[9], params[10], params[11], params[12], params[13],
                                MiveRoManager.getInstance(context).getSession());
                    }
                },context);
                sessionHandler.handle();
            }
            result = null;
        }

        return result;
    }

    @Override
    protected void onPostExecute(String s) {
        if (s!=null)
        onPostExecute.onPostExecute(s);
    }
}
