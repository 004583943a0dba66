/*
 * Reports device details to the server and stores the token it returns. The details are the
 * serial, board, model and device name from Build. As a Runnable it is meant to be started on a
 * background thread, because run() blocks while the POST is made. A "notValid" reply starts
 * session renewal, which later starts a fresh thread with a new sender. Any other reply is parsed
 * as JSON and its "token" is saved through the manager. Nothing is returned to a caller.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Api for sending user information like device serial and...
 */
public class UserInformationSender implements Runnable {

    private final Context context;

    public UserInformationSender(Context activity) {
        this.context = activity.getApplicationContext();
    }

    @Override
    public void run() {

        URL url = null;
        try {
            // Every value is URL-encoded as UTF-8; the brand parameter carries Build.BOARD, not
            // Build.BRAND.
            url = new URL("http://api.example/device/information" + "?deviceid=" + URLEncoder.encode(Build.SERIAL, "UTF-8") + "&brand=" + URLEncoder.encode(Build.BOARD, "UTF-8") + "&model=" + URLEncoder.encode(Build.MODEL, "UTF-8") + "&devicename=" + URLEncoder.encode(Build.DEVICE, "UTF-8"));
        } catch (UnsupportedEncodingException | MalformedURLException e) {
            e.printStackTrace();
        }

        MiveRoManager manager = MiveRoManager.getInstance(context);
        // The session is read from the cache under "session", the same key the other senders use.
        String sessionAndCookie = manager.getCache("session");

        String result = ApiUtils.postRequestToApi(url, sessionAndCookie);

        if (result != null) {
            if (result.equals("notValid")) {
                SessionHandler sessionHandler = new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {
                        new Thread(new UserInformationSender(context)).start();
                    }
                }, context);
                sessionHandler.handle();
                // Null skips the token parsing below for this run.
                result = null;
            }
            if (context != null && result != null)
                try {
                    Log.d("tag", result);
                    JSONObject jsonObject = new JSONObject(result);
                    // A reply without "token" throws JSONException, which is caught below, so no
                    // token is saved.
                    String s = jsonObject.getString("token");
                    MiveRoManager manager1 = MiveRoManager.getInstance(context);
                    manager1.saveToken(s);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
        }
    }
}
