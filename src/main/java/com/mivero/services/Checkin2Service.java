/*
 * Runs one check-in at a time as an Android service driven by EventBus events. A
 * StartCheckinProcessEvent supplies the request, whose upload items are split into items that are
 * already prepared and a pending queue. compressNextItem then handles one pending item at a time:
 * it decodes images, and it copies or transcodes videos. Each finished item calls
 * onPreparingFinished, which takes the next item until the queue is empty and a MediaPreparedEvent
 * is posted. Upload progress and finish events feed a shared progress counter and the request's
 * media list. Once every item is uploaded, the request is submitted through the
 * CheckinSubmitManager's repository; failures post UploadFailureEvent and stop the service.
 */
package com.mivero.services;

import app.social.action.CheckinListener;
import app.social.action.CheckinRetryCallback;
import app.social.action.CheckinSubmitManager;
import app.social.action.CheckinUploadCallback;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import app.media2.MediaUtils;
import app.media2.VideoMetadata;

import app.media3.ImageOptions;
import app.media3.ImageDecoder;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MediaInfoEntity;
import com.mivero.domainv2.entities.common.MediaSize;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.local.UploadItem;
import com.mivero.domainv2.entities.request.AddCheckinRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.events.checkin.CancelCheckinEvent;
import com.mivero.domainv2.events.checkin.CheckinDoneEvent;
import com.mivero.domainv2.events.checkin.CheckinItemProgressEvent;
import com.mivero.domainv2.events.checkin.CheckinPreparedEvent;
import com.mivero.domainv2.events.checkin.CheckinProgressEvent;
import com.mivero.domainv2.events.checkin.CheckinSentEvent;
import com.mivero.domainv2.events.checkin.DoCheckinEvent;
import com.mivero.domainv2.events.checkin.FailCheckinEvent;
import com.mivero.domainv2.events.checkin.StartCheckinProcessEvent;
import com.mivero.domainv2.events.media.MediaPreparedEvent;
import com.mivero.domainv2.events.media.PrepareMediaProgressEvent;
import com.mivero.domainv2.events.media.PrepareMediaStartedEvent;
import com.mivero.domainv2.events.upload.UploadEvent;
import com.mivero.domainv2.events.upload.UploadFailureEvent;
import com.mivero.domainv2.events.upload.UploadFinishedEvent;
import com.mivero.domainv2.events.upload.UploadProgressEvent;

import gallery.ImageItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.notification.NotificationBuilder;

import selection.DateFormatHelper;

import app.base.BaseService;

import transcoder.Transcoder;
import transcoder.TranscodeListener;

import source.DataSource;
import source.TrimmedDataSource;
import source.UriDataSource;

import format.AudioFormat;
import format.VideoFormat;

import filter.FilterChain;
import filter.ResizeFilter;

import resizer.ContrastFilter;
import resizer.PassThroughFilter;

import speed.SpeedAdjuster;

import track.TrackInfo;


import upload.UploadProgress;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Future;

public class Checkin2Service extends BaseService implements CheckinListener {

  /**
   * The request being processed, shared through a static field. It is set by
   * onStartCheckinProcessEvent and set to null on done, fail and upload failure. The progress and
   * upload handlers dereference it, so they expect a check-in to be in flight.
   */
  public static AddCheckinRequest currentRequest;

  /**
   * Future returned by the transcoder builder for the current video, kept so onDestroy can cancel
   * it with interruption.
   */
  public Future<Void> compressTask;
  /**
   * Supplies the notification manager and builder, the repository used to submit the check-in and
   * the host service set in onCreate.
   */
  public CheckinSubmitManager notifications;
  public ImageDecoder imageDecoder;
  /**
   * Overall check-in percentage, built up by updateItemProgress from both the prepare phase and
   * the upload phase.
   */
  public float progress;
  /**
   * True while a video transcode is running. onStartCheckinProcessEvent only starts the chain when
   * it is false; onPreparingFinished and markItemFailed clear it.
   */
  public boolean transcoding = false;

  /**
   * FIFO queue of items still to prepare; compressNextItem takes items from its head.
   */
  public LinkedList<UploadItem> pendingItems = new LinkedList<>();
  /**
   * Items ready for upload, in the order they finished preparing; this list is what
   * MediaPreparedEvent carries.
   */
  public LinkedList<UploadItem> preparedItems = new LinkedList<>();
  /**
   * Items whose preparation failed; markItemFailed appends them back onto the request's upload
   * list.
   */
  public LinkedList<UploadItem> failedItems = new LinkedList<>();

  /**
   * Cleared by stopCheckinService and onDestroy; volatile so other threads see the change.
   */
  public static volatile boolean isRunning;

  /**
   * The CheckinListener callbacks below do nothing in this service.
   */
  @Override
  public void onRequestStart() {

  }

  @Override
  public void onProgress() {

  }

  @Override
  public void onRetry() {

  }

  @Override
  public void onResponseCode(int responseCode, BaseResponse baseResponse) {

  }

  @Override
  public void onSuccess2(BaseResponse baseResponse) {

  }

  /**
   * Deletes the top-level entries of the external cache directory, then posts CheckinDoneEvent and
   * re-posts a CheckinSentEvent for the same item. File.delete does not remove non-empty
   * subdirectories, so those stay.
   */
  public void handleCheckinSent(CheckinEntity checkinEntity, CheckinSentEvent event) {
    // Clean cache folder
    File cacheDir = new File(getExternalCacheDir(), "");
    if (cacheDir.isDirectory()) {
      for (String fileName : cacheDir.list()) {
        new File(cacheDir, fileName).delete();
      }
    }

    EventBus.getDefault().post(new CheckinDoneEvent(checkinEntity));
    EventBus.getDefault().post(new CheckinSentEvent(event.item));
    event.item.getJourneyId();
    event.item.getId();
  }

  @Override
  public void onFailure(int status, BaseResponse response) {

  }

  @Override
  public void onEmpty(BaseResponse response) {

  }

  @Override
  public void onCancel() {

  }

  @Override
  public void onFinish() {

  }

  /**
   * Removes both check-in notifications, ids 102 and 103, but only when the manager exists.
   */
  @Subscribe
  public void onCancelCheckin(CancelCheckinEvent event) {
    NotificationManager manager = notifications.notificationManager;
    if (manager != null) {
      manager.cancel(102);
      notifications.notificationManager.cancel(103);
    }
  }

  /**
   * The FailCheckinEvent posted here is also received by onCheckinFail in this service, which
   * clears currentRequest; the service is stopped afterwards.
   */
  public void failCheckin(AddCheckinRequest request, boolean submitFailed) {
    EventBus.getDefault().post(new FailCheckinEvent(request, submitFailed));
    stopCheckinService();
  }

  /**
   * Started service only; binding is not supported.
   */
  @Override public IBinder onBind(Intent intent) {
    return null;
  }

  /**
   * Registers with EventBus only when not already registered, because greenrobot EventBus throws
   * if the same subscriber registers twice. The check runs while holding the bus object's lock.
   */
  @Override public void onCreate() {
    super.onCreate();
    EventBus b = EventBus.getDefault();
    boolean registered;
    synchronized(b) {
      registered = b.isRegistered(this);
    }
    if (!registered) {
      EventBus.getDefault().register(this);
    }

    // The host is read later in onUploadFinished when building CheckinRetryCallback.
    notifications.host = this;
  }

  /**
   * stopSelf lets the platform destroy the service, which runs onDestroy.
   */
  public void stopCheckinService() {
    isRunning = false;
    stopSelf();
  }

  /**
   * Tears down in order: it cancels the transcode, stops Upload2Service, unregisters from EventBus
   * and clears notifications 102 and 103.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();

    isRunning = false;
    if (compressTask != null) compressTask.cancel(true);

    stopService(new Intent(this, Upload2Service.class));
    EventBus.getDefault().unregister(this);

    NotificationManager manager = notifications.notificationManager;
    if (manager != null) {
      manager.cancel(102);
      notifications.notificationManager.cancel(103);
    }
  }

  /**
   * Only logs; a DoCheckinEvent starts no work here.
   */
  @Subscribe
  public void onDoCheckinEvent(DoCheckinEvent event) {
    Log.d("EVENT_BUS", "subscribe do checkin on checkinService");
    Log.d("log",
        "subscribe do checkin on checkinService " + System.currentTimeMillis());
  }

  /**
   * Starts the upload phase once compressNextItem has drained the pending queue.
   */
  @Subscribe
  public void onMediaPrepared(MediaPreparedEvent event) {
    notifications.showSubmittingNotification();
    Log.d("log", "subscribe media prepared on checkinService " + System.currentTimeMillis());
    Log.d("EVENT_BUS", "subscribe media prepared on checkinService");
    EventBus.getDefault().post(new UploadEvent(currentRequest, event.item));
    // The request's upload items are rebuilt from the prepared items right after the upload event
    // is posted.
    currentRequest.getUploadItems().clear();
    currentRequest.getUploadItems().addAll(preparedItems);
  }

  /**
   * A progress of 0 is dropped, so it adds nothing. Any other value is re-posted as a
   * CheckinItemProgressEvent and counted toward the overall progress. onStartCheckinProcessEvent
   * also calls this directly with 100 for items that need no preparation.
   */
  @Subscribe
  public void onPrepareMediaProgress(PrepareMediaProgressEvent event) {

    if (event.progress == 0) return;

    Log.d("EVENT_BUS", "on subscribe prepare media progress : " + event.progress);
    Log.d("log", "on subscribe prepare media progress : " + event.progress +
            System.currentTimeMillis());

    CheckinItemProgressEvent progress2Event =
        new CheckinItemProgressEvent(event.progress, event.item);
    EventBus.getDefault().post(progress2Event);

    updateItemProgress(progress2Event);
  }

  /**
   * Splits the request's items into prepared and pending lists, gives each pending item a
   * destination file and size, and then starts the compression chain.
   */
  @Subscribe
  public void onStartCheckinProcessEvent(StartCheckinProcessEvent event) {

    notifications.showSubmittingNotification();

    Log.d("log", "subscribe start checkin process on checkinService " + System.currentTimeMillis());
    Log.d("EVENT_BUS", "subscribe start checkin process on checkinService");
    // Replaces any earlier request; the item lists are not cleared here.
    currentRequest = event.item;

    Log.d("log", "subscribe prepare medias on MediaService " + System.currentTimeMillis());
    Log.d("EVENT_BUS", "subscribe prepare medias on MediaService");
    // A null or empty item list queues nothing, so no MediaPreparedEvent follows.
    if (currentRequest.getUploadItems() != null && currentRequest.getUploadItems().size() > 0) {

      for (UploadItem uploadItem : currentRequest.getUploadItems()) {

        // READY or UPLOADED items skip preparation and count as a fully prepared share right away.
        if (uploadItem.status == UploadItem.Status.READY
            || uploadItem.status == UploadItem.Status.UPLOADED) {
          preparedItems.add(uploadItem);
          onPrepareMediaProgress(new PrepareMediaProgressEvent(uploadItem, 100));
          continue;
        }

        // A source path starting with "http" counts as already in the cloud. Its cloudName is the
        // text after the last slash, so a path ending in "/media/p1.jpg" gives "p1.jpg", and the
        // item is marked UPLOADED without being uploaded.
        if (uploadItem.src.uri.path.startsWith("http")) {
          final int idxSlash = uploadItem.src.uri.path.lastIndexOf("/");
          uploadItem.cloudName = uploadItem.src.uri.path.substring(idxSlash + 1);
          uploadItem.status = UploadItem.Status.UPLOADED;
          preparedItems.add(uploadItem);
          onPrepareMediaProgress(new PrepareMediaProgressEvent(uploadItem, 100));
          continue;
        }

        File container = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        // The file name is "VID_" plus the current time in milliseconds and the item's position in
        // the pending queue, even for images.
        String fileName =
            "VID_" + System.currentTimeMillis() + "_" + pendingItems.size()
                + ((uploadItem.isImage()) ? ".jpg" : ".mp4");
        File dstFile =
            new File(container,fileName);

        // The destination ImageItem has only its path set. Width and height are filled in later,
        // when the item is resized or decoded.
        ImageItem dstImgItem = new ImageItem();
        dstImgItem.path = dstFile.getAbsolutePath();
        uploadItem.dst.uri = dstImgItem;

        // Images are copied byte for byte to the destination in 1 KB chunks. A copy error is only
        // printed, and the item still goes into the queue.
        if (uploadItem.isImage()) {

          File srcFile =  new File(uploadItem.src.uri.path);

          int orientation = MediaUtils.NONE;

          try {
            InputStream in = new FileInputStream(srcFile);
            OutputStream out = new FileOutputStream(dstFile);

            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
              out.write(buf, 0, len);
            }
            in.close();
            out.close();
          } catch (IOException e) {
            e.printStackTrace();
          }

        }

        // A size that is already set is kept; only missing sizes are computed here.
        if (uploadItem.dst.size == null) {

          // The EXIF orientation turns into a rotation of 90, 180 or 270; any other tag, or a read
          // error, leaves it at 0. Any non-zero rotation swaps width and height. For example, a
          // 4000x3000 source tagged ROTATE_90 gets size 3000x4000.
          if (uploadItem.isImage()) {
            int rotation = 0;
            File photo = uploadItem.src.getFile();
            String filepath = photo.getAbsolutePath();

            int orientation = MediaUtils.NONE;
            try {
              filepath = new File(filepath).getAbsolutePath();
              ExifInterface exif = new ExifInterface(filepath);
              orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                  ExifInterface.ORIENTATION_NORMAL);
              switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                  rotation = 90;
                  break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                  rotation = 180;
                  break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                  rotation = 270;
                  break;
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
            uploadItem.dst.size = new MediaSize(rotation != 0 ? uploadItem.src.uri.height : uploadItem.src.uri.width,
                rotation != 0 ? uploadItem.src.uri.width : uploadItem.src.uri.height,
                (int) uploadItem.src.uri.size);
          } else {

            // A video marked for resize gets a square destination whose side is the metadata frame
            // width.
            if (uploadItem.src.uri.resize){
              VideoMetadata metadata =
                  new VideoMetadata(uploadItem.src.uri.path, uploadItem.dst.uri.path);

              uploadItem.dst.uri.width = uploadItem.dst.uri.height = metadata.info.frameWidth;
            }

            uploadItem.dst.size = new MediaSize(uploadItem.src.uri.width,
                uploadItem.src.uri.height,
                (int) uploadItem.src.uri.size);

            // Caps the stored length at 60000, the same limit used for trimming in
            // compressNextItem. For example, 95000 becomes 60000, while 45000 stays 45000.
            uploadItem.dst.size.setLength(
                (uploadItem.dst.size.getLength() <= 60000) ? uploadItem.dst.size.getLength()
                    : 60000);
          }
        }

        // Every item that reaches this point is set to IDLE and appended, so the queue order
        // follows the request's item order.
        uploadItem.status = UploadItem.Status.IDLE;
        pendingItems.add(uploadItem);
      }

      // When a transcode is already running, its completion callback continues the chain through
      // onPreparingFinished, so no second chain is started.
      if (!transcoding) compressNextItem();
    }
  }

  /**
   * Prepares the head of the pending queue. Images and copied videos finish inline and recurse
   * through onPreparingFinished, while transcoded videos continue from the listener callbacks. The
   * chain ends when the queue is empty. lastPercent is a one-element array so the anonymous
   * listener can update it.
   */
  public void compressNextItem() {
    final int[] lastPercent = { 0 };

    Log.d("log", "go to compress " + System.currentTimeMillis());
    Log.d("EVENT_BUS", "go to compress");

    // An empty queue ends the prepare phase by posting every prepared item together with the
    // request.
    UploadItem uploadItem = pendingItems.pollFirst();
    if (uploadItem == null) {
      EventBus.getDefault().post(new MediaPreparedEvent(currentRequest, preparedItems));
      return;
    }

    try {

      uploadItem.status = UploadItem.Status.PREPARING;

      // Images are decoded with the default options except the resize flag, which comes from the
      // source. The decoded file and its size replace the destination, and the item counts as
      // fully prepared.
      if (uploadItem.isImage()) {

        Uri imageUri = Uri.fromFile(new File(uploadItem.src.uri.path));
        ImageOptions options = ImageOptions.Defaults.DEFAULT;
        options = new ImageOptions(uploadItem.src.uri.resize, options.maxSize, options.crop, options.minAspect, options.maxAspect, options.quality);
        ImageDecoder.DecodeResult res = imageDecoder.decode(this, imageUri, options);
        ImageItem image = new ImageItem();

        image.path = res.file.getAbsolutePath();
        image.height = res.size.getHeight();
        image.width = res.size.getWidth();

        UploadProgress.setProgress(uploadItem, 100);
        uploadItem.dst.uri = image;
        uploadItem.dst.size = new MediaSize(res.size.getWidth(), res.size.getHeight());
        uploadItem.status = UploadItem.Status.READY;

        preparedItems.add(uploadItem);
        onPreparingFinished();
      } else {

        // build metadata
        VideoMetadata metadata = new VideoMetadata(uploadItem.src.uri.path, uploadItem.dst.uri.path);
        // The destination takes its resize flag from the source, so the branch and filter choices
        // below can read it from dst.
        uploadItem.dst.uri.resize = uploadItem.src.uri.resize;

        // Files larger than 13,000,000 bytes need compression; for example, a 20,000,000-byte file
        // is transcoded.
        boolean needsCompression = (new File(metadata.path).length() > 13 * 1000 * 1000);
        // Check weather we need conversion towards desired format or size
        if (needsCompression || metadata.info.longDuration
            || uploadItem.dst.uri.resize) {

          // Resized videos become square, using the frame width for both sides, with the source
          // duration as the third size value.
          if (uploadItem.dst.uri.resize){
            uploadItem.dst.size = new MediaSize(metadata.info.frameWidth,
                metadata.info.frameWidth,
                (int) uploadItem.src.uri.duration);
          }

          File dstFile = new File(uploadItem.dst.uri.path);

          int videoRotation = 0;
          Log.i("Transcoding into ", dstFile.getAbsolutePath());

          // Log info
          Log.e("Building ", "transcoding options...");
          Transcoder.Builder builder = new Transcoder.Builder(dstFile.getAbsolutePath());

          ArrayList<DataSource> finalDataSources = new ArrayList<>();

          // Despite its name, this is the source file; it is the only data source passed to the
          // builder.
          File destinationFile = new File(uploadItem.src.uri.path);
          DataSource destination =
              new UriDataSource(this, Uri.fromFile(destinationFile));

          finalDataSources.add(destination);
          final DataSource source = finalDataSources.get(0);
          // For sources longer than 60000, the trim's second value is (duration − 60000) × 1000;
          // for example, 90000 gives 30000000. Shorter sources get a TrimmedDataSource with both
          // values 0.
          final DataSource finalSource = (uploadItem.src.uri.duration > 60000)
              ? new TrimmedDataSource(source,
              0l,
              (uploadItem.src.uri.duration - 60000) * 1000)
              : new TrimmedDataSource(source, 0, 0);
          finalDataSources.set(0, finalSource);

          for (DataSource dataSource : finalDataSources) {
            builder.addSource(dataSource);
          }

          Log.e("TranscoderActivity", "Starting transcoding!");
          // Set before the build so that later start events queue their items instead of starting
          // a second chain.
          transcoding = true;

          uploadItem.status = UploadItem.Status.PREPARING;
          EventBus.getDefault().post(new PrepareMediaStartedEvent(uploadItem));

          final AudioFormat.Builder audioBuilder = new AudioFormat.Builder();
          audioBuilder.channelCount = -1;
          audioBuilder.sampleRate = -1;
          audioBuilder.mimeType = "audio/mp4a-latm";
          audioBuilder.bitRate = Long.MIN_VALUE;
          final AudioFormat audioFormat = new AudioFormat(audioBuilder);

          // The callbacks finish the item: completion marks it READY and moves to the next item,
          // while failure, cancel or a progress error marks it failed.
          builder.listener = new TranscodeListener() {
            @Override public void onTranscodeCompleted(int i) {

              Log.d("log", "media onTranscodeCompleted:" + i + " " + System.currentTimeMillis());
              Log.d("EVENT_BUS", "media onTranscodeCompleted:" + i);

              uploadItem.status = UploadItem.Status.READY;
              preparedItems.add(uploadItem);
              onPreparingFinished();
            }

            @Override public void onTranscodeProgress(double v) {
              try {
                double currPercent = v * 100;
                Log.d("log", "media progress:" + currPercent + " " + System.currentTimeMillis());
                Log.d("EVENT_BUS", "media progress:" + currPercent);

                // Reports only the gain since the last callback, so the increments add up to the
                // item's share. For example, fractions 0.25 and then 0.40 report 25 and then 15.
                // The stored percentage is truncated to an int.
                int currPercentWrtRemaining = (int) (currPercent - lastPercent[0]);
                UploadProgress.setProgress(uploadItem, currPercentWrtRemaining);

                lastPercent[0] = (int) currPercent;
              } catch (Exception e) {
                Log.d("EVENT_BUS", "media progress:" + e.getLocalizedMessage());
                markItemFailed(uploadItem, e.getMessage());
                e.printStackTrace();
              }
            }

            @Override public void onTranscodeFailed(Throwable throwable) {
              Log.d("log",
                  "media onTranscodeFailed:" + throwable.getMessage() + " " + System.currentTimeMillis());
              Log.d("EVENT_BUS","media onTranscodeFailed:" + throwable.getMessage());

              markItemFailed(uploadItem, throwable.getMessage());
            }

            @Override public void onTranscodeCanceled() {
              markItemFailed(uploadItem, "Canceled");

              Log.d("log", "media onTranscodeCanceled: " + System.currentTimeMillis());
              Log.d("EVENT_BUS", "media onTranscodeCanceled:");
            }
          };

          builder.audioFormat = audioFormat;

          // The first filter is chosen in this order: a square resize when the item is marked for
          // resize, a resize to the frame size when the metadata asks for one, and pass-through
          // otherwise. A contrast filter with factor 0.7 is always added after it.
          FilterChain filterChain = new FilterChain();
          Object resizeFilter;
          if (uploadItem.dst.uri.resize){
            resizeFilter =
                new ResizeFilter(metadata.info.frameWidth, metadata.info.frameWidth);
          } else{
            if (metadata.info.needsResize) {
              resizeFilter =
                  new ResizeFilter(metadata.info.frameWidth, metadata.info.frameHeight);
            } else {
              resizeFilter = new PassThroughFilter();
            }
          }

          ((List) filterChain.filters).add(resizeFilter);

          float factor = 0.7f;
          ContrastFilter ff = new ContrastFilter(factor);
          filterChain.filters.add(ff);

          // Output video is "video/avc" at 30 frames per second with a key-frame interval of 3.
          final VideoFormat.Builder videoBuilder = new VideoFormat.Builder();
          videoBuilder.filterChain = filterChain;
          videoBuilder.frameRate = 30;
          videoBuilder.bitRate = Long.MIN_VALUE;
          videoBuilder.keyFrameInterval = 3f;
          videoBuilder.mimeType = "video/avc";
          builder.videoFormat = new VideoFormat(videoBuilder);

          builder.rotation = videoRotation;

          // Track selection only defers to DateFormatHelper's own selectTrack.
          builder.filter = new DateFormatHelper() {
            @Override public boolean selectTrack(final TrackInfo trackInfo1,
                                                 final TrackInfo trackInfo2) {
              return super.selectTrack(trackInfo1, trackInfo2);
            }
          };
          builder.speedAdjuster = new SpeedAdjuster(1.0f);

          // The Future returned here is stored so onDestroy can cancel the transcode.
          compressTask = builder.build();
        } else {

          // A small video that needs neither resize nor trimming is copied unchanged and marked
          // READY.
          File srcFile = new File(uploadItem.src.uri.path);
          File dstFile = new File(uploadItem.dst.uri.path);
          com.mivero.utils.MediaUtils.copyFile(srcFile, dstFile);

          UploadProgress.setProgress(uploadItem, 100);
          uploadItem.status = UploadItem.Status.READY;
          preparedItems.add(uploadItem);
          onPreparingFinished();
          return;
        }
      }

      Log.d("EVENT_BUS", "after compress");
    } catch (IOException e) {
      markItemFailed(uploadItem, e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Marks the item as ERROR and rebuilds the request's upload list from the prepared items
   * followed by the failed ones, so items still pending are left out. It then posts
   * UploadFailureEvent, which this service handles by showing an error notification and stopping,
   * and finally runs onDestroy directly.
   */
  public void markItemFailed(UploadItem item, String error){
    item.status = UploadItem.Status.ERROR;
    failedItems.add(item);
    transcoding = false;

    if (currentRequest !=null && currentRequest.getMedias() != null){
      currentRequest.getUploadItems().clear();
    }

    for (UploadItem uploadItem : preparedItems) {
      currentRequest.getUploadItems().add(uploadItem);
    }

    for (UploadItem uploadItem : failedItems) {
      currentRequest.getUploadItems().add(uploadItem);
    }

    EventBus.getDefault().post(new UploadFailureEvent(currentRequest,error));
    onDestroy();
  }

  /**
   * Clears the transcoding flag before continuing, so the next compressNextItem starts from a
   * clean state.
   */
  public void onPreparingFinished(){
    Log.d("log", "preparing finished " + System.currentTimeMillis());
    Log.d("EVENT_BUS", "preparing finished");
    transcoding = false;
    compressNextItem();
  }

  /**
   * Gives each item a share of 100 / (itemCount × 2), half for preparing and half for uploading.
   * With two items each share is 25, so a progress of 100 adds 25, and four full events reach 100.
   * The int cast when posting truncates, so 37.5 is shown as 37.
   */
  public void updateItemProgress(CheckinItemProgressEvent event){
    if (event.progress == 0) return;

    Log.d("log",
        "checkin item progress " + event.progress + " " + System.currentTimeMillis());
    Log.d("EVENT_BUS", "checkin item progress " + event.progress);

    int itemCount = currentRequest.getUploadItems().size();

    // xp: x percent is progress past naive count up to now
    // 100 / itemCount: value we multiply to get total progress
    // allocate half of totalProgress to prepare
    float totalProgress = 100f/(itemCount * 2);
    float x = event.progress;
    float xp = x * totalProgress / 100;
    this.progress += xp;

    Log.d("log",
        "checkin progress " + this.progress + " <y> " + xp + " " + System.currentTimeMillis());
    Log.d("EVENT_BUS", "checkin progress " + this.progress + " <y> " + xp);

    EventBus.getDefault().post(new CheckinProgressEvent((int) this.progress, currentRequest));
  }

  /**
   * Upload progress follows the same path as prepare progress and fills the upload half of each
   * item's share.
   */
  @Subscribe
  public void onUploadProgress(UploadProgressEvent event) {
    Log.d("log", "on subscribe upload progress : " + event.progress +
            System.currentTimeMillis());
    Log.d("EVENT_BUS", "on subscribe upload progress : " + event.progress);

    CheckinItemProgressEvent progress2Event = new CheckinItemProgressEvent(event.progress, event.item);
    EventBus.getDefault().post(progress2Event);

    updateItemProgress(progress2Event);
  }

  /**
   * Marks the finished item UPLOADED in the request's list; indexOf matches items using equals.
   * For a photo, an existing media entry with the same local id gets its thumbnail replaced by
   * cloudName; otherwise, and for every video, a new MediaInfoEntity is appended.
   */
  @Subscribe
  public void onUploadFinished(UploadFinishedEvent event) {

    Log.d("log", "subscribe upload finished on checkinService " + System.currentTimeMillis());
    Log.d("EVENT_BUS", "subscribe upload finished on checkinService");

    if (currentRequest == null) return;
    ArrayList<UploadItem> items = currentRequest.getUploadItems();
    if (items == null) return;

    UploadItem uploadItem = event.item;

    int finishedItemIndex = items.indexOf(uploadItem);
    items.get(finishedItemIndex).status = UploadItem.Status.UPLOADED;

    if (currentRequest.getMedias() == null) {
      currentRequest.setMedias(new ArrayList<>());
    }

    Log.d("log",
        "subscribe upload finished on checkinService1 " + System.currentTimeMillis());
    Log.d("EVENT_BUS", "subscribe upload finished on checkinService1");

    Log.d("EVENT_BUS", "type" + uploadItem.dst.type);

    if (uploadItem.dst.type == MinimalMediaEntity.MediaType.PHOTO) {
      Log.d("EVENT_BUS","uploadItem.id2222:"+uploadItem.id);
      boolean isEditImage=false;
      for(int i=0;i<currentRequest.getMedias().size();i++)
      {
        Log.d("EVENT_BUS", "i-" + i + ":" + currentRequest.getMedias().get(i).getLocalId());
      if(currentRequest.getMedias().get(i).getLocalId().equals(uploadItem.id))
      {
        currentRequest.getMedias().get(i).setThumbnail(uploadItem.cloudName);
         isEditImage= true;
      }
      }
      if (!isEditImage)
      {
        currentRequest.getMedias()
                .add(new MediaInfoEntity(uploadItem.id, uploadItem.cloudName, uploadItem.dst.type, uploadItem.dst.size, "", uploadItem.id));
      }
    } else {
      currentRequest.getMedias()
          .add(new MediaInfoEntity(uploadItem.id, uploadItem.cloudName, uploadItem.dst.type, uploadItem.dst.size, "", uploadItem.id));
    }

    // Returns at the first item that is not yet uploaded, so only the last upload to finish
    // submits the check-in.
    for (UploadItem ui : items) {
      Log.d("log", "subscribe upload finished on checkinService2 " + System.currentTimeMillis());
      Log.d("EVENT_BUS", "subscribe upload finished on checkinService2" + ui.status.name());
      if (ui.status != UploadItem.Status.UPLOADED) return;
    }

    Log.d("log", "subscribe upload finished on checkinService3 " + System.currentTimeMillis());
    Log.d("EVENT_BUS", "subscribe upload finished on checkinService3");

    EventBus.getDefault().post(new CheckinPreparedEvent(currentRequest));

    // Submit the check-in: update an existing one or add a new one
    CheckinSubmitManager manager = notifications;
    AddCheckinRequest request = currentRequest;
    Log.d("EVENT_BUS", "doCheckin " + request.getId());
    // A non-empty id updates the existing check-in, and a null or empty id adds a new one.
    if (request.getId() != null && !request.getId().equals("")) {
      manager.socialRepository.updateCheckin(request.getId(), request.getDescription(), request.getFeeling(),
          request.getMedias(), request.getPrivacy(), request.getSharedUsers(),
          new CheckinRetryCallback(manager, manager.host, request));
    } else {
      manager.socialRepository.addCheckin(request, new CheckinUploadCallback(manager, request));
    }
  }

  /**
   * Creates the notification channel on API 26 and above, where notifications need a channel.
   * START_NOT_STICKY stops the platform from restarting the service after it is killed.
   */
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel = new NotificationChannel("ForegroundServiceChannel",
          "Foreground Service Channel",
          NotificationManager.IMPORTANCE_LOW);
      NotificationManager manager = getSystemService(NotificationManager.class);
      manager.createNotificationChannel(channel);
    }
    return START_NOT_STICKY;
  }

  /**
   * Drops the request and turns notification 103 into an error message. The vibration pattern {0}
   * is set on the notification, and then the service stops.
   */
  @Subscribe
  public void onUploadFailure(UploadFailureEvent event) {
    Log.d("EVENT_BUS", "onUploadFailure >" + event.message);
    Log.d("log", "onUploadFailure >" + event.message + " " + event.message);
    currentRequest = null;
    notifications.showSubmitNotification(getString(R.string.something_went_wrong));
    NotificationBuilder builder = notifications.notificationBuilder;
    builder.notification.vibrate = new long[] {0L};
    notifications.notificationManager.notify(103, builder.build());
    stopCheckinService();
  }

  /**
   * Shows the overall percentage as a determinate bar out of 100 on notification 103.
   */
  @Subscribe
  public void onCheckinProgress(CheckinProgressEvent event) {
    notifications.notificationBuilder.setProgress(100, event.progress, false);
    NotificationBuilder builder = notifications.notificationBuilder;
    builder.notification.vibrate = new long[] {0L};
    notifications.notificationManager.notify(103, builder.build());
  }

  /**
   * A finished check-in clears the shared request so a new one can start.
   */
  @Subscribe
  public void onCheckinDone(CheckinDoneEvent event) {
    Log.d("EVENT_BUS", "subscribe checkin on checkinService");
    Log.d("log",
        "subscribe checkin on checkinService " + System.currentTimeMillis());
    currentRequest = null;
  }

  /**
   * A failed check-in clears the shared request as well.
   */
  @Subscribe
  public void onCheckinFail(FailCheckinEvent event) {
    Log.d("EVENT_BUS", "subscribe checkin on onCheckinFail");
    Log.d("log",
        "subscribe checkin on onCheckinFail " + System.currentTimeMillis());
    currentRequest = null;
  }
}
