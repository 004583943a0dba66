/*
 * Prepares picked media for upload when a PrepareMediasEvent arrives on the EventBus. Each item
 * first gets a resolved source path, a destination file in the external cache and a target size.
 * Images are copied there and reported as prepared at once. Videos wait in a queue and are
 * transcoded by FFmpeg one at a time. The FFmpeg callbacks call onStarted, onFinished or
 * onFailure, and the last two start the next queued item, so the queue and the inProgress flag are
 * the state shared between the event handler and those callbacks.
 */
package com.mivero.services;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.mivero.domainv2.entities.common.MediaSize;
import com.mivero.domainv2.entities.local.UploadItem;
import com.mivero.domainv2.events.media.PrepareMediasEvent;
import com.mivero.utils.MediaUtils;
import com.mivero.utils.PathUtils;
import com.mivero.utils.TextUtils;
import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

import gallery.ImageItem;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MediaService extends IntentService {

    private final IBinder           binder = new LocalBinder();

    /**
     * Set when FFmpeg reports a start and cleared on finish or failure. onPrepareMediasEvent
     * checks it so that a new batch does not start a second transcode while one is running.
     */
    private boolean                 inProgress = false;

    private LinkedList<UploadItem>  queue = new LinkedList<UploadItem>();
    private LinkedList<UploadItem>  readyList = new LinkedList<UploadItem>();
    private LinkedList<UploadItem>  failList = new LinkedList<UploadItem>();

    FFmpeg ffmpeg;

    /**
     * Set in the constructor and cleared in onDestroy, so other code can tell whether an instance
     * currently exists.
     */
    public static boolean CREATED = false;

    /**
     * Returned from onBind, so a client bound in the same process can reach this instance directly
     * through getService.
     */
    public class LocalBinder extends Binder {
        public MediaService getService() {
            return MediaService.this;
        }
    }

    public MediaService() {
        super("MediaService");

        Log.d("MediaService","onConstructor");

        MediaService.CREATED = true;
    }

    private String[] getCompressCmd(UploadItem mediaItem) {

        String sourcePath = mediaItem.src.uri.path.replace("file://","");
        String targetPath = mediaItem.dst.uri.path.replace("file://","");

        int fromSec = mediaItem.dst.size.getStart();
        int toSec = mediaItem.dst.size.getEnd();

        // An end of 0 means the clip runs to the end, taken from the length in milliseconds. For
        // example, a length of 90000 gives 90, which the next check caps to 60.
        if(toSec == 0) {
            toSec = mediaItem.dst.size.getLength() / 1000;
        }

        if(toSec > 60) {
            toSec = 60;
        }

        String fromSecStr = TextUtils.intToTime(fromSec);
        // -t takes a duration, not an end time. With start 5 and end 60 the clip lasts 55 seconds.
        String toSecStr = TextUtils.intToTime(toSec - fromSec);

        String size = String.format(Locale.ENGLISH,"scale=%d:-2, crop=%d:%d",mediaItem.dst.size.getWidth()
                ,mediaItem.dst.size.getWidth(),mediaItem.dst.size.getHeight());

        //scale to width, then crop when the target is not wider than it is tall
        size = String.format(Locale.ENGLISH,"scale=%d:-2",mediaItem.dst.size.getWidth());
        // A wide target such as 600x400 gives only "scale=600:-2", where -2 lets FFmpeg choose an
        // even height that keeps the aspect ratio. A square or tall target such as 600x600 adds ",
        // crop=600:600", which cuts the scaled frame to that box.
        size += (mediaItem.dst.size.getWidth() <= mediaItem.dst.size.getHeight()) ?
                String.format(Locale.ENGLISH,", crop=%d:%d",mediaItem.dst.size.getWidth()
                ,mediaItem.dst.size.getHeight()) : "";

        // -y overwrites an output file left in the cache by an earlier run. Because -ss comes
        // after -i, FFmpeg applies the seek to the output.
        String[] cmd = new String[] {"-y",
                "-i",sourcePath,
                "-vf",size,
                "-ss",fromSecStr,
                "-t",toSecStr,
                "-preset","veryfast",
                "-async","1",
                targetPath};

        return cmd;
    }

    /**
     * Loads the FFmpeg binary before each command and ignores all of its callbacks. On a device
     * that FFmpeg does not support, the exception is only printed.
     */
    private void readyFFmpeg() {
        try {
            ffmpeg.loadBinary(new LoadBinaryResponseHandler() {

                @Override
                public void onStart() {}

                @Override
                public void onFailure() {}

                @Override
                public void onSuccess() {}

                @Override
                public void onFinish() {}

            });
        } catch (FFmpegNotSupportedException e) {
            // Handle if FFmpeg is not supported by device
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.d("MediaService","onBind");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Registration is what delivers PrepareMediasEvent to onPrepareMediasEvent. onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        Log.d("MediaService", "service destroyed");


        MediaService.CREATED = false;

        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    /**
     * A failed item is not posted as prepared and keeps its PREPARING status. The queue simply
     * moves on to the next item.
     */
    public void onFailure(UploadItem item, String message) {

        this.inProgress = false;

        this.startQueue();

    }

    /**
     * Runs from the FFmpeg onFinish callback, only when no failure was reported. The item is
     * marked READY before it is posted, so listeners see the final status.
     */
    public void onFinished(UploadItem item) {

        Log.d("EVENT_BUS", "preparing finished");

        this.inProgress = false;

        item.status = UploadItem.Status.READY;
        EventEmitter.postMediaPrepared(item);

        this.startQueue();

    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        Log.d("MediaService","onHandleIntent");
    }

    @Subscribe
    public void onPrepareMediasEvent(PrepareMediasEvent mediaItemEvent) {

        Log.d("EVENT_BUS","subscribe prepare medias on MediaService");

        // A null or empty list is ignored.
        if(mediaItemEvent.items != null && mediaItemEvent.items.size() > 0) {

            for(UploadItem mediaItem : mediaItemEvent.items) {

                // Runs for every item before it branches on type, so images and videos alike have
                // their destination path and size set.
                readyToCompress(mediaItem);

                if(mediaItem.isImage()) {
                    EventEmitter.postPrepareMediaProgress(mediaItem, 100);
                    EventEmitter.postMediaPrepared(mediaItem);

                } else {
                    // Only videos are queued. Images were already copied into the cache by
                    // readyToCompress.
                    this.queue.add(mediaItem);
                }
            }

            if(!this.inProgress) {
                this.startQueue();
            }

        }

    }


    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {

        Log.d("MediaService","onStartCommand");

        // Keeps the service running after start, which keeps it registered on the EventBus between
        // batches.
        return START_STICKY;
    }

    public void onStarted(UploadItem item) {

        this.inProgress = true;

        item.status = UploadItem.Status.PREPARING;

        EventEmitter.postPrepareMediaStarted(item);
    }

    /**
     * Resolves the real file path and points the destination at a file with the same name in the
     * external cache directory. Images are copied there. A copy failure is only printed, and the
     * item still continues.
     */
    public void readyToCompress(UploadItem item) {

        Uri fpath = PathUtils.Companion.getRealPath(MediaService.this, Uri.fromFile(new File(item.src.uri.path)));

        item.src.uri.path = fpath.getPath();

        File file = new File(getExternalCacheDir(), new File(item.src.uri.path).getName());

        item.dst.uri = new ImageItem(); item.dst.uri.path = file.getPath();

        if(item.isImage()) {

            File org = new File(item.src.uri.path);

            try {
                MediaUtils.copyFile(org, file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The target size is worked out only when the caller did not supply one.
        if(item.dst.size == null) {

            MediaSize mediaSize = MediaUtils.getMediaSize(MediaService.this, item.isImage(), Uri.fromFile(new File(item.src.uri.path)));

            int width = mediaSize.getWidth();

            if(item.isImage()) {

                if(width > 720) {
                    width = 720;
                }

                // The height keeps the source aspect ratio. For example, 1440x1080 becomes
                // 720x540.
                int height = width * mediaSize.getHeight() / mediaSize.getWidth();

                item.dst.size = new MediaSize(width, height, mediaSize.getLength());

            } else {

                if(width > 600) {
                    width = 600;
                }

                int height = width * mediaSize.getHeight() / mediaSize.getWidth();

                // The height is capped at the width, so a video target is never taller than
                // square. For example, 1080x1920 scales to 600x1066 and then becomes 600x600,
                // which getCompressCmd later turns into a square crop.
                if(height > width) {
                    height = width;
                }

                item.dst.size = new MediaSize(width, height, mediaSize.getLength());

                // Caps the length at 60000 ms to match the 60-second trim in getCompressCmd.
                item.dst.size.setLength((item.dst.size.getLength() > 60 * 1000) ? 60 * 1000 : item.dst.size.getLength());
            }
        }

    }

    /**
     * Starts the next queued video. It does not check inProgress itself, so callers decide when it
     * runs.
     */
    public void startQueue() {

        Log.d("EVENT_BUS","go to compress");

        ffmpeg = FFmpeg.getInstance(MediaService.this);

        readyFFmpeg();

        final UploadItem item = this.queue.pollFirst();

        if(item == null) {return;}

        try {
                // FFmpeg reports progress in seconds, so the length is converted from milliseconds
                // for the percentage below.
                final int duration = item.dst.size.getLength() / 1000;

                final String[] cmd = getCompressCmd(item);

                ffmpeg.execute(cmd, new ExecuteBinaryResponseHandler() {

                    // Records a failure so that the onFinish that follows it does not also report
                    // the item as finished.
                    private boolean failed = false;

                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);

                        failed = true;
                        failList.add(item);

                        MediaService.this.onFailure(item, s);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                        // onFinish also runs after onFailure; a failed item was already handled
                        // there.
                        if (failed) {return;}

                        readyList.add(item);

                        onFinished(item);
                    }

                    @Override
                    public void onProgress(String message) {
                        super.onProgress(message);

                        // Reads the "time=hh:mm:ss.xx" part of an FFmpeg log line. The offsets +3
                        // and +8 take the five characters "mm:ss".
                        String timeMarker = "time=";
                        int pos = message.indexOf(timeMarker);

                        if (pos == -1) {return;}

                        // skip the hours part and read "mm:ss"
                        int vds = pos + timeMarker.length() + 3;
                        int vde = pos + timeMarker.length() + 8;

                        try {
                            int ve = TextUtils.timeToInt(message.substring(vds, vde));

                            // For example, 30 seconds into a 60-second clip gives 50. A short
                            // line, a parse error or a duration of 0 throws, and the catch below
                            // only prints it.
                            int percent = 100 * ve / duration;

                            Log.d("EVENT_BUS","media progress:" + percent);

                            EventEmitter.postPrepareMediaProgress(item, percent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();

                        // inProgress becomes true only here, when FFmpeg actually starts, not when
                        // the item leaves the queue.
                        onStarted(item);
                    }

                });

        } catch (FFmpegCommandAlreadyRunningException e) {
            // The item goes back to the front of the queue. It runs on the next startQueue call,
            // which comes from the running command's finish or failure or from a new event.
            this.queue.addFirst(item);
            e.printStackTrace();
        }

    }

}
