/*
 * Registers a token for a user with the server on a background thread and passes the reply string
 * to the caller's callback on the main thread. A "notValid" reply gets no session handling here
 * and reaches the callback like any other non-null reply.
 */
package com.mivero.controller.api.notification;

import android.content.Context;
import android.os.AsyncTask;
import androidx.annotation.Nullable;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class TokenSender extends AsyncTask<String, String, String> {

    private final OnPostExecute<String> onPostExecute;
    private final Context activity;

    public TokenSender(Context activity, OnPostExecute<String> onPostExecute) {
        this.activity = activity;
        this.onPostExecute = onPostExecute;
    }

    @Nullable
    @Override
    protected String doInBackground(String... strings) {
        URL url = null;
        MiveRoManager managerInstance = MiveRoManager.getInstance(activity);
        try {
            // execute needs at least two arguments, the token first and the user id second, the
            // reverse of their order in the query; fewer throws ArrayIndexOutOfBoundsException.
            url = new URL("https://mivero.com/firebase/user/add?user-id=" + strings[1] + "&firebase-token=" + strings[0]);
        }
        catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String result = ApiUtils.sendRequestToApiAndGetResult(url, managerInstance.getCache("session"));
        if(result == null) {
            result =  null;
        }
        return result;
    }

    @Override
    protected void onPostExecute(String s) {
        if(s != null) {
            onPostExecute.onPostExecute(s);
        }
    }
}
