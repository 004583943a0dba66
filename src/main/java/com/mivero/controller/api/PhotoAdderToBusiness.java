/*
 * Uploads a photo to a business as a multipart POST on a background thread, then reports the
 * outcome on the UI thread. execute takes the business id and the photo's URI string. The image is
 * decoded through BitmapUtils into a file, decoded again at smaller sizes until it fits the size
 * limit, and sent with the user id stored in default preferences. doInBackground returns the
 * response body or one of the markers "canceled", "farsi" or null. onPostExecute turns each marker
 * into a Toast and passes only a real body to the callback.
 */
package com.mivero.controller.api;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.widget.Toast;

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

public class PhotoAdderToBusiness extends AsyncTask<String, String, String> {

    private OnPostExecute<String> onPostExecute;
    private final Activity activity;


    public PhotoAdderToBusiness(Activity activity, OnPostExecute<String> onPostExecute) {
        this.activity = activity;
        this.onPostExecute = onPostExecute;


    }

    protected String doInBackground(String... params) {


        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        String id = pref.getString("id", "");


        CloseableHttpClient httpclient = HttpClients.createDefault();
        HttpPost uploadFile = new HttpPost(network.ServerUrl.of("http://api.example/m/business/" + params[0] + "/image/add"));


        String sessionId = MiveRoManager.getInstance(activity).getCache("session");
        // The cached session value packs two parts around "**". The text before it becomes the
        // CLIENT-SESSION-ID header. The text after it, minus the value's last character, becomes
        // the Cookie header. With no "**", indexOf gives -1 and substring throws, and this happens
        // outside the try block.
        String session = sessionId.substring(0, sessionId.indexOf("**"));
        String cookie = sessionId.substring(sessionId.indexOf("**") + 2, sessionId.length() - 1);

        uploadFile.addHeader("Cookie", cookie);
        uploadFile.addHeader("CLIENT-SESSION-ID", session);

        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        builder.addTextBody("userID", id, ContentType.TEXT_PLAIN);

        try {
            URI photoUri = URI.create(params[1]);


            File file = new File(BitmapUtils.decodeFile(photoUri.getPath(), 1000, 1000));
            if (!file.exists()) {
                return "canceled";
            } else {
                // shrink the image until the file is no larger than 1 MB
                int quality = 95;
                // Sizes are compared in whole kilobytes after integer division, so the loop runs
                // only for files of 1,049,600 bytes or more. Each pass decodes at quality * 10
                // pixels per side: 950, then 900, 850 and so on, after the first decode at 1000.
                while (file.length() / 1024 > 1024) {
                    file = new File(BitmapUtils.decodeFile(photoUri.getPath(), quality * 10, quality * 10));
                    quality -= 5;
                }

                builder.addBinaryBody(
                        "file",
                        new FileInputStream(file),
                        ContentType.APPLICATION_OCTET_STREAM,
                        file.getName()
                );

                HttpEntity multipart = builder.build();
                uploadFile.setEntity(multipart);
                CloseableHttpResponse response = httpclient.execute(uploadFile);

                return EntityUtils.toString(response.getEntity(), "UTF-8");
            }
        } catch (FileNotFoundException e) {
            // A missing file leaves the try without returning and reaches the final "canceled"
            // return below.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();

            return null;
        } catch (IllegalArgumentException e) {
            // URI.create rejects a malformed path string with IllegalArgumentException, which
            // reaches the user through the "farsi" marker's Toast.
            e.printStackTrace();

            return "farsi";

        }
        return "canceled";
    }

    @Override
    protected void onPostExecute(String result) {


        // The activity is checked before each Toast. Any string that matches no marker, including
        // an error body from the server, goes to the callback.
        if (result == null) {
            if (activity != null) {
                Toast.makeText(activity, "خطا در ارتباط با سرور", Toast.LENGTH_SHORT).show();
            }
        } else if (result.equals("farsi")) {
            if (activity != null) {
                Toast.makeText(activity, "لطفا اطمینان حاصل کنید نام عکس و یا هیچکدام از پوشه های مسیر آن دارای کاراکتر فارسی نباشند", Toast.LENGTH_SHORT).show();
            }
        } else if (result.equals("canceled")) {
            if (activity != null) {
                Toast.makeText(activity, "ارسال عکس لغو شد", Toast.LENGTH_SHORT).show();
            }
        } else {
            onPostExecute.onPostExecute(result);
        }
    }
}
