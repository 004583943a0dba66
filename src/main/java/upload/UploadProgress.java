/*
 * Static helper that wraps an upload item and a progress value in a PrepareMediaProgressEvent and
 * posts it on the default EventBus, from whatever thread calls it.
 */
package upload;

import com.mivero.domainv2.entities.local.UploadItem;
import com.mivero.domainv2.events.media.PrepareMediaProgressEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Reports preparation progress of an upload item (Checkin2Service adds these up per item).
 */
public final class UploadProgress {

    private UploadProgress() {
    }

    /** Posts progress percent points for item on the default EventBus. */
    public static void setProgress(UploadItem item, int progress) {
        EventBus.getDefault().post(new PrepareMediaProgressEvent(item, progress));
    }
}
