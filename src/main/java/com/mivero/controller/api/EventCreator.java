/*
 * Uploads a new event with its photo as a multipart POST through Apache HttpClient and reports the
 * outcome with toasts on the UI thread. doInBackground splits the cached session into the two
 * request headers and adds the text fields. It then shrinks the photo until it fits in 1 MB and
 * attaches it. Local failures become the marker strings "canceled" and "farsi", and a network
 * IOException becomes null. onPostExecute maps each of these to its own toast and shows any other
 * reply as is.
 */
package com.mivero.controller.api;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;
import com.mivero.controller.utils.BitmapUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

public class EventCreator extends AsyncTask<String, String, String> {

    private final Activity activity;


    public EventCreator(Activity activity) {
        this.activity = activity;

    }


    @Override
    protected String doInBackground(String... params) {

        CloseableHttpClient httpClient = HttpClients.createDefault();
        // params[0] goes into the path; the remaining params are stateID, start, end, name,
        // description and the photo URI, in that order.
        HttpPost uploadFile = new HttpPost(network.ServerUrl.of("http://api.example" + "/m/event/" + params[0] + "/add"));

        // The cached session has the form "<session>**<cookie>" followed by one trailing character
        String sessionId =
                MiveRoManager.getInstance(activity).getCache("session");
        // For example, a cached value "S1**C1x" gives session "S1" and cookie "C1", dropping the
        // trailing "x". The value must contain "**"; otherwise substring throws here, outside the
        // try block, before any request is made.
        String session = sessionId.substring(0, sessionId.indexOf("**"));
        String cookie = sessionId.substring(sessionId.indexOf("**") + 2, sessionId.length() - 1);

        uploadFile.addHeader("Cookie", cookie);
        uploadFile.addHeader("CLIENT-SESSION-ID", session);

        MultipartEntityBuilder builder = MultipartEntityBuilder.create();

        builder.addTextBody("stateID", params[1], ContentType.TEXT_PLAIN);
        builder.addTextBody("start", params[2], ContentType.TEXT_PLAIN);
        builder.addTextBody("end", params[3], ContentType.TEXT_PLAIN);
        builder.addTextBody("name", params[4], ContentType.TEXT_PLAIN);
        builder.addTextBody("description", params[5], ContentType.TEXT_PLAIN);

        Log.d("tag", "here");

        try {
            // URI.create throws IllegalArgumentException for a string that is not a valid URI, and
            // the catch below turns that into "farsi".
            URI photoUri = URI.create(params[6]);

            // The first decode targets 1000 by 1000, and if the resulting file does not exist the
            // upload is dropped with "canceled".
            File file = new File(BitmapUtils.decodeFile(photoUri.getPath(), 1000, 1000));

            if (!file.exists()) {
                return "canceled";
            }

            // Shrink the image until it is no larger than 1 MB
            int coef = 95;
            // While the file is over 1024 KB, each pass decodes the source again with a smaller
            // target: 950 by 950, then 900 by 900, dropping by 50 each time.
            while (file.length() / 1024 > 1024) {
                file = new File(BitmapUtils.decodeFile(photoUri.getPath(), coef * 10, coef * 10));
                coef -= 5;
            }

            builder.addBinaryBody(
                    "file",
                    new FileInputStream(file),
                    ContentType.APPLICATION_OCTET_STREAM,
                    file.getName()
            );

            HttpEntity multipart = builder.build();

            uploadFile.setEntity(multipart);
            // An IOException from execute or from reading the reply skips the returns and falls
            // through to null, which onPostExecute reports as a server error.
            CloseableHttpResponse response = httpClient.execute(uploadFile);
            HttpEntity responseEntity = response.getEntity();

            return EntityUtils.toString(responseEntity, "UTF-8");

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "canceled";
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return "farsi";
        }

        return null;

    }

    @Override
    protected void onPostExecute(String result) {

        if (result == null) {
            if (activity != null)
                Toast.makeText(activity, R.string.server_error, Toast.LENGTH_SHORT).show();
        } else if ("farsi".equals(result)) {
            if (activity != null)
                Toast.makeText(activity, R.string.invalid_char_in_path, Toast.LENGTH_SHORT).show();
        } else if ("canceled".equals(result)) {
            if (activity != null)
                Toast.makeText(activity, "ارسال عکس لغو شد", Toast.LENGTH_SHORT).show();
        } else {
            // Any other string is the server's reply body, which is logged and shown as is in a
            // toast.
            Log.d("tag", result);
            Toast.makeText(activity, "" + result, Toast.LENGTH_SHORT).show();
        }
    }
}
