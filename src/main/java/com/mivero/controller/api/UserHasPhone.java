/*
 * Asks the server whether the current user has a mobile number. The user id and session both come
 * from MiveRoManager, so execute needs no arguments. The reply string is passed unchanged to the
 * callback, which is left to interpret it. A null reply shows a fixed error toast, and so does a
 * "notValid" reply after it starts session renewal, whose listener runs a new task once a session
 * arrives.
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

public class UserHasPhone extends AsyncTask<String, String, String> {


    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    public UserHasPhone(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(String... params) {

        URL url = null;
        MiveRoManager manager = MiveRoManager.getInstance(context);
        try {
            // Calls getInstance again with the same context instead of using manager.
            url = new URL("http://api.example/m/profile/" + MiveRoManager.getInstance(context).getMyUserId() + "/mobile/have");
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
                        new UserHasPhone(onPostExecute, context).execute();
                    }
                }, context);
                sessionHandler.handle();
                // Null turns this run into the error-toast case.
                result = null;
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(String s) {
        // Any non-null reply counts as success, including an empty string.
        if (s != null)
            onPostExecute.onPostExecute(s);
        else
            Toast.makeText(context, "خطا در ارتباط با سرور", Toast.LENGTH_SHORT).show();
    }

}
