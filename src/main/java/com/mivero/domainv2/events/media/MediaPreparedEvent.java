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

    public MediaPreparedEvent(AddCheckinRequest addCheckinRequest, LinkedList<UploadItem> item) {
        this.item = item ;
        this.addCheckinRequest = addCheckinRequest;
    }
}
