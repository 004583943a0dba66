/*
 * Registers a new account with the backend on a background thread and reports the reply to the
 * callback. The first five params are first name, last name, email, password and user name. They
 * are kept in fields so the session-renewal listener can re-run the same sign-up in a new task
 * after SessionHandler reports a new session. A non-null reply also sets the "first-checkin" flag
 * in the "first" preferences file.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public class SignUpper extends AsyncTask<String, String, String> {

    private final Context context;
    private final OnPostExecute<String> onPostExecute;
    /**
     * Filled in at the start of doInBackground and read later by the retry listener, so they hold
     * values only after the task has started.
     */
    private String firstName, lastName, email, password, userName;


    public SignUpper(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(String... params) {

        firstName = params[0];
        lastName = params[1];
        email = params[2];
        password = params[3];
        userName = params[4];

        String result;
        URL api = null;
        try {
            api = new URL("http://app-backend.example/m/authentication/signup?fname=" + firstName + "&lname=" + lastName + "&email=" + URLEncoder.encode(email, "UTF-8") + "&password=" + password + "&username=" + userName);
        } catch (MalformedURLException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The session is read from MiveRoManager.getSession() at request time, not from params.
        String apiResult = ApiUtils.postRequestToApi(api, MiveRoManager.getInstance(context).getSession());
        if (apiResult == null)
            result = null;
        else if (apiResult.equals("notValid")) {
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    // The new task reuses the stored field values. This task returns null, so its
                    // own callback stays silent.
                    new SignUpper(onPostExecute, context).execute(firstName, lastName, email, password, userName, MiveRoManager.getInstance(context).getSession());
                }
            }, context).handle();
            result = null;
        } else
            result = apiResult;

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        if (result != null) {
            onPostExecute.onPostExecute(result);
            // The flag is written only after the callback has run. commit() writes it
            // synchronously on the UI thread.
            SharedPreferences sharedPreferences = context.getSharedPreferences("first", Context.MODE_PRIVATE);
            sharedPreferences.edit().putBoolean("first-checkin", true).commit();
        }

    }
}
