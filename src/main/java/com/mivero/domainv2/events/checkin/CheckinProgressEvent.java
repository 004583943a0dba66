/*
 * Immutable event that pairs an integer progress value with a whole AddCheckinRequest rather than
 * a single UploadItem. The constructor does not check the range of progress.
 */
package com.mivero.domainv2.events.checkin;

import com.mivero.domainv2.entities.request.AddCheckinRequest;

public class CheckinProgressEvent {
    public final int progress;
    public final AddCheckinRequest checkin;

    public CheckinProgressEvent(int progress, AddCheckinRequest checkin) {
        this.progress = progress;
        this.checkin = checkin;
    }
}
