/*
 * Uploads prepared media one item at a time over the tus resumable protocol. UploadEvents add
 * items to a queue. startQueue takes the head item only when no upload is in progress, and upload
 * sends the file on a new thread. Resume data is kept in the "tus" shared preferences. The
 * synchronized onFinished and onFailure callbacks clear inProgress and pull the next item, so one
 * lock guards the queue and the flag across the EventBus thread and the upload threads.
 */
package com.mivero.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.mivero.domainv2.entities.local.UploadItem;
import com.mivero.domainv2.events.upload.UploadEvent;

import io.tus.android.client.TusPreferencesURLStore;
import io.tus.java.client.ProtocolException;
import io.tus.java.client.TusClient;
import io.tus.java.client.TusExecutor;
import io.tus.java.client.TusUpload;
import io.tus.java.client.TusUploader;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UploadService extends IntentService {

    private final IBinder           binder = new LocalBinder();

    /**
     * Set by onStarted while startQueue still holds the lock, and cleared on finish or failure.
     * This is what keeps uploads strictly one at a time.
     */
    private boolean                 inProgress = false;

    private LinkedList<UploadItem> queue = new LinkedList<UploadItem>();

    public static boolean           CREATED = false;

    private String                  UPLOAD_VIDEO_PATH = "https://media-host.example/media/v1/tus/upload/video";
    private String                  UPLOAD_IMAGE_PATH = "https://media-host.example/media/v1/tus/upload/image/multisize";

    public class LocalBinder extends Binder {
        public UploadService getService() {
            return UploadService.this;
        }
    }

    public UploadService() {
        super("UploadService");

        Log.d("UploadService","onConstructor");

        UploadService.CREATED = true;
    }

    /**
     * Marks the item as started, then sets up the client and runs the upload on a new thread. URL
     * or file errors that happen before the thread starts are reported at once through onFailure.
     */
    private void upload(final UploadItem item) {

        onStarted(item);

        final TusClient client = new TusClient();

        SharedPreferences pref = getSharedPreferences("tus", Context.MODE_PRIVATE);

        // Storing upload URLs in preferences lets resumeOrCreateUpload continue a partly sent file
        // from the offset the server holds, instead of starting over.
        client.enableResuming(new TusPreferencesURLStore(pref));

        try {
            client.setUploadCreationURL(new URL(network.ServerUrl.of(item.isImage() ? UPLOAD_IMAGE_PATH : UPLOAD_VIDEO_PATH)));

            final TusUpload upload = new TusUpload(item.dst.getFile());

            // makeAttempts calls makeAttempt again after failures, waiting between tries, and
            // throws once its attempts run out. The catches on the thread below turn that into
            // onFailure.
            final TusExecutor executor = new TusExecutor() {
                @Override
                protected void makeAttempt() throws ProtocolException, IOException {
                    TusUploader uploader = client.resumeOrCreateUpload(upload);

                    // Sends the file in 100*1024 = 102400-byte chunks, with one progress event for
                    // each chunk.
                    uploader.setChunkSize(100*1024);

                    double percent;

                    do {

                        double dce  = uploader.getOffset();
                        double dmy  = (double)upload.getSize();

                        // Progress is taken before each chunk is sent. For example, an offset of
                        // 204800 in a 1024000-byte file gives 20.
                        percent     = 100 * (dce / dmy);

                        EventEmitter.postUploadProgress(item, (int)percent);

                        Log.d("EVENT_BUS","upload " + percent);

                    } while(uploader.uploadChunk() > -1);

                    uploader.finish();

                    // The item's cloud name is the last path segment of the upload URL. For
                    // example, "/files/abc" gives "abc".
                    String cloudName = uploader.getUploadURL().getPath();
                    int from = cloudName.lastIndexOf("/") + 1;

                    item.cloudName = cloudName.substring(from);

                    // This runs on the upload thread. onFinished is synchronized, so it waits for
                    // the lock held by startQueue or onUploadEvent.
                    onFinished(item);
                }
            };

            (new Thread(() -> {

                try {

                    executor.makeAttempts();

                } catch (ProtocolException ep) {

                    onFailure(item, ep.getMessage());

                    ep.printStackTrace();
                } catch (IOException ei) {

                    onFailure(item, ei.getMessage());

                    ei.printStackTrace();
                }

            })).start();

        } catch (MalformedURLException m) {

            onFailure(item, m.getMessage());

            m.printStackTrace();
        } catch (FileNotFoundException f) {

            onFailure(item, f.getMessage());

            f.printStackTrace();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.d("UploadService","onBind");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("UploadService","onCreate");

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        Log.d("UploadService", "service destroyed");


        UploadService.CREATED = false;

        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    public synchronized void onFailure(UploadItem item, String message) {
        this.inProgress = false;

        EventEmitter.postUploadFailure(item);

        this.startQueue();
    }

    /**
     * The next upload starts before this item's finish is posted, so listeners may see the next
     * start event first.
     */
    public synchronized void onFinished(UploadItem item) {
        this.inProgress = false;

        this.startQueue();

        EventEmitter.postUploadFinished(item);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        Log.d("UploadService","onHandleIntent");


    }


    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {

        Log.d("UploadService","onStartCommand");

        return START_STICKY;
    }

    public void onStarted(UploadItem item) {

        this.inProgress = true;

        Log.d("EVENT_BUS", "upload started");

        EventEmitter.postUploadStarted(item);
    }

    @Subscribe
    public synchronized void onUploadEvent(UploadEvent uploadEvent) {

        this.queue.addAll(uploadEvent.item);

        this.startQueue();
    }

    /**
     * Starts the next upload only when none is running and the queue is not empty.
     */
    public synchronized void startQueue() {

        Log.d("EVENT_BUS", "starting upload queue");

        if(this.inProgress) {return;}

        UploadItem item;

        item = this.queue.pollFirst();
        if(item != null) {
            this.upload(item);
        }
    }

}
