/*
 * Takes the media items of a check-in from an UploadEvent on the event bus and uploads them one at
 * a time with a tus client, reporting each step as bus events. onUploadEvent rebuilds uploadQueue
 * from the items not yet uploaded and stores the request. startNextUpload then takes the head of
 * the queue, prepares the source file and starts a worker thread for it. isUploading keeps a
 * second item from starting while one is in flight. When an item fails before its thread starts,
 * handleUploadFailure clears that flag and moves on to the next item.
 */
package com.mivero.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.mivero.R;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.local.UploadItem;
import com.mivero.domainv2.entities.request.AddCheckinRequest;
import com.mivero.domainv2.events.upload.UploadEvent;
import com.mivero.domainv2.events.upload.UploadFailureEvent;
import com.mivero.domainv2.events.upload.UploadFinishedEvent;
import com.mivero.domainv2.events.upload.UploadProgressEvent;
import com.mivero.domainv2.events.upload.UploadStartedEvent;
import com.mivero.ui.main.MainActivity;

import io.tus.android.client.TusPreferencesURLStore;
import io.tus.java.client.TusClient;
import io.tus.java.client.TusUpload;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;

import media.FileCopier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.media.BackgroundTask;
import app.media.UploadTask;

import app.social.action.Utils;

/**
 *  Foreground service that uploads the media of a check-in one item at a time
 *  and posts the upload events on the event bus.
 */
public class Upload2Service extends Service {
    /**
     * Set while an item is being handed to the upload thread, and cleared in this class only by
     * handleUploadFailure. startNextUpload starts nothing while it is true, so
     * at most one item is in flight at a time.
     */
    public boolean isUploading = false;

    /**
     * Items waiting to upload, in event order; onUploadEvent replaces the whole content and
     * startNextUpload removes from the head.
     */
    public final LinkedList<UploadItem> uploadQueue = new LinkedList<>();

    /**
     * The {@link NotificationManager} used to create the upload notification channel.
     */
    public NotificationManager manager;
    /**
     * Id of the foreground notification.
     */
    private static final int NOTIFI = 103;
    public static final int NO_FLAGS = 0;

    /**
     * Request of the latest UploadEvent; its upload items are rewritten with every item of that
     * event, and it is the payload of each UploadFailureEvent.
     */
    public AddCheckinRequest addCheckinRequest;
    /**
     * Rebuilt on every onStartCommand.
     */
    public NotificationCompat.Builder builder;
    /**
     * Set in onDestroy.
     */
    public boolean destroyed = false;

    /**
     * Returning null means the service can only be started, never bound.
     */
    @Override public IBinder onBind(Intent intent) {
        return null;
    }

    @Override public void onCreate() {
        super.onCreate();
        // Registration here lets onUploadEvent receive events for the service's whole lifetime;
        // onDestroy removes it.
        EventBus.getDefault().register(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        EventBus.getDefault().unregister(this);
        Utils.logTimed(new StringBuilder().append("upload service onDestroy "), "log", "EVENT_BUS", "upload service onDestroy");
    }


    /**
     * The intent is not read. Every start rebuilds the notification and reuses id 103, so repeated
     * starts update a single notification. START_STICKY asks the system to recreate the service if
     * it is killed.
     */
    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        Intent startIntent = new Intent(this, MainActivity.class);
        startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        builder =
                new NotificationCompat.Builder(this, (String) null);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle(getString(R.string.submittingCheckin));
        builder.setContentText("");
        builder.setOngoing(true);
        builder.setAutoCancel(false);

        manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26, so older versions build the notification
        // without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "checkinSubmitChannel";
            String channelName = "Checkin submit channel";
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName,
                    NotificationManager.IMPORTANCE_LOW);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(false);
            builder.setChannelId(NOTIFICATION_CHANNEL_ID);
            manager.createNotificationChannel(notificationChannel);
        }
        // Running in the foreground with an ongoing notification makes the system less likely to
        // stop the service while uploads run.
        startForeground(NOTIFI, builder.build());

        return Service.START_STICKY;
    }


    /**
     * Synchronized with startNextUpload so the queue is never polled while it is being rebuilt.
     * Items already marked UPLOADED are not queued; they are reported finished at 100 right away.
     * Example: items A pending, B uploaded, C pending queue A and C, post finished and 100 for B,
     * and may start A inside the loop.
     */
    @Subscribe public synchronized void onUploadEvent(UploadEvent event) {
        uploadQueue.clear();
        event.addCheckinRequest.setMedias(null);
        addCheckinRequest = event.addCheckinRequest;

        for (UploadItem item : event.item) {
            if (item.status == UploadItem.Status.UPLOADED) {
                // Tries to start the next item when nothing is in flight. This can start an upload
                // of an item queued earlier in this same loop.
                startNextUpload();
                EventBus.getDefault().post(new UploadFinishedEvent(item));
                EventBus.getDefault().post(new UploadProgressEvent(item, 100));
            }
            else {
                uploadQueue.add(item);
            }
        }

        // The request ends up holding every item of the event, uploaded ones included, in event
        // order.
        addCheckinRequest.getUploadItems().clear();
        for (UploadItem item : event.item) {
            addCheckinRequest.getUploadItems().add(item);
        }

        startNextUpload();
    }

    /**
     * Returns without effect while an item is in flight or the queue is empty. The video copy runs
     * on the calling thread; the upload itself runs on the new thread, so this returns before it
     * finishes.
     */
    public synchronized void startNextUpload() {
        Utils.logTimed(Utils.newBuilder("starting upload queue "), "log", "EVENT_BUS", "starting upload queue");
        // if another upload is running, just skip and let it continue
        if (isUploading) return;
        // retrieve from the queue
        final UploadItem current = uploadQueue.pollFirst();
        if (current == null) return;

        TusUpload source;

        // One-element array so the UploadTask can update the last reported percentage through a
        // shared reference.
        final int[] lastProgress = {0};

        // Set before the bus post and the thread start, so a nested call made during them returns
        // early.
        isUploading = true;
        EventBus.getDefault().post(new UploadStartedEvent(current));

        final TusClient tusClient = new TusClient();
        // Upload URLs are kept in the "tus" preferences so that an interrupted upload of the same
        // file can resume instead of restarting.
        SharedPreferences preferences = getSharedPreferences("tus", MODE_PRIVATE);
        TusPreferencesURLStore urlStore = new TusPreferencesURLStore(preferences);
        tusClient.enableResuming(urlStore);

        try {
            // isImage() picks the image or the video creation endpoint; the path passes through
            // network.ServerUrl.of, and a bad result lands in the MalformedURLException branch.
            tusClient.setUploadCreationURL(new URL(network.ServerUrl.of(
                    current.isImage() ?
                            "https://api.sampleapp.example/media/v1/tus/upload/image" :
                            "https://api.sampleapp.example/media/v1/tus/upload/video")));
            Log.d("log", current.isImage() ?
                    "https://api.sampleapp.example/media/v1/tus/upload/image" :
                    "https://api.sampleapp.example/media/v1/tus/upload/video" + " " + System.currentTimeMillis());
            Log.d("EVENT_BUS", (current.isImage() ?
                    "https://api.sampleapp.example/media/v1/tus/upload/image" :
                    "https://api.sampleapp.example/media/v1/tus/upload/video" + " " + System.currentTimeMillis()));
            Log.d("EVENT_BUS", "upload-getAbsolutePath: " + current.dst.uri.path);
            // File.length() gives 0 for a missing file instead of throwing.
            Log.d("log", "file-size > " + new File(current.dst.uri.path).length());

            // check if the media is not a video
            if (current.dst.type != MinimalMediaEntity.MediaType.VIDEO) {
                // prepare the upload straight from the file
                source = new TusUpload(new File(current.dst.uri.path));
            }
            else {
                // video need to be prepared
                final String dstpath = Environment
                        .getExternalStorageDirectory() +
                        "/sampleapp/" +
                        System.currentTimeMillis() + ".mp4";
                // The copy's file name comes from System.currentTimeMillis(), under the sampleapp
                // folder on external storage.
                try {
                    // On success the copy is uploaded and the original is deleted. On false the
                    // original is uploaded and any partial copy is removed.
                    if (FileCopier.copyFile(
                            current.dst.getFile(), new File(dstpath))) {
                        source = new TusUpload(new File(dstpath));
                        File file = current.dst.getFile();
                        file.delete();
                    }
                    else {
                        source = new TusUpload(current.dst.getFile());
                        if (new File(dstpath).exists()) {
                            File file = new File(dstpath);
                            file.delete();
                        }
                    }
                } catch (FileCopier.CopyException | FileCopier.ConversionException | IOException ioe) {
                    // A copy or conversion error falls back to the original file and does not fail
                    // the item.
                    source = new TusUpload(current.dst.getFile());
                    if (new File(dstpath).exists()) new File(dstpath).delete();
                    ioe.printStackTrace();
                }
            }

            // BackgroundTask with 0 runs the UploadTask on a new thread; the task receives the
            // service, the client, the source, the item and the progress holder.
            UploadTask uploadTask = new UploadTask(this, tusClient, source, current, lastProgress);
            new Thread(new BackgroundTask(this, uploadTask, current, 0)).start();
        }
        catch (MalformedURLException urlError) {
            // The prefix keeps the exception type in the message sent with UploadFailureEvent.
            handleUploadFailure(current, Utils.newBuilder("MalformedURLException>").append(urlError.getMessage()).toString());
            urlError.printStackTrace();
        } catch (FileNotFoundException fnfe) {
            // A missing file fails only this item; handleUploadFailure then moves on to the next.
            handleUploadFailure(current, Utils.newBuilder("FileNotFoundException>").append(fnfe.getMessage()).toString());
            fnfe.printStackTrace();
        }

    }


    /**
     * Clears the busy flag, posts the failure with the whole check-in request, then starts the
     * next queued item.
     */
    public void handleUploadFailure(final UploadItem current, String message) {
        // The flag must be cleared first, or the startNextUpload below would return at once. When
        // called from startNextUpload, each failing item nests one call deeper; three missing
        // files in a row nest three calls.
        isUploading = false;
        EventBus.getDefault().post(new UploadFailureEvent(addCheckinRequest, message));
        Log.d("log", "onUploadFailure >" + current.src.getFile().getAbsolutePath()  + " " + System.currentTimeMillis());
        Log.d("EVENT_BUS", "onUploadFailure >" + current.dst.uri.path );
        startNextUpload();
    }
}
