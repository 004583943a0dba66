/*
 * Pairs an UploadItem with an int progress value; no bounds are enforced here.
 */
package com.mivero.domainv2.events.upload;

import com.mivero.domainv2.entities.local.UploadItem;

public class UploadProgressEvent {

     public final UploadItem item;
     public final int progress;

    public UploadProgressEvent(UploadItem item, int progress) {
        this.progress = progress;
        this.item = item;
    }
}
