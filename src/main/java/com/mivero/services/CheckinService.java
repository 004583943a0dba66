/*
 * Drives a check-in through media preparation, upload and the server call by reacting to EventBus
 * events. A StartCheckinProcessEvent stores the request in the static checkins map under its UUID
 * and asks for its media to be prepared. Preparation and upload progress events are folded into
 * one percentage per check-in: 0 to 70 for preparation and 70 to 100 for upload. Once every upload
 * item of a request is UPLOADED, the request goes to socialRepository, and the done and fail
 * events that follow remove it from the map. Handlers run only between onCreate and onDestroy,
 * while the service is registered, but the map is static and outlives any instance.
 */
package com.mivero.services;

import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MediaInfoEntity;
import com.mivero.domainv2.entities.local.UploadItem;
import com.mivero.domainv2.entities.request.AddCheckinRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.DoCheckinResponse;
import com.mivero.domainv2.events.checkin.CheckinDoneEvent;
import com.mivero.domainv2.events.checkin.CheckinItemProgressEvent;
import com.mivero.domainv2.events.checkin.CheckinSentEvent;
import com.mivero.domainv2.events.checkin.DoCheckinEvent;
import com.mivero.domainv2.events.checkin.FailCheckinEvent;
import com.mivero.domainv2.events.checkin.StartCheckinProcessEvent;
import com.mivero.domainv2.events.media.MediaPreparedEvent;
import com.mivero.domainv2.events.media.PrepareMediaProgressEvent;
import com.mivero.domainv2.events.upload.UploadFailureEvent;
import com.mivero.domainv2.events.upload.UploadFinishedEvent;
import com.mivero.domainv2.events.upload.UploadProgressEvent;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.utils.MediaUtils;

import dagger.android.DaggerIntentService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.Nullable;

public class CheckinService extends DaggerIntentService {

    /**
     * Holds the requests in flight, keyed by request UUID; each upload item points back to its
     * request through entityId. Entries are added on start and removed on done, on fail or when
     * one of the request's items fails to upload.
     */
    public static HashMap<String, AddCheckinRequest> checkins = new HashMap<>();

    @Inject
    SocialRepository socialRepository;
    @Inject
    AlreRioRepository alreRioRepository;
    @Inject
    SharedPrefsRepository sharedPrefsRepository;
    /**
     * True from construction until onDestroy, so it shows whether an instance currently exists.
     */
    public static boolean CREATED = false;


    /**
     * Bound clients in the same process get this instance through LocalBinder and can call
     * doCheckin directly.
     */
    private final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        Log.d("CheckinService","onBind");
        return binder;
    }

    public class LocalBinder extends Binder {
        public CheckinService getService() {
            return CheckinService.this;
        }
    }

    public CheckinService() {
        super("CheckinService");
        Log.d("CheckinService","onConstructor");
        // IntentService needs a name for its worker thread; CREATED is set here, before onCreate
        // runs.
        CREATED = true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("CheckinService","onCreate");
        // Registration ties handler delivery to the service's life and must be matched by the
        // unregister in onDestroy, or the bus would keep a destroyed instance.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        Log.d("CheckinService","onHandleIntent");
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        Log.d("CheckinService","onStartCommand");
        // START_STICKY asks the system to restart the service if it is killed. Since super is not
        // called, the intent is not queued for onHandleIntent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.d("CheckinService","service destroyed");
        CREATED = false;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe
    public void onStartCheckinProcessEvent(StartCheckinProcessEvent event) {
        Log.d("EVENT_BUS", "subscribe start checkin process on checkinService");

        // A second start with the same UUID replaces the stored request.
        checkins.put(event.item.getUuid(), event.item);

        // The preparation result and progress come back to this service as MediaPreparedEvent and
        // PrepareMediaProgressEvent.
        EventEmitter.postPrepareMedias(event.item.getUploadItems());
    }

    @Subscribe
    public void onPrepareMediaProgress(PrepareMediaProgressEvent event) {
        // Preparation fills 0 to 70 of an item's progress: 50 percent prepared gives 35.
        float progress = event.progress / 100f * 70;
        Log.d("EVENT_BUS", "on subscribe prepare media progress : " + progress);
        // postItemProgress both posts the event and returns it, so the same event is folded into
        // the check-in total.
        handleItemProgress(EventEmitter.postItemProgress(event.item, (int)progress));
    }

    @Subscribe
    public void onUploadProgress(UploadProgressEvent event) {
        // Upload fills 70 to 100: 50 percent uploaded gives 15, posted as 85.
        float progress = event.progress / 100f * 30;
        Log.d("EVENT_BUS", "on subscribe upload progress : " + progress);
        handleItemProgress(EventEmitter.postItemProgress(event.item, 70 + (int)progress));
    }

    void handleItemProgress(CheckinItemProgressEvent event) {
        String uuid = event.item.entityId;

        Log.d("EVENT_BUS", "checkin item progress" + event.progress);

        // An item whose check-in is no longer in the map (dropped on an upload failure) is ignored.
        AddCheckinRequest checkin = checkins.get(uuid);
        if (checkin == null)
            return;
        int progress = event.progress;

        // Only a finished upload reaches 100, because preparation tops out at 70; each such event
        // counts one more uploaded item.
        if (progress == 100) {
            checkin.setUploadedCount(checkin.getUploadedCount() + 1);
        }

        // Integer share per item: with 3 items each share is 33, so three finished items sum to
        // 99.
        int uploadWeight = 100 / checkin.getUploadItems().size();
        // The item's own progress scaled into its share: progress 50 with share 33 gives 16. A
        // finished item is already in the uploaded count, so its part is 0.
        int itemWeight = progress == 100 ? 0 : event.progress * uploadWeight / 100;
        // With 3 items, 1 uploaded and the next at 50, the total is 1 * 33 + 16 = 49.
        int progressVal = checkin.getUploadedCount() * uploadWeight + itemWeight;
        checkin.setProgress(progressVal);
        Log.d("EVENT_BUS", "checkin progress" + checkin.getProgress());
        EventEmitter.postCheckinProgress(checkin, checkin.getProgress());
    }

    @Subscribe
    public void onUploadFinished(UploadFinishedEvent event) {
        Log.d("EVENT_BUS", "subscribe upload finished on checkinService");
        UploadItem item = event.item;
        AddCheckinRequest checkin = checkins.get(item.entityId);
        if (checkin == null)
            return;
        ArrayList<UploadItem> items = checkin.getUploadItems();
        if (items == null)
            return;

        // The entry in the request's own list is marked, not the event's item, so the status check
        // below sees the change.
        UploadItem mInClinIt = items.get(items.indexOf(item));
        mInClinIt.status = UploadItem.Status.UPLOADED;
        if (checkin.getMedias() == null) {
            checkin.setMedias(new ArrayList<>());
        }
        // Media entries are appended in the order uploads finish, built from the cloud name,
        // source type and prepared size.
        checkin.getMedias().add(new MediaInfoEntity(mInClinIt.cloudName, mInClinIt.src.type, mInClinIt.dst.size));

        // wait until every item of this checkin is uploaded
        for (UploadItem x: items) {
            if (x.status != UploadItem.Status.UPLOADED) {
                return;
            }
        }

        // Listeners learn the request is fully uploaded before the server call starts.
        EventEmitter.postCheckinPrepared(checkin);

        doCheckin(checkin);
    }

    @Subscribe
    public void onCheckinDone(CheckinDoneEvent event) {
        Log.d("EVENT_BUS", "subscribe checkin on checkinService");
        String checkinUUID = event.item.getUuid();
        // The entity from doCheckin's success carries the request UUID, so this drops the finished
        // request.
        checkins.remove(checkinUUID);
    }

    @Subscribe
    public void onCheckinFail(FailCheckinEvent event) {
        Log.d("EVENT_BUS", "subscribe checkin on checkinService");
        String checkinUUID = event.item.getUuid();
        // doCheckin's error branches post this event, so a failed request stops being tracked.
        checkins.remove(checkinUUID);
    }

    @Subscribe
    public void onUploadFailure(UploadFailureEvent event) {
        // Only item failures of UploadService; the request-level event posted below comes back here.
        if (event.uploadItem == null) return;
        AddCheckinRequest checkin = checkins.get(event.uploadItem.entityId);
        EventEmitter.postUploadFailure(checkin);

        // Dropping the request makes later progress and finish events for its other items return
        // early.
        checkins.remove(event.uploadItem.entityId);
    }

    @Subscribe
    public void onMediaPrepared(MediaPreparedEvent event) {
        Log.d("EVENT_BUS", "subscribe media prepared on checkinService");
        // Prepared items go straight to upload; a prepared event without an item is ignored.
        if (event.uploadItem == null) return;
        AddCheckinRequest checkin = checkins.get(event.uploadItem.entityId);

        //do upload event
        EventEmitter.upload(event.uploadItem);
    }

    /**
     * Copies src into dst in 1024-byte chunks until the stream ends; FileOutputStream truncates
     * dst first.
     */
    private void copyFile(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        OutputStream out = new FileOutputStream(dst);

        // Transfer bytes from in to out
        byte[] buf = new byte[1024];
        int len;
        while ((len = in.read(buf)) > 0) {
            out.write(buf, 0, len);
        }
        in.close();
        out.close();
    }

    @Subscribe
    public void onDoCheckinEvent(DoCheckinEvent event) {
        Log.d("EVENT_BUS", "subscribe do checkin on checkinService");
        CheckinEntity item = event.item;
    }

    /**
     * Sends the request to the server. A client error only posts a failure with resend false; a
     * server error also stores an offline copy; success stores the server id and posts done and
     * sent.
     */
    public void doCheckin(AddCheckinRequest request) {
        socialRepository.addCheckin(request, new ApiCallBack<DoCheckinResponse>() {

            @Override
            public void onClientError(int statusCode, BaseResponse baseResponse) {
                EventEmitter.checkinFail(request, false);
            }

            @Override
            public void onServerError(int statusCode, @Nullable BaseResponse baseResponse) {
                EventEmitter.checkinFail(request, false);

                // The stored entry for this UUID is deleted before the new offline entity with the
                // same UUID is added.
                alreRioRepository.deleteCheckin(request.getUuid());

                // keep the checkin offline with local copies of its media
                CheckinEntity item = new CheckinEntity();
                item.setBusiness(request.getBusiness());
                item.setUser(sharedPrefsRepository.getProfile());
                item.setPrivacy(request.getPrivacy());
                item.setDescription(request.getDescription());
                item.setFeeling(request.getFeeling());
                item.setMyLocation(request.getMyLocation());
                // The offline copy is flagged as failed and dated with the current time.
                item.setHasError(true);
                item.setUuid(request.getUuid());
                item.setDate(System.currentTimeMillis());

                ArrayList<String> offlineMedias = new ArrayList<>();
                for (UploadItem m :
                        request.getUploadItems()) {
                    try {
                        ContextWrapper cw = new ContextWrapper(CheckinService.this);
                        File file = m.src.getFile();
                        String path = file.getAbsolutePath();
                        // The extension keeps everything from the last dot, dot included; a path
                        // with no dot gives an empty extension.
                        String ext = path.lastIndexOf(".") >= 0 ? path.substring(path.lastIndexOf(".")) : "";
                        // The prefix comes from the source's mime type: anything starting with
                        // "video" is VIDEO, everything else PHOTO.
                        String type = "PHOTO";
                        if (MediaUtils.getMimeType(CheckinService.this, m.src.uri.toString()).startsWith("video")) {
                            type = "VIDEO";
                        }
                        // A file clip.mp4 becomes files/VIDEO_<random uuid>.mp4 in the app's
                        // private files directory.
                        String newPath = cw.getFilesDir().getPath() + "/" + type + "_" + UUID.randomUUID().toString() + ext;
                        File newFile = new File(newPath);
                        newFile.createNewFile();
                        copyFile(new File(path), newFile);
                        offlineMedias.add(newPath);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                item.setLocalmedias(offlineMedias);
                item.setSharedWithUsers(request.getSharedUsersList());
                alreRioRepository.addCheckin(item);
            }

            @Override
            public void onSuccess(@Nullable DoCheckinResponse baseResponse) {
                // Success removes any stored offline copy for this UUID.
                alreRioRepository.deleteCheckin(request.getUuid());
                request.setId(baseResponse.getId());

                CheckinEntity item = new CheckinEntity();
                item.setUuid(request.getUuid());
                item.setId(baseResponse.getId());
                // A minimal entity with UUID and server id is enough for onCheckinDone to remove
                // the request from the map.
                EventEmitter.checkinDone(item);

                // CheckinSentEvent carries the full request, now with its server id.
                EventEmitter.postCheckinSent(new CheckinSentEvent(request));
            }
        });
    }
}
