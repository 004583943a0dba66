package app.api;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import app.media2.BitmapUtils;
import app.media2.MediaUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

import io.tus.android.client.TusPreferencesURLStore;
import io.tus.java.client.ProtocolException;
import io.tus.java.client.TusClient;
import io.tus.java.client.TusExecutor;
import io.tus.java.client.TusUpload;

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
            final TusClient request = new TusClient();
            uri.toString();
            String mime = MediaUtils.getMimeType(activity, uri.toString());
            // The URL store is built on these preferences, so an interrupted upload of the same
            // source can resume instead of restarting.
            SharedPreferences pref = activity.getSharedPreferences("tus", Activity.MODE_PRIVATE);
            TusPreferencesURLStore urlstore = new TusPreferencesURLStore(pref);
            request.enableResuming(urlstore);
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
            com.mivero.utils.MediaUtils.copyFile(originalFile, compressedFile);

            try {
                // The mime check decides the endpoint. A null mime type throws here, and that
                // exception is not one of the caught types.
                if (mime.contains("image")) {
                    request.setUploadCreationURL(new URL(network.ServerUrl.of("https://api.uploads.example/media/v1/tus/upload/image")));
                } else {
                    request.setUploadCreationURL(new URL(network.ServerUrl.of("https://api.uploads.example/media/v1/tus/upload/video")));
                }

                Log.d("logUrl", "uploading to " + request.getUploadCreationURL().toString());

                final TusUpload source = new TusUpload(prepareFile(Uri.fromFile(compressedFile), mime));
                // TusExecutor runs makeAttempt() and tries again, after a delay, when it fails with an
                // IOException.
                TusExecutor uploadTask = new TusExecutor() {
                    @Override
                    protected void makeAttempt() throws IOException, ProtocolException {
                        final io.tus.java.client.TusUploader uploader = request.resumeOrCreateUpload(source);
                        uploader.setChunkSize(1024);
                        // send chunk by chunk until nothing is left, printing the progress
                        do {
                            long totalBytes = source.getSize();
                            long uploadedBytes = uploader.getOffset();
                            // The progress is a percentage. For example, 512 of 2048 bytes prints
                            // "Upload at 025.00%". A zero-length source divides by zero, giving
                            // NaN or infinity rather than an exception.
                            double progress = (double) uploadedBytes / totalBytes * 100;
                            System.out.printf("Upload at %06.2f%%.\n", progress);
                        } while (uploader.uploadChunk() > -1);
                        uploader.finish();
                        // The listener is called on the UI thread, because makeAttempt() runs on the
                        // background thread started below.
                        activity.runOnUiThread(() -> listener.onUploadFinished(uploader.getUploadURL().toString()));
                        System.out.println("Upload finished.");

                        Log.d("UPLOADRES", uploader.getUploadURL().getFile());
                    }
                };
                // Once the attempts are used up (no connection, or the server refused the upload)
                // the listener hears of the failure, on the UI thread too.
                Thread thread = new Thread(() -> { try { uploadTask.makeAttempts(); } catch (ProtocolException | IOException e) { e.printStackTrace(); activity.runOnUiThread(listener::onUploadFailed); } });
                thread.start();
            } catch (final MalformedURLException e) {
                e.printStackTrace();
            } catch (final FileNotFoundException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            // the picked file could not be copied: nothing is uploaded
            e.printStackTrace();
            listener.onUploadFailed();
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

        /** The upload failed for good; nothing was uploaded. */
        default void onUploadFailed() {
        }
    }
}
