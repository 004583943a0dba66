/*
 * Submits edited business fields to the server as URL-encoded query parameters in a POST request
 * and returns the reply to the callback. params[0] is the business id. params[1] to params[13] are
 * name, address, website, phone, category, latitude, longitude, description, instagram, telegram
 * and the moved, duplicate and closed statuses. params[14] is the session. On "notValid"
 * SessionHandler renews the session and a new task resends the same fields with the new session.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.SessionListener;
import com.mivero.controller.utils.ApiUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

/**Async task that edits businesses information*/

public class BusinessEditor extends AsyncTask<String, String, String> {
    private Context context;
    private OnPostExecute<String> onPostExecute;

    public BusinessEditor(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        String string = null;
        try {
            url = new URL("http://api.example/m/business/" + params[0] + "/edit?name=" + encode(params[1]) + "&address=" + encode(params[2]) + "&website=" +
                    encode(params[3]) + "&phone=" + encode(params[4]) + "&category=" + encode(params[5]) + "&latitude=" + encode(params[6]) + "&longitude=" +
                    encode(params[7]) + "&description=" + encode(params[8]) + "&instagram=" + encode(params[9]) + "&telegram=" + encode(params[10]) + "&movedstatus=" +
                    encode(params[11]) + "&duplicatestatus=" + encode(params[12]) + "&closedstatus=" + encode(params[13]));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // The fields travel in the URL built above; only the session is passed separately.
        string = ApiUtils.postRequestToApi(url, params[14]);
        if (string == null || string.equals("notValid")) {
            if (string != null && string.equals("notValid")) {
                new SessionHandler(new SessionListener() {
                    public void OnReceived() {
                        new BusinessEditor(onPostExecute, context).execute(params[0], params[1], params[2], params[3], params[4],
                                params[5], params[6], params[7], params[8], params[9], params[10], params[11], params[12], params[13],
                                MiveRoManager.getInstance(context).getSession());
                    }
                }, this.context).handle();
            }
            // Both failure and the notValid case return null, which onPostExecute drops.
            return null;
        } else {
            return string;
        }
    }

    @Override
    protected void onPostExecute(final String string) {
        if (string != null)
            onPostExecute.onPostExecute(string);
    }

    /**
     * String.valueOf turns a null field into the text "null" before encoding, so a null phone is
     * sent as phone=null.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by Java, so this only turns the checked exception into an
            // unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
