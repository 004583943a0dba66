/*
 * Queries the server for the cached email, using a plain HttpURLConnection with no session and no
 * renewal logic. run() does the network work on whichever thread executes this Runnable, reads the
 * whole body through readBuffer, then switches to the Activity's UI thread. A failed read shows
 * the server_error toast there, and a successful one reaches the callback. If the Activity is
 * null, nothing is reported at all.
 */
package com.mivero.controller.api;

import android.app.Activity;
import androidx.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import com.mivero.R;
import com.mivero.controller.MiveRoManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class KickChecker implements Runnable {

    private final Activity activity;
    private final OnPostExecute<String> onPostExecute;

    public KickChecker(Activity activity, OnPostExecute<String> onPostExecute) {
        this.activity = activity;
        this.onPostExecute = onPostExecute;
    }

    @Override
    public void run() {

        URL url = null;

        try {

            MiveRoManager miveRoManager = MiveRoManager.getInstance(activity);

            // The email comes from MiveRoManager.getCache("email") and is appended to the query
            // without encoding.
            url = new URL(network.ServerUrl.of("http://api.checkin.example/user/kick/check?email=" + miveRoManager.getCache("email")));

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        String result;
        try {
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            // Only connecting is limited to 10 000 ms; the read in readBuffer uses the
            // connection's own read timeout.
            urlConnection.setConnectTimeout(10000);
            result = readBuffer(urlConnection);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("tag", e.toString());
            // Any IOException, from connecting or from readBuffer, maps to null, which the UI step
            // turns into the error toast.
            result = null;
        }

        // A final copy is needed because the anonymous Runnable can capture only effectively final
        // locals, and result is assigned in several branches.
        final String finalResult = result;
        // Toast and the callback both run on the UI thread here, so onPostExecute may update views
        // directly.
        if(activity != null) activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(finalResult == null){
                    Toast.makeText(activity, R.string.server_error, Toast.LENGTH_SHORT).show();
                } else {
                    onPostExecute.onPostExecute(finalResult);
                }
            }
        });

    }

    @NonNull
    private static String readBuffer(HttpURLConnection urlConnection) throws IOException {
        String str;
        try {
            // The stream is decoded with the platform default charset, since InputStreamReader is
            // given none.
            BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line gets '\n' appended, including the last, so a body of "ok" comes back
                // as "ok\n".
                builder.append(line).append('\n');
            }
            reader.close();

            str = builder.toString();
        } finally {
            // disconnect runs in finally, so the connection is released even when reading throws;
            // the exception still propagates to run.
            urlConnection.disconnect();
        }
        return str;
    }

}
