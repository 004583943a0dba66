/*
 * Pairs an UploadItem with an int progress value; the range of that value is not checked here.
 */
package com.mivero.domainv2.events.media;

import com.mivero.domainv2.entities.local.UploadItem;

public class PrepareMediaProgressEvent {

     public final UploadItem item;
     public final int progress;

    public PrepareMediaProgressEvent(UploadItem item, int progress) {
        this.item = item;
        this.progress = progress;
    }
}
