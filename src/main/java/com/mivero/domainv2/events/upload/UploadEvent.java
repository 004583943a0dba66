/*
 * Pairs an AddCheckinRequest with a list of UploadItems and stores that list as given.
 */
package com.mivero.domainv2.events.upload;

import com.mivero.domainv2.entities.local.UploadItem;
import com.mivero.domainv2.entities.request.AddCheckinRequest;

import java.util.LinkedList;

public class UploadEvent {

     public final LinkedList<UploadItem> item;
     public final AddCheckinRequest addCheckinRequest;

    public UploadEvent(AddCheckinRequest addCheckinRequest, LinkedList<UploadItem> item) {
        this.item = item ;
        this.addCheckinRequest = addCheckinRequest;
    }

    /** One item of the per-item pipeline (CheckinService to UploadService), with no request. */
    public UploadEvent(UploadItem uploadItem) {
        // The singleton list is copied into a new LinkedList, so the field holds a mutable list of
        // exactly one item.
        this(null, new LinkedList<>(java.util.Collections.singletonList(uploadItem)));
    }
}
