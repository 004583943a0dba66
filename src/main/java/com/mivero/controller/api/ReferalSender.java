/*
 * Sends a referral code and device identifiers to the backend on a background thread, and passes
 * any non-null reply to a callback on the UI thread. If the backend answers "notValid", a session
 * handler runs first. When it reports back, a new task repeats the request with the same code, and
 * the current task delivers nothing.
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

public class ReferalSender extends AsyncTask<String, String, String> {

    private final Activity activity;
    private final OnPostExecute<String> onPostExecute;

    public ReferalSender(Activity activity, OnPostExecute<String> onPostExecute) {
        this.activity = activity;
        this.onPostExecute = onPostExecute;
    }

    @Override
    protected String doInBackground(String... refId) {

        String miveRoUrl = "http://app-backend.example/referral?deviceid=",
                result;
        URL api = null;
        try {
            String deviceid = Build.SERIAL;
            // Only refId[0] is read, and any further arguments are ignored. If building the URL
            // throws, api stays null and is still passed to the request.
            api = new URL(miveRoUrl + URLEncoder.encode(deviceid, "UTF-8") + "&brand=" + URLEncoder.encode(Build.BRAND, "UTF-8") + "&devicename=" + URLEncoder.encode(Build.DEVICE, "UTF-8") + "&model=" + URLEncoder.encode(Build.MODEL, "UTF-8") + "&refcode=" + refId[0]);
        } catch (MalformedURLException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String apiResult = ApiUtils.sendRequestToApiAndGetResult(api, MiveRoManager.getInstance(activity).getCache("session"));

        if (apiResult == null)
            result = null;
        else if (apiResult.equals("notValid")) {
            // The retry creates a new instance because an AsyncTask can be executed only once.
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new ReferalSender(activity, onPostExecute).execute(refId[0]);
                }
            }, activity).handle();

            result = null;
        } else
            result = apiResult;

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        // A null result, whether from a failed request or a pending session renewal, is dropped,
        // so the callback only ever receives real replies.
        if (result != null)
            onPostExecute.onPostExecute(result);
    }
}
