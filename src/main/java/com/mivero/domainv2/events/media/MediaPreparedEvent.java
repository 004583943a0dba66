package com.mivero.domainv2.events.media;

import com.mivero.domainv2.entities.local.UploadItem;
import com.mivero.domainv2.entities.request.AddCheckinRequest;

import java.util.LinkedList;

/**
 * Carries the prepared upload items together with the check-in request they belong to.
 */
public class MediaPreparedEvent {

     /**
      * Both lists are held by reference, so later edits to the list show through this event.
      */
     public final LinkedList<UploadItem> item;
     public final AddCheckinRequest addCheckinRequest;
     /** The one item of the per-item media pipeline (MediaService), null for a whole request. */
     public final UploadItem uploadItem;

    public MediaPreparedEvent(AddCheckinRequest addCheckinRequest, LinkedList<UploadItem> item) {
        this.item = item ;
        this.addCheckinRequest = addCheckinRequest;
        this.uploadItem = null;
    }

    /** One prepared item of MediaService; the request is looked up by the item's entity id. */
    public MediaPreparedEvent(UploadItem uploadItem) {
        this.item = new LinkedList<>(java.util.Collections.singletonList(uploadItem));
        this.addCheckinRequest = null;
        this.uploadItem = uploadItem;
    }
}
