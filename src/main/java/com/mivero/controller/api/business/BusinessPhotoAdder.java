/*
 * Uploads a business photo as a multipart POST in the background, reports the upload percentage to
 * an optional progress view, and returns the server's response text. The params are the business
 * id, a local image URI and a third value that is only passed along on a retry. The session is
 * read from the MiveRoManager cache and split into a client session id and a cookie for the
 * headers. When it is missing or rejected, SessionHandler refreshes it and a view-less copy of the
 * task resends. onPostExecute turns null and the "farsi" and "canceled" markers into UI feedback,
 * and passes anything else to the callback.
 */
package com.mivero.controller.api.business;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.SessionHandler;
import com.mivero.controller.api.OnPostExecute;
import com.mivero.controller.utils.BitmapUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class BusinessPhotoAdder extends AsyncTask<String, String, String> {

    private final OnPostExecute<String> onPostExecute;
    private final Activity activity;
    private View tryAgain;
    private View sendButton;
    private View progressBar;
    private int code;
    private String id;
    /**
     * The params are kept so that onPostExecute, which only gets the result, can resend with the
     * same arguments.
     */
    private String[] params1;
    private ProgressBar donutProgress;
    /**
     * This is the divisor for progress, and it is set before the request starts sending bytes.
     */
    private long contentLength;

    /**
     * This constructor leaves every view null and is the one retries use; onPostExecute
     * null-checks each view.
     */
    public BusinessPhotoAdder(Activity activity, OnPostExecute<String> onPostExecute) {
        this.activity = activity;
        this.onPostExecute = onPostExecute;
    }

    public BusinessPhotoAdder(Activity activity, View tryAgain, View sendButton, ProgressBar progressBar, ProgressBar donutProgress, OnPostExecute<String> onPostExecute) {
        this.activity = activity;
        this.onPostExecute = onPostExecute;
        this.tryAgain = tryAgain;
        this.sendButton = sendButton;
        this.progressBar = progressBar;
        this.donutProgress = donutProgress;
    }

    @Override
    protected String doInBackground(final String... params) {
        params1=params;
        CountingMultipartEntity outentity = new CountingMultipartEntity(new CountingMultipartEntity.ProgressListener() {
            @Override
            public void transferred(long num) {
                // The multiplication is done in long before the cast: for example, 512 of 2048
                // bytes gives 512*100/2048 = 25.
                final int l = (int) (num *100/contentLength);
                // The listener runs on the worker thread, so the view is updated on the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (donutProgress != null)
                            donutProgress.setProgress(l);
                    }
                });
            }
        });

        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        id = defaultSharedPreferences.getString("id", "");
        CloseableHttpClient client = HttpClients.createDefault();
        HttpPost httpPost = new HttpPost(network.ServerUrl.of("http://service.example/m/business/" + params[0] + "/image/add/new"));

        String result = null;
        String clientSession = null;
        String cookie = null;

        try {
            // the cached session holds the client session id and the cookie, separated by "**"
            String session = MiveRoManager.getInstance(activity).getCache("session");
            // For example, "s1**c1X" gives the client session "s1" and the cookie "c1", since the
            // last character is dropped. A null cache value throws here and is caught below.
            clientSession = session.substring(0, session.indexOf("**"));
            cookie = session.substring(session.indexOf("**") + 2, session.length() - 1);
        } catch (NullPointerException e) {
            // no session yet: the photo is sent again once handleSession has one
            handleSession(params);
            return null;
        }
        httpPost.addHeader("Cookie", cookie);
        httpPost.addHeader("CLIENT-SESSION-ID", clientSession);

        outentity.addPart("userID", new StringBody(id, ContentType.TEXT_PLAIN));

        try {
            URI uri = URI.create(Uri.encode(params[1]));
            // This strips the "file:/" prefix to get a filesystem path for decoding.
            String path = uri.getPath().replace("file:/", "");
            File file = new File(BitmapUtils.decodeFile(path, 1000, 1000));
            if (!file.exists()) {
                result = "canceled";
            } else {
                // shrink the image until it is no larger than 1 MB
                if (file.length() / 1024 > 1024) {
                    // Each pass re-decodes to a side 50 smaller, at 950, 900, 850 and so on, until
                    // the file is at most 1024 KB.
                    int i = 95;
                    while (file.length() / 1024 > 1024) {
                        file = new File(BitmapUtils.decodeFile(path, i * 10, i * 10));
                        i -= 5;
                    }
                }
                FileBody photo = new FileBody(file);
                outentity.addPart("file", photo);
                // It is read after both parts are added, so the percentage covers the whole body.
                contentLength = outentity.getContentLength();
                httpPost.setEntity(outentity);
                CloseableHttpResponse response = client.execute(httpPost);
                code = response.getStatusLine().getStatusCode();
                result = EntityUtils.toString(response.getEntity(), "UTF-8");
            }
        } catch (FileNotFoundException e) {
            // code only holds a status if a response was read; a 403 refreshes the session and
            // resends.
            if (code == 403) {
                handleSession(params);
            }
            result = null;
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            result = null;
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException, for example from URI.create on the encoded path,
            // becomes the "farsi" marker, which is shown as the invalid_char_in_path message.
            result = "farsi";
            e.printStackTrace();

        }

        return result;
    }

    /**
     * The resend uses the short constructor, so its progress is not shown. It reads params[2], so
     * it needs at least three params.
     */
    public void handleSession(final String[] params) {
        SessionHandler sessionHandler = new SessionHandler(new SessionHandler.SessionListener() {
            @Override
            public void OnReceived() {
                new BusinessPhotoAdder(activity, onPostExecute).execute(params[0], params[1], params[2]);
            }
        }, activity);
        sessionHandler.handle();
    }

    @Override
    protected void onProgressUpdate(String... progress) {
        super.onProgressUpdate(progress);
    }

    @Override
    protected void onPostExecute(String result) {
        // Null covers I/O failures, a session refresh in progress and a 403 file error; the user
        // can retry or send without a photo.
        if (result == null) {
            if (tryAgain != null)
                tryAgain.setVisibility(View.VISIBLE);
            if (progressBar != null)
                progressBar.setVisibility(View.GONE);
            if (sendButton != null) {
                ((Button) sendButton).setEnabled(true);
                ((Button) sendButton).setText("ارسال حاضری بدون عکس");
            }

            if (activity != null) {
                Toast.makeText(activity, "خطا در ارسال عکس", Toast.LENGTH_SHORT).show();
            }
        } else if ("farsi".equals(result)) {
            if (activity != null)
                Toast.makeText(activity, R.string.invalid_char_in_path, Toast.LENGTH_SHORT).show();

        } else if ("canceled".equals(result)) {
            if (activity != null)
                Toast.makeText(activity, "ارسال عکس لغو شد", Toast.LENGTH_SHORT).show();
        } else {
            try {
                // The result is parsed only to test whether it is JSON. Non-JSON text containing
                // "403" triggers a resend, but the callback still gets the raw result either way.
                new JSONObject(result);
            } catch (JSONException e) {
                e.printStackTrace();
                if (result.toLowerCase().contains("403"))
                    handleSession(params1);
            }
            onPostExecute.onPostExecute(result);
        }
    }
}
