/*
 * Performs a social login request on a background thread. Six execute arguments are expected:
 * email, nickname, first name, last name, image, and the session to send with the POST. The first
 * five are copied into fields so the anonymous SessionHandler callback can resend them when the
 * reply is "notValid". In that case the retry takes a fresh session from MiveRoManager.getSession.
 * Any other non-null reply is delivered unchanged, and null or "notValid" leaves the callback
 * uncalled.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;

import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.utils.ApiUtils;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public class GoogleLogInner extends AsyncTask<String, String, String> {

    private final OnPostExecute<String> onPostExecute;
    private final Context context;

    /**
     * These fields are written only in doInBackground and read only by the retry callback; they
     * have no meaning before execute runs.
     */
    private String email;
    private String nickName;
    private String firstName;
    private String lastName;
    private String image;

    public GoogleLogInner(OnPostExecute<String> onPostExecute, Context context) {
        this.onPostExecute = onPostExecute;

        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(final String... params) {

        URL url = null;

        this.email = params[0];
        this.nickName = params[1];
        this.firstName = params[2];
        this.lastName = params[3];
        this.image = params[4];

        try {

            // email, fname, lname and image pass through encode, so spaces and '&' in those values
            // cannot split the query string.
            url = new URL("http://api.checkin.example/m/authentication/social/login?email=" + encode(email)
                    + "&nickname=" + nickName + "&fname=" + encode(firstName) + "&lname="
                    + encode(lastName) + "&image=" + encode(image));

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // params[5] is the session sent with the request
        String result = ApiUtils.postRequestToApi(url, params[5]);

        if (result == null) {
            result = null;
        } else {
            // Only "notValid" is intercepted here; every other reply, including error text from
            // the server, reaches the caller.
            if (result.equals("notValid")) {
                new SessionHandler(new SessionHandler.SessionListener() {
                    @Override
                    public void OnReceived() {

                        // The sixth argument is read from MiveRoManager at retry time, so the
                        // renewed session is used instead of the old params[5].
                        new GoogleLogInner(onPostExecute, context).execute(email, nickName, firstName, lastName, image,
                                MiveRoManager.getInstance(context).getSession());

                    }
                }, context).handle();

                result = null;
            }
        }

        return result;
    }

    private static String encode(String value) throws UnsupportedEncodingException {
        // String.valueOf turns a null argument into the text "null" before encoding. "UTF-8" is
        // always supported on Java, so the checked exception is not thrown in practice.
        return URLEncoder.encode(String.valueOf(value), "UTF-8");
    }

    @Override
    protected void onPostExecute(String result) {
        if(result!= null){
            onPostExecute.onPostExecute(result);
        }
    }

}
