/*
 * Uploads a user photo as a multipart POST on a background thread, showing upload progress in an
 * optional ProgressBar, and returns the server body or a marker string. doInBackground reads the
 * user id and cached session, shrinks the image and posts it. onPostExecute turns null, "farsi"
 * and "canceled" into toasts and passes any other body to the callback. When the session is
 * missing or the reply is not JSON and contains "html", handleSession gets a session and runs a
 * fresh task with the same three params.
 */
package com.mivero.controller.api;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.business.CountingMultipartEntity;
import com.mivero.controller.utils.BitmapUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class UserPhotoSender extends AsyncTask<String, String, String> {

    private final OnPostExecute<String> onPostExecute;
    private final Activity activity;
    ProgressBar progressBar;
    /**
     * Set just before the request runs, so the progress listener divides by it.
     */
    private long contentLength;
    private int code;
    /**
     * Kept so onPostExecute, which only receives the result, can retry with the same params.
     */
    private String[] lastParams;

    public UserPhotoSender(Activity activity, OnPostExecute<String> onPostExecute, ProgressBar progressBar) {
        this.activity = activity;
        this.onPostExecute = onPostExecute;
        this.progressBar = progressBar;
    }

    @Override
    protected String doInBackground(String... params) {
        lastParams = params;
        CountingMultipartEntity outentity = new CountingMultipartEntity(new CountingMultipartEntity.ProgressListener() {
            @Override
            public void transferred(long num) {
                // For example, 512 of 2048 bytes gives 25.
                final int percent = (int) (100L * num / contentLength);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progressBar != null)
                            progressBar.setProgress(percent);
                    }
                });
            }
        });

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);

        String userId = sp.getString("id", "");
        CloseableHttpClient httpClient = HttpClients.createDefault();
        HttpPost uploadFile = new HttpPost(network.ServerUrl.of("http://api.example/m/user/" + userId + "/image/add"));

        String id = null, key = null;

        // the cached session holds the session id and the cookie separated by "**"
        try {
            String session = MiveRoManager.getInstance(activity).getCache("session");
            // For a cached value "abc**xyz;", id is "abc" and key is "xyz", because the final
            // character is dropped.
            id = session.substring(0, session.indexOf("**"));
            key = session.substring(session.indexOf("**") + 2, session.length() - 1);
        } catch (NullPointerException e) {
            // no session yet: the upload is sent again once handleSession has one
            handleSession(params);
            return "canceled";
        }

        uploadFile.addHeader("Cookie", key);
        uploadFile.addHeader("CLIENT-SESSION-ID", id);

        try {
            URI uri;

            // A null third param marks params[1] as a raw path that must be encoded before
            // URI.create; otherwise it is parsed as a URI string.
            if (params[2] == null) {

                String path = params[1];
                path = Uri.encode(path);
                uri = URI.create(path);

            } else
                uri = URI.create(params[1]);


            File file = new File(BitmapUtils.decodeFile(uri.getPath().replace("file:/", ""), 1000, 1000));
            if (!file.exists())
                return "canceled";
            // Each pass re-decodes with a smaller bound, 950, then 900 and so on, until the file
            // is at most 1024 KB.
            int i = 95;
            while (file.length() / 1024 > 1024) {
                file = new File(BitmapUtils.decodeFile(uri.getPath(), i * 10, i * 10));
                i -= 5;
            }

            FileBody bin = new FileBody(file);
            outentity.addPart("file", bin);
            contentLength = outentity.getContentLength();
            uploadFile.setEntity(outentity);
            CloseableHttpResponse response = httpClient.execute(uploadFile);
            if (response != null) {
                code = response.getStatusLine().getStatusCode();
                Log.d("response code : ", "" + code);
                return EntityUtils.toString(response.getEntity(), "UTF-8");
            }
        } catch (FileNotFoundException e) {
            // code only holds a status once a response has been read.
            if (code == 403)
                handleSession(params);
            e.printStackTrace();
            return "canceled";
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // URI.create throws IllegalArgumentException on a malformed path, and this marker
            // makes onPostExecute show the invalid-character toast.
            return "farsi";
        }
        return null;
    }

    private void handleSession(final String[] params) {
        final SessionHandler sessionHandler = new SessionHandler(new SessionHandler.SessionListener() {
            @Override
            public void OnReceived() {
                // A new task is needed because one AsyncTask instance can execute only once;
                // params must hold at least three entries.
                new UserPhotoSender(activity, onPostExecute, progressBar).execute(params[0], params[1], params[2]);
            }
        }, activity);
        sessionHandler.handle();
    }

    @Override
    protected void onPostExecute(String s) {
        if (s == null) {
            if (activity != null)
                Toast.makeText(activity, R.string.server_error, Toast.LENGTH_SHORT).show();
        } else if ("farsi".equals(s)) {
            if (activity != null)
                Toast.makeText(activity, R.string.invalid_char_in_path, Toast.LENGTH_SHORT).show();
        } else if ("canceled".equals(s)) {
            if (activity != null)
                Toast.makeText(activity, "ارسال عکس لغو شد", Toast.LENGTH_SHORT).show();
        }
        else {
            // The parse only tests whether the body is JSON, and the callback gets s either way.
            try {
                //noinspection UnusedAssignment
                JSONObject jsonObject = new JSONObject(s);
            } catch (JSONException e) {
                e.printStackTrace();
                // A non-JSON body containing "html" is taken as a lost session, so a fresh session
                // is fetched and the upload retried.
                boolean html = s.toLowerCase().contains("html");
                if (html) {
                    handleSession(lastParams);
                }
            }

            onPostExecute.onPostExecute(s);
        }
    }
}
