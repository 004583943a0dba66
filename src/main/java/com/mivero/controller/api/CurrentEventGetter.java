/*
 * Asks the server for the current event over a plain HttpURLConnection with no session, and passes
 * the response body to a callback on the activity's UI thread. run blocks while it connects and
 * reads, so it has to be run off the main thread, where Android rejects network calls. readBuffer
 * collects the body and always disconnects. An IOException leaves the result null, which becomes a
 * server-error toast; with a null activity nothing is delivered.
 */
package com.mivero.controller.api;

import android.app.Activity;
import androidx.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import com.mivero.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class CurrentEventGetter implements Runnable {
    private final Activity activity;
    private final OnPostExecute<String> onPostExecute;

    public CurrentEventGetter(Activity activity, OnPostExecute<String> onPostExecute) {
        this.activity = activity;
        this.onPostExecute = onPostExecute;
    }

    @Override
    public void run() {
        URL url = null;
        try {
            url = new URL(network.ServerUrl.of("http://api.example" + "/event/check"));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String result = null;
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            // Connecting gives up after 10000 ms (10 seconds), which surfaces as an IOException
            // and so as the error toast.
            httpURLConnection.setConnectTimeout(10000);

            result = readBuffer(httpURLConnection);

        } catch (IOException e) {
            e.printStackTrace();
            Log.e("tag", e.toString());
        }

        if (activity != null) {
            final String finalResult = result;
            // The callback and the Toast touch the UI, so both go through runOnUiThread;
            // finalResult copies result because the anonymous class needs an effectively final
            // variable.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalResult == null) {
                        Toast.makeText(activity, R.string.server_error, Toast.LENGTH_SHORT).show();
                    } else {
                        onPostExecute.onPostExecute(finalResult);
                    }
                }
            });
        }

    }

    @NonNull
    private static String readBuffer(HttpURLConnection httpURLConnection) throws IOException {
        try {
            BufferedReader streamReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
            StringBuilder responseStrBuilder = new StringBuilder();

            String inputStr;
            while ((inputStr = streamReader.readLine()) != null)
                responseStrBuilder.append(inputStr).append('\n');

            streamReader.close();

            return responseStrBuilder.toString();
        } finally {
            httpURLConnection.disconnect();
        }
    }

}
