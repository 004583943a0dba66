/*
 * Makes the same login request as SecurityCodeGetter, but as a plain Runnable that stores the
 * result itself instead of notifying callbacks. run POSTs to the login endpoint, and getHeaders
 * builds the "<session id>**<cookies>" string from the response. When both the activity and that
 * string are non-null, the string is written to the "session" cache entry that the API tasks read.
 * It does not register in getCodeGetters, so it can overlap with a running SecurityCodeGetter.
 * Because it does blocking network I/O, run must be executed off the main thread.
 */
package com.mivero.controller.api;

import android.app.Activity;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.mivero.controller.MiveRoManager;

import java.io.IOException;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class SecurityCodeGetterThread implements Runnable {
    private final Activity activity;
    private final CookieManager msCookieManager = new CookieManager();

    public SecurityCodeGetterThread(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        String cookie = null;
        URL api = null;
        try {
            api = new URL(network.ServerUrl.of("http://app-backend.example/mlogin?0a9y409q9p12k040=YOUR_CLIENT_ID&s5fho6gmsjwpwm2l=YOUR_CLIENT_SECRET"));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            // A null api from a bad URL raises the NullPointerException caught below, leaving
            // cookie null and the cache unchanged.
            HttpURLConnection httpURLConnection = (HttpURLConnection) api.openConnection();
            httpURLConnection.setConnectTimeout(10000);

            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("content type", "application/x-www-form-urlencoded");
            // Reading the response headers is what sends the request.
            cookie = getHeaders(httpURLConnection);
        } catch (NullPointerException | IOException e) {
            e.printStackTrace();
            Log.e("tag", e.toString());
        }

        // A failed login keeps the previous "session" value instead of clearing it.
        if (activity != null && cookie != null) {
            MiveRoManager.getInstance(activity).putToCache("session", cookie);
        }
    }

    // builds "<session id>**<cookies joined by ;>", or null when no cookies were sent
    @NonNull
    private String getHeaders(HttpURLConnection httpURLConnection) {
        String headers = null;
        String sessionId = httpURLConnection.getHeaderField("CLIENT-SESSION-ID");
        // For example, header "abc" with a single cookie "s=1" gives "abc**s=1".
        List<String> cookies = httpURLConnection.getHeaderFields().get("Set-Cookie");
        if (cookies != null) {
            for (String cookie : cookies) {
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
}
