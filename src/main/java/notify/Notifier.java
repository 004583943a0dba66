/*
 * Posts a FinishDownloadEvent with the given values on the default EventBus.
 */
package notify;

import com.mivero.domainv2.entities.local.DownloadItem;
import com.mivero.domainv2.events.download.FinishDownloadEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the open screens about download progress over the event bus.
 */
public final class Notifier {
    private Notifier() {
    }

    /** Posts that item finished, with the total count and how many are still queued. */
    public static void showProgress(DownloadItem item, int count, int remain, boolean showUpdateMessage) {
        // Only subscribers registered at post time receive it, since post is not sticky.
        EventBus.getDefault().post(new FinishDownloadEvent(item, count, remain, showUpdateMessage));
    }
}
