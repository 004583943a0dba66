/*
 * Immutable event that pairs an integer progress value with its UploadItem. The constructor does
 * not check the range of progress.
 */
package com.mivero.domainv2.events.checkin;

import com.mivero.domainv2.entities.local.UploadItem;

public class CheckinItemProgressEvent {
    public final int progress;
    public final UploadItem item;

    public CheckinItemProgressEvent(int progress, UploadItem item) {
        this.progress = progress;
        this.item = item;
    }
}
