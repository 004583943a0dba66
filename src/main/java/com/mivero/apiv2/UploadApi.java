/*
 * Uploads a chosen image or video through the tus resumable-upload protocol and hands the caller
 * the id the server assigned to it. uploadImage picks the image or video creation URL from the
 * MIME type and shrinks images through resizeImageForServer. It keeps upload URLs in the "tus"
 * shared preferences, so a repeated upload of the same file can resume. The transfer runs on its
 * own thread inside a TusExecutor, and results reach the Callback on the activity's UI thread.
 */
package com.mivero.apiv2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.mivero.utils.Analytics;
import com.mivero.controller.utils.BitmapUtils;
import com.mivero.utils.MediaUtils;

import io.tus.android.client.TusPreferencesURLStore;
import io.tus.java.client.ProtocolException;
import io.tus.java.client.TusClient;
import io.tus.java.client.TusExecutor;
import io.tus.java.client.TusUpload;
import io.tus.java.client.TusUploader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class UploadApi {

    /**
     * Source of the MIME lookup and the preferences, and the UI thread that callbacks run on.
     */
    private Activity activity;
    private String UPLOAD_VIDEO_PATH = "https://api.uploadhub.example/media/v1/tus/upload/video";
    private String UPLOAD_IMAGE_PATH = "https://api.uploadhub.example/media/v1/tus/upload/image/multisize";

    public UploadApi(Activity activity) {
        this.activity = activity;

    }

    /**
     * Image types are decoded through BitmapUtils with 1000 by 1000 limits before upload. Other
     * types are sent from their own path. The Uri's own path is decoded once, so File receives a
     * plain filesystem path ("a%20b.jpg" in the Uri is the file "a b.jpg").
     */
    private File resizeImageForServer(Uri uri, String mimeType) {
        File output = new File(uri.getPath());
        if (mimeType.startsWith("image")) {
            String result = BitmapUtils.decodeFile(uri.getPath(), 1000, 1000);
            output = new File(result);
        }
        return output;
    }

    /**
     * Returns before the upload starts. A MIME type containing "image" selects the image endpoint,
     * and anything else selects the video one.
     */
    public void uploadImage(Uri uri, Callback callback) {
        TusClient client = new TusClient();
        Analytics.uploadMedia(uri.toString());
        String mimeType = MediaUtils.getMimeType(activity, uri.toString());
        SharedPreferences preferences = activity.getSharedPreferences("tus", Context.MODE_PRIVATE);
        // Stored URLs let resumeOrCreateUpload continue a partial upload of the same file instead
        // of starting a new one.
        client.enableResuming(new TusPreferencesURLStore(preferences));
        try {
            client.setUploadCreationURL(new URL(network.ServerUrl.of(mimeType.contains("image") ? UPLOAD_IMAGE_PATH : UPLOAD_VIDEO_PATH)));
            Log.d("logUrl", "uploading to " + client.getUploadCreationURL().toString());

            TusUpload upload = new TusUpload(resizeImageForServer(uri, mimeType));
            TusExecutor executor = new TusExecutor() {
                @Override
                protected void makeAttempt() throws ProtocolException, IOException {
                    TusUploader uploader = client.resumeOrCreateUpload(upload);
                    // Each uploadChunk call sends at most 1024 bytes of the file.
                    uploader.setChunkSize(1024);
                    do {
                        long totalBytes = upload.getSize();
                        long bytesUploaded = uploader.getOffset();
                        // Progress is printed before each chunk, so a 2048-byte file prints
                        // 000.00, 050.00 and 100.00 percent, and the third uploadChunk returns -1
                        // to end the loop.
                        double progress = (double) bytesUploaded / totalBytes * 100;

                        System.out.printf("Upload at %06.2f%%.\n", progress);
                    } while (uploader.uploadChunk() > -1);
                    uploader.finish();
                    activity.runOnUiThread(() -> {
                        // The id is the last path segment of the upload URL, so a path ending
                        // "/files/abc" yields "abc".
                        callback.onResult(uploader.getUploadURL().getPath().substring(uploader.getUploadURL().getPath().lastIndexOf("/") + 1));
                    });
                    System.out.println("Upload finished.");

                    Log.d("UPLOADRES", uploader.getUploadURL().getFile());
                }
            };
            // The transfer runs off the main thread, and makeAttempts repeats makeAttempt under
            // TusExecutor's retry policy. On failure the callback receives null on the UI thread.
            new Thread(() -> {
                try {
                    executor.makeAttempts();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                    activity.runOnUiThread(() -> callback.onResult(null));
                } catch (IOException e) {
                    e.printStackTrace();
                    activity.runOnUiThread(() -> callback.onResult(null));
                }
            }).start();
        } catch (MalformedURLException e) {
            // These failures happen before any thread starts, so the callback is not called for
            // them.
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * onResult gets the server id on success and null when the transfer fails.
     */
    public interface Callback {
        void onResult(String urlPath);
    }
}
