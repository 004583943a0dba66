/*
 * Asks the server whether the mobile number in the first execute argument is already registered,
 * sending the manager's session token, and returns the raw reply. A "notValid" reply hands off to
 * SessionHandler, whose listener repeats the check in a new task, while this run returns null.
 * Unlike most tasks here, a null outcome shows a fixed toast. During a session retry that toast
 * therefore appears once before the retried task delivers.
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

public class MobileDuplicateChecker extends AsyncTask<String, String, String> {

    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    public MobileDuplicateChecker(final OnPostExecute<String> onPostExecute, final Context context) {
        this.onPostExecute = onPostExecute;
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {
        URL url = null;
        MiveRoManager miveRoManager = MiveRoManager.getInstance(context);
        try {
            url = new URL("http://appserver.example/m/profile/mobile/duplicate?mobile=" + params[0]);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        String result = ApiUtils.sendRequestToApiAndGetResult(url, miveRoManager.getSession());

        String item;
        if (result == null) {
            item = null;
        } else if (!result.equals("notValid")) {
            // Any other reply, an empty one included, is passed through unparsed.
            return result;
        } else {
            item = null;
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new MobileDuplicateChecker(onPostExecute, context).execute(params[0]);
                }
            }, context).handle();
        }
        return item;
    }

    @Override
    protected void onPostExecute(final String result) {
        // Null covers both a network failure and the session-retry case, and both show the same
        // toast.
        if (result != null)
            onPostExecute.onPostExecute(result);
        else
            Toast.makeText(context, "خطا در ارتباط با سرور", Toast.LENGTH_SHORT).show();

    }
}
