/*
 * Sends a profile edit for the user whose id is stored under "id" in the default
 * SharedPreferences. Ten positional execute arguments become query parameters, and the manager's
 * session token is sent with them. Arguments 0 to 5 (first name, last name, nickname, gender,
 * location, username) are always sent, while bio, telegram, instagram and twitter (6, 7, 8, 9) are
 * added only when non-empty. On success the cached profile for the current user is emptied. On
 * "notValid", SessionHandler reruns the whole edit with the same ten arguments.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;

import java.net.MalformedURLException;
import java.net.URL;

public class ProfileEditer extends AsyncTask<String, String, String> {

    private final Context context;
    private final OnPostExecute<String> onPostExecute;

    public ProfileEditer(final Context context, final OnPostExecute<String> onPostExecute) {
        this.context = context.getApplicationContext();
        this.onPostExecute = onPostExecute;
    }

    @Override
    protected String doInBackground(final String... params) {

        URL url = null;
        // With no stored id this is "", and the path becomes /m/profile/user//edit.
        final String id = PreferenceManager.getDefaultSharedPreferences(context).getString("id", "");
        String bio;
        String instagram;
        String telegram;
        String twitter;
        // An empty optional field omits its parameter altogether instead of sending it blank.
        // Instagram is read from index 8 and telegram from index 7, although they are appended in
        // the opposite order.
        if (params[6].isEmpty())
            bio = "";
        else
            bio = "&bio=" + params[6];
        if (params[8].isEmpty())
            instagram = "";
        else
            instagram = "&instagram=" + params[8];
        if (params[7].isEmpty())
            telegram = "";
        else
            telegram = "&telegram=" + params[7];
        if (params[9].isEmpty())
            twitter = "";
        else
            twitter = "&twitter=" + params[9];
        try {
            // Example: with only a bio "hi", the query ends "&username=<name>&bio=hi". Optional
            // parts always follow in the order bio, instagram, telegram, twitter.
            url = new URL("http://appserver.example/m/profile/user/" + id + "/edit?first-name=" + params[0]
                    + "&last-name=" + params[1] + "&nick-name=" + params[2] + "&gender=" + params[3] + "&location=" + params[4]
                    + "&username=" + params[5] + "" + bio + instagram
                    + telegram + twitter);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        MiveRoManager miveRoManager = MiveRoManager.getInstance(context);
        String result = ApiUtils.sendRequestToApiAndGetResult(url, miveRoManager.getSession());
        if (result == null) {
            result = null;
        } else if (!result.equals("notValid")) {
            // The cache key is built from getMyUserId(), not the preference id used in the URL:
            // for user 12 the key "profile12" is overwritten with "".
            miveRoManager.putToCache("profile" + miveRoManager.getMyUserId(), "");
        } else {
            new SessionHandler(new SessionHandler.SessionListener() {
                @Override
                public void OnReceived() {
                    new ProfileEditer(context, onPostExecute).execute(params[0], params[1]
                            , params[2], params[3], params[4], params[5], params[6], params[7]
                            , params[8], params[9]);
                }
            }, context).handle();
            // The result is cleared so this run delivers nothing and only the retried task reaches
            // the callback.
            result = null;
        }
        return result;
    }

    @Override
    protected void onPostExecute(final String result) {
        if (result != null)
            onPostExecute.onPostExecute(result);
    }
}
