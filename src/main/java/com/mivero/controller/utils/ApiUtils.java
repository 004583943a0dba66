/*
 * Runs one GET or POST with session headers and returns the response body as a UTF-8 string.
 * request resolves the address through ServerUrl.of, sets timeouts and session headers, and for
 * POST sends the URL's query as a form body. It then maps the status: 401 and 403 become
 * NOT_VALID, other codes from 400 up become null, and anything else returns the body.
 */
package com.mivero.controller.utils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import network.ServerUrl;

// Legacy HTTP helper of the controller/api AsyncTasks. The session is "<client session id>**<cookies>"
// (see SecurityCodeGetter); a rejected session comes back as "notValid", any failure as null.
public class ApiUtils {
    private static final String TAG = "ApiUtils";
    public static final String NOT_VALID = "notValid";

    public static String sendRequestToApiAndGetResult(URL url, String session) {
        return request(url, session, "GET");
    }

    public static String postRequestToApi(URL url, String session) {
        return request(url, session, "POST");
    }

    private static String request(URL url, String session, String method) {
        if (url == null) return null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(ServerUrl.of(url.toString())).openConnection();
            // Allows 15 s to connect and 30 s between reads; going past either raises an
            // IOException, which ends in null.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod(method);
            connection.setRequestProperty("Accept-Charset", "UTF-8");
            setSession(connection, session);
            if ("POST".equals(method)) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // For POST the URL's query string becomes the form body; a URL with no query sends
                // an empty body.
                byte[] body = url.getQuery() == null ? new byte[0] : url.getQuery().getBytes("UTF-8");
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            int code = connection.getResponseCode();
            // Checked before the general 400 test so these two codes return NOT_VALID rather than
            // null.
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED || code == HttpURLConnection.HTTP_FORBIDDEN) {
                return NOT_VALID;
            }
            if (code >= 400) {
                Log.e(TAG, method + " " + url + " -> " + code);
                return null;
            }
            return readAll(connection.getInputStream());
        } catch (IOException e) {
            Log.e(TAG, e.toString());
            return null;
        } finally {
            // Runs on every path, including the early returns.
            if (connection != null) connection.disconnect();
        }
    }

    private static void setSession(HttpURLConnection connection, String session) {
        if (session == null || session.isEmpty()) return;
        int separator = session.indexOf("**");
        if (separator < 0) {
            // A session without "**" is sent whole as the session id, with no Cookie header.
            connection.setRequestProperty("CLIENT-SESSION-ID", session);
            return;
        }
        // "abc**a=1; b=2" gives the id "abc" and the Cookie header "a=1; b=2"; "abc**" sends no
        // Cookie.
        connection.setRequestProperty("CLIENT-SESSION-ID", session.substring(0, separator));
        String cookies = session.substring(separator + 2);
        if (!cookies.isEmpty()) connection.setRequestProperty("Cookie", cookies);
    }

    private static String readAll(InputStream in) throws IOException {
        if (in == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        in.close();
        // Bytes are decoded only after the whole stream is read, so multi-byte characters split
        // across buffers stay intact.
        return out.toString("UTF-8");
    }
}
