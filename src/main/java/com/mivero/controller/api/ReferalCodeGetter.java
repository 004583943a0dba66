/*
 * Posts the device's identity to the referral endpoint for the user id in params[0] and passes the
 * reply string to the callback. The device serial, board, model and device name are URL-encoded
 * into the query. The session is read from the "session" cache entry. When the server answers
 * "notValid", SessionHandler renews the session and a new task repeats the call with the same user
 * id. That task reads the renewed cache entry, while the current one returns null.
 */
package com.mivero.controller.api;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public class ReferalCodeGetter extends AsyncTask<String, String, String> {

    private final Activity activity;
    private final OnPostExecute<String> onPostExecute;


    public ReferalCodeGetter(Activity activity, OnPostExecute<String> onPostExecute) {
        this.activity = activity;
        this.onPostExecute = onPostExecute;

    }


    @Override
    protected String doInBackground(String... params) {

        String miveRoUrl = "http://app-backend.example/m/profile/user/" + params[0] + "/referral?deviceid=";
        String result, deviceId = Build.SERIAL;
        URL api = null;
        try {
            // Each device value is URL-encoded, so spaces or symbols in a model or device name
            // stay inside their query parameter.
            api = new URL(miveRoUrl + URLEncoder.encode(deviceId, "UTF-8") + "&brand=" + URLEncoder.encode(Build.BOARD, "UTF-8") + "&model="
                    + URLEncoder.encode(Build.MODEL, "UTF-8") + "&devicename=" + URLEncoder.encode(Build.DEVICE, "UTF-8"));
        } catch (MalformedURLException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        // Unlike most tasks here, this one goes through ApiUtils.postRequestToApi, with the
        // session taken from the cache at this moment.
        String apiResult = ApiUtils.postRequestToApi(api, MiveRoManager.getInstance(activity).getCache("session"));

        if (apiResult == null)
            result = null;
        else if (apiResult.equals("notValid")) {
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new ReferalCodeGetter(activity, onPostExecute).execute(params[0]);
                }
            }, activity).handle();

            result = null;
        } else
            result = apiResult;

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        // Null covers both a failed request and the renewal path, so the callback only ever sees a
        // real reply.
        if (result != null)
            onPostExecute.onPostExecute(result);
    }
}
