/*
 * Hands a file download to the system DownloadManager from an AsyncTask while a non-cancelable
 * progress dialog is shown. onPreExecute shows the dialog on the UI thread, doInBackground queues
 * the request and builds a message, and onPostExecute dismisses the dialog and shows that message
 * as a toast. The task finishes once the request is queued, not when the download ends; the system
 * notification reports completion.
 */
package app.media2;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

public class DownloadTask extends AsyncTask<String, String, String> {

    public ProgressDialog progressDialog;
    public Activity activity;
    public String fileName;

    public DownloadTask(Activity activity) {
        Log.d("download", "444444");

        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Expects strings[0] to be the download URL and strings[1] the file name. A missing element or
     * a rejected request lands in the catch and yields the error message.
     */
    @Override
    public String doInBackground(String... strings) {
        String savePath = "";
        try {
            fileName = strings[1];
            savePath = System.currentTimeMillis() + "";
            String pathStranah = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + "mediahub";
            DownloadManager mManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            Uri downloadUri = Uri.parse(strings[0]);
            DownloadManager.Request mRequest = new DownloadManager.Request(downloadUri);
            mRequest.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)
                    .setTitle("Data Download")
                    .setDescription("Android Data download using DownloadManager.")
                    .allowScanningByMediaScanner();
            // The file is saved under Downloads/mediahub with the current time in milliseconds put
            // before the given name, so repeated downloads of one name get separate files.
            mRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/mediahub/" + savePath + fileName)
                    .setMimeType("*/*");
            mManager.enqueue(mRequest);
            savePath = "Downloaded at: " + pathStranah + savePath;
        } catch (Exception e) {
            Log.e("download: ", e.getMessage());
            Log.e("Error: ", e.getMessage());
            savePath = "Something went wrong";
        }

        return savePath;
    }

    @Override
    public void onPostExecute(String savePath) {
        progressDialog.dismiss();

        Toast.makeText(activity, savePath, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onProgressUpdate(String... values) {
        progressDialog.setProgress(Integer.parseInt(values[0]));
    }
}
