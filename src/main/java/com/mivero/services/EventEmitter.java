/*
 * Static helpers for the check-in pipeline. Each wraps its arguments in one event object and posts
 * it on the default EventBus, so senders and receivers hold no references to each other. With the
 * default thread mode, subscribers such as CheckinService run on the posting thread before post
 * returns. The public methods are the entry points for other packages, while the package-private
 * ones are used within com.mivero.services.
 */
package com.mivero.services;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.local.UploadItem;
import com.mivero.domainv2.entities.request.AddCheckinRequest;
import com.mivero.domainv2.events.cache.DoCacheVideoEvent;
import com.mivero.domainv2.events.checkin.CheckinDoneEvent;
import com.mivero.domainv2.events.checkin.CheckinItemProgressEvent;
import com.mivero.domainv2.events.checkin.CheckinPreparedEvent;
import com.mivero.domainv2.events.checkin.CheckinProgressEvent;
import com.mivero.domainv2.events.checkin.CheckinSentEvent;
import com.mivero.domainv2.events.checkin.DoCheckinEvent;
import com.mivero.domainv2.events.checkin.FailCheckinEvent;
import com.mivero.domainv2.events.checkin.StartCheckinProcessEvent;
import com.mivero.domainv2.events.media.MediaPreparedEvent;
import com.mivero.domainv2.events.media.PrepareMediaEvent;
import com.mivero.domainv2.events.media.PrepareMediaProgressEvent;
import com.mivero.domainv2.events.media.PrepareMediaStartedEvent;
import com.mivero.domainv2.events.media.PrepareMediasEvent;
import com.mivero.domainv2.events.upload.UploadEvent;
import com.mivero.domainv2.events.upload.UploadFailureEvent;
import com.mivero.domainv2.events.upload.UploadFinishedEvent;
import com.mivero.domainv2.events.upload.UploadProgressEvent;
import com.mivero.domainv2.events.upload.UploadStartedEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class EventEmitter {
    /**
     * Returns the event it posted so the caller can act on the same object; CheckinService passes
     * it to handleItemProgress.
     */
    static CheckinItemProgressEvent postItemProgress(UploadItem item, int i) {
        CheckinItemProgressEvent event = new CheckinItemProgressEvent(i, item);
        EventBus.getDefault().post(event);
        return event;
    }

    static void postMediaPrepared(UploadItem item) {
        MediaPreparedEvent event = new MediaPreparedEvent(item);
        EventBus.getDefault().post(event);
    }

    static void postCheckinPrepared(AddCheckinRequest request) {
        CheckinPreparedEvent event = new CheckinPreparedEvent(request);
        EventBus.getDefault().post(event);
    }

    static void postCheckinProgress(AddCheckinRequest request, int progress) {
        CheckinProgressEvent event = new CheckinProgressEvent(progress, request);
        EventBus.getDefault().post(event);
    }

    static void postCheckinSent(CheckinSentEvent event) {
        EventBus.getDefault().post(event);
    }

    /**
     * The whole list goes out in one event, not one event per item.
     */
    static void postPrepareMedias(ArrayList<UploadItem> uploadItems) {
        PrepareMediasEvent event = new PrepareMediasEvent(uploadItems);
        EventBus.getDefault().post(event);
    }

    static void postPrepareMediaStarted(UploadItem item) {
        PrepareMediaStartedEvent event = new PrepareMediaStartedEvent(item);
        EventBus.getDefault().post(event);
    }

    static void postPrepareMediaProgress(UploadItem item, int progress) {
        PrepareMediaProgressEvent event = new PrepareMediaProgressEvent(item, progress);
        EventBus.getDefault().post(event);
    }

    /**
     * Item-level failure: CheckinService reacts to these because uploadItem is set.
     */
    static void postUploadFailure(UploadItem item) {
        UploadFailureEvent event = new UploadFailureEvent(item);
        EventBus.getDefault().post(event);
    }

    /** The request whose item failed, for the screens that offer to retry it. */
    static void postUploadFailure(AddCheckinRequest request) {
        // The null item marks it as request-level, which CheckinService's guard skips, so posting
        // it does not loop back.
        UploadFailureEvent event = new UploadFailureEvent(request, null);
        EventBus.getDefault().post(event);
    }

    static void postUploadProgress(UploadItem item, int progress) {
        UploadProgressEvent event = new UploadProgressEvent(item, progress);
        EventBus.getDefault().post(event);
    }

    public static void cacheVideo(String url) {
        DoCacheVideoEvent event = new DoCacheVideoEvent(url);
        EventBus.getDefault().post(event);
    }

    public static void checkinDone(CheckinEntity item) {
        CheckinDoneEvent event = new CheckinDoneEvent(item);
        EventBus.getDefault().post(event);
    }

    /**
     * The resend flag travels in the event; CheckinService.doCheckin passes false in both error
     * branches.
     */
    public static void checkinFail(AddCheckinRequest checkin, boolean resend) {
        FailCheckinEvent event = new FailCheckinEvent(checkin, resend);
        EventBus.getDefault().post(event);
    }

    static void postUploadFinished(UploadItem it) {
        UploadFinishedEvent event = new UploadFinishedEvent(it);
        EventBus.getDefault().post(event);
    }

    /**
     * Posts DoCheckinEvent with an entity, unlike CheckinService.doCheckin, which calls the server
     * directly.
     */
    public static void doCheckin(CheckinEntity item) {
        DoCheckinEvent event = new DoCheckinEvent(item);
        EventBus.getDefault().post(event);
    }

    static void postUploadStarted(UploadItem item) {
        UploadStartedEvent event = new UploadStartedEvent(item);
        EventBus.getDefault().post(event);
    }

    /**
     * Posts PrepareMediaEvent for a single item, while postPrepareMedias sends a whole list.
     */
    public static void prepareMedia(UploadItem x) {
        PrepareMediaEvent upload = new PrepareMediaEvent(x);
        EventBus.getDefault().post(upload);
    }

    /**
     * Starts the chain: CheckinService stores the request and asks for its media to be prepared.
     */
    public static void startCheckinProcess(AddCheckinRequest checkin) {
        StartCheckinProcessEvent startEvent = new StartCheckinProcessEvent(checkin);
        EventBus.getDefault().post(startEvent);
    }

    /**
     * CheckinService calls this for each item as soon as that item is prepared.
     */
    public static void upload(UploadItem x) {
        UploadEvent upload = new UploadEvent(x);
        EventBus.getDefault().post(upload);
    }
}
