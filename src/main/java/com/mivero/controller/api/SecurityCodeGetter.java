/*
 * Gets a fresh session string from the login endpoint and delivers it to every registered
 * callback. Tasks coordinate through the shared list returned by MiveRoManager.getCodeGetters().
 * doInBackground POSTs to the login URL, and getHeaders turns the response's CLIENT-SESSION-ID
 * header and Set-Cookie values into one string. onPostExecute removes the task from the shared
 * list and passes that string, when present, to each callback.
 */
package com.mivero.controller.api;

import android.content.Context;
import android.os.AsyncTask;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.mivero.controller.MiveRoManager;

import java.io.IOException;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class SecurityCodeGetter extends AsyncTask<String, String, String> {


    private final Context context;
    /**
     * A list, so that callbacks from duplicate tasks can be appended through addOnPostExexcute
     * before this task finishes.
     */
    private final List<OnPostExecute<String>> onPostExecutes;
    private MiveRoManager miveRoManager;
    private final CookieManager msCookieManager = new CookieManager();

    public SecurityCodeGetter(OnPostExecute<String> onPostExecute, Context context) {
        onPostExecutes = new ArrayList<>();
        onPostExecutes.add(onPostExecute);
        this.context = context;

    }

    /**
     * Called from another task's onPreExecute. Since execute, onPreExecute and onPostExecute all
     * run on the UI thread, this list is only touched from that thread.
     */
    public void addOnPostExexcute(OnPostExecute<String> stringOnPostExecute) {
        onPostExecutes.add(stringOnPostExecute);
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Set here, not in the constructor, and onPostExecute relies on it having been set.
        miveRoManager = MiveRoManager.getInstance(context);
        ArrayList<SecurityCodeGetter> codeGetters = miveRoManager.getCodeGetters();
        // only one request runs at a time; later ones hand their callbacks to it and cancel themselves
        if (codeGetters.isEmpty()) codeGetters.add(SecurityCodeGetter.this);
        else {
            SecurityCodeGetter securityCodeGetter = codeGetters.get(0);
            for (OnPostExecute<String> onPostExecute : onPostExecutes)
                securityCodeGetter.addOnPostExexcute(onPostExecute);
            // A task cancelled here does not reach onPostExecute, so it never removes anything
            // from the shared list it was never added to. Its callbacks fire only from the running
            // task.
            cancel(true);
        }
    }

    @Override
    protected String doInBackground(String... param) {
        HttpURLConnection httpURLConnection = null;
        URL api = null;
        String cookie = null;

        try {
            api = new URL(network.ServerUrl.of("http://app-backend.example/mlogin?0a9y409q9p12k040=YOUR_CLIENT_ID&s5fho6gmsjwpwm2l=YOUR_CLIENT_SECRET"));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        try {
            // If the URL could not be built, api is null and the NullPointerException is caught
            // below, so the task returns null.
            httpURLConnection = (HttpURLConnection) api.openConnection();
            httpURLConnection.setConnectTimeout(10000);

            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

            // Reading the response headers makes HttpURLConnection send the request, so no
            // explicit connect() call is needed.
            cookie = getHeaders(httpURLConnection);
        } catch (ProtocolException e) {
            e.printStackTrace();
            Log.e("tag", e.toString());
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("tag", e.toString());
        } catch (NullPointerException e) {
            e.printStackTrace();
            Log.e("tag", e.toString());
        }

        return cookie;
    }

    // builds "<session id>**<cookies joined by ;>", or null when no cookies were sent
    @NonNull
    private String getHeaders(HttpURLConnection httpURLConnection) {
        String headers = null;
        String sessionId = httpURLConnection.getHeaderField("CLIENT-SESSION-ID");
        // For example, header "abc" with cookies "a=1; Path=/" and "b=2" gives "abc**a=1;
        // Path=/;b=2". A missing header makes the string start with "null**".
        List<String> cookies = httpURLConnection.getHeaderFields().get("Set-Cookie");
        if (cookies != null) {
            for (String cookie : cookies) {
                // Only the first cookie parsed from each Set-Cookie value is added to this task's
                // own cookie store.
                List<HttpCookie> parsed = HttpCookie.parse(cookie);
                HttpCookie sessionCookie = parsed.get(0);
                msCookieManager.getCookieStore().add(null, sessionCookie);
            }
        }
        if (cookies != null) {
            String join = TextUtils.join(";", cookies);
            headers = sessionId + "**" + join;
        }
        return headers;
    }

    @Override
    protected void onPostExecute(String cookie) {
        // The task leaves the list before the callbacks run, so a callback that starts a new
        // SecurityCodeGetter gets a running request of its own instead of merging into this
        // finished one.
        miveRoManager.getCodeGetters().remove(SecurityCodeGetter.this);
        // A null string, from no cookies, a bad URL or an I/O error, notifies no callback at all.
        if (cookie != null)
            for (OnPostExecute<String> onPostExecute : onPostExecutes)
                onPostExecute.onPostExecute(cookie);
    }
}
