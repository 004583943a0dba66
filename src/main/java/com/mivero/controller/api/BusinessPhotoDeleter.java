/*
 * Asks the server to delete one photo of a business and passes the raw reply, including null or
 * "notValid", straight to the callback. params are business id, user id, photo id and session. No
 * session renewal or retry happens here.
 */
package com.mivero.controller.api;

import android.os.AsyncTask;

import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

/**Async task that deletes businesse photos*/

public class BusinessPhotoDeleter extends AsyncTask<String, String, String> {
    private OnPostExecute<String> onPostExecute;

    public BusinessPhotoDeleter(OnPostExecute<String> onPostExecute) {
        this.onPostExecute = onPostExecute;
    }

    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        try {
            url = new URL("http://api.example/m/business/" + params[0] + "/image/delete?userID=" + params[1] + "&photoID=" + params[2]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return ApiUtils.sendRequestToApiAndGetResult(url, params[3]);
    }

    @Override
    protected void onPostExecute(final String string) {
        onPostExecute.onPostExecute(string);
    }
}
