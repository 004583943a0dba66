package app.api;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import app.media2.BitmapUtils;
import app.media2.ImageUtils;
import app.media2.MediaUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

import app.callbacks2.SearchTourRunnable;

import app.dispatch2.ConnectTask;

import ut.a_2;
import vt.b_2;
import vt.d_2;
import vt.g_2;
import vt.h_2;

/**
 * Uploads an image or video picked by the user through a resumable upload client. Progress and
 * resume data are kept in the "tus" shared preferences.
 */
public class TusUploader {
    public Activity activity;

    public TusUploader(Activity activity) {
        this.activity = activity;
    }

    public void upload(Uri uri, final UploadListener listener) {
        try {

            //Configure Tus uploader
            final d_2 request = new d_2();
            uri.toString();
            String mime = MediaUtils.getMimeType(activity, uri.toString());
            // The URL store is built on these preferences, so an interrupted upload of the same
            // source can resume instead of restarting.
            SharedPreferences pref = activity.getSharedPreferences("tus", Activity.MODE_PRIVATE);
            a_2 urlstore = new a_2(pref);
            request.b = true;
            request.c = urlstore;
            ContextWrapper cw = new ContextWrapper(activity);
            // This fails with an exception if the path has no dot. Everything from the last dot
            // onward is kept, e.g. "/x/a.jpg" gives ".jpg".
            String extension = uri.getPath().substring(uri.getPath().lastIndexOf("."));
            // The copy name is timestamped, so repeated uploads within the files directory do not
            // overwrite each other.
            String destinationFileName = cw.getFilesDir().getPath() + "/PHOTO_" + System.currentTimeMillis() + extension;
            File compressedFile = new File(destinationFileName);
            compressedFile.createNewFile();
            File originalFile = new File(uri.getPath());
            // work on a private copy of the picked file
            ImageUtils.copyFile(originalFile, compressedFile);

            try {
                // The mime check decides the endpoint. A null mime type throws here, and that
                // exception is not one of the caught types.
                if (mime.contains("image")) {
                    request.a = new URL(network.ApiClients.serverUrl("https://api.uploads.example/media/v1/tus/upload/image"));
                } else {
                    request.a = new URL(network.ApiClients.serverUrl("https://api.uploads.example/media/v1/tus/upload/video"));
                }

                Log.d("logUrl", "uploading to " + request.a.toString());

                final g_2 source = new g_2(prepareFile(Uri.fromFile(compressedFile), mime));
                // The uploader calls attempt() and may run it again. It is built with 2, and which
                // setting that controls is defined by ConnectTask.
                ConnectTask uploadTask = new ConnectTask(2) {
                    @Override
                    public void attempt() throws IOException, b_2 {
                        h_2 uploader = request.c(source);
                        uploader.f = new byte[1024];
                        // send chunk by chunk until nothing is left, printing the progress
                        do {
                            long totalBytes = source.a;
                            long uploadedBytes = uploader.c;
                            // The progress is a percentage. For example, 512 of 2048 bytes prints
                            // "Upload at 025.00%". A zero-length source divides by zero, giving
                            // NaN or infinity rather than an exception.
                            double progress = (double) uploadedBytes / totalBytes * 100;
                            System.out.printf("Upload at %06.2f%%.\n", progress);
                        } while (uploader.c() > -1);
                        uploader.a();
                        // The listener is called on the UI thread, because attempt() runs on the
                        // background thread started below.
                        activity.runOnUiThread(new SearchTourRunnable(listener, uploader, 3));
                        System.out.println("Upload finished.");

                        Log.d("UPLOADRES", uploader.a.getFile());
                    }
                };
                Thread thread = new Thread(new androidx.emoji2.text.j_2(uploadTask, 2));
                thread.start();
            } catch (final MalformedURLException e) {
                e.printStackTrace();
            } catch (final FileNotFoundException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a file Uri into a File. Images are replaced with a compressed copy bounded by 1000 by
     * 1000.
     */
    public final File prepareFile(Uri uri, String mime) {
        // The string is encoded first so that characters like spaces do not make URI.create throw.
        URI fileuri = URI.create(android.net.Uri.encode(uri.toString()));
        File file = new File(fileuri.getPath().replace("file:/", ""));
        // images are compressed before upload
        if (mime.startsWith("image")) {
            file = new File(BitmapUtils.compressImage(fileuri.getPath().replace("file:/", ""), 1000, 1000));
        }
        return file;
    }

    public interface UploadListener {
        void onUploadFinished(String uri);
    }
}
