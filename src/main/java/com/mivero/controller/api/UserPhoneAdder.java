/*
 * Registers a mobile number, given in params[0], for the current user by sending it as the
 * "mobile" query parameter to the user's profile endpoint. The user id and session come from
 * MiveRoManager. The raw reply reaches the callback, and a null reply shows a fixed error toast.
 * On "notValid" it starts session renewal, whose listener re-executes with the same number, and
 * this run shows the toast.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Api that sends a phone number for user
 */
public class UserPhoneAdder extends AsyncTask<String, String, String> {


    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    public UserPhoneAdder(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {

        URL url = null;
        // Declared final because the renewal listener reads the session through it.
        final MiveRoManager manager = MiveRoManager.getInstance(context);
        try {
            // The number is appended without URL encoding.
            url = new URL("http://api.example/m/profile/" + manager.getMyUserId() + "/mobile" + "?mobile=" + params[0]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String sessionAndCookie = manager.getSession();
        String result = ApiUtils.sendRequestToApiAndGetResult(url, sessionAndCookie);

        if (result != null) {
            if (result.equals("notValid")) {
                SessionHandler sessionHandler = new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {
                        // The second argument is ignored by doInBackground, which reads the
                        // session from the manager.
                        new UserPhoneAdder(onPostExecute, context).execute(params[0], manager.getSession());
                    }
                }, context);
                sessionHandler.handle();
                result = null;
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(String s) {
        if (s != null)
            onPostExecute.onPostExecute(s);
        else
            Toast.makeText(context, "خطا در ارتباط با سرور", Toast.LENGTH_SHORT).show();
    }

}
