/*
 * Cancels two fixed notification ids through the running application's NotificationManager,
 * returning quietly when either is unavailable.
 */
package notifications;

import android.app.ActivityThread;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Clears the check-in upload notifications (ids 102 and 103, as posted by Checkin2Service) once no
 * check-in is being sent.
 */
public final class NotificationHelper {
    private NotificationHelper() {
    }

    /** An empty tag stands for the notifications posted without a tag. */
    public static void clear(String tag) {
        Application application = ActivityThread.currentApplication();
        if (application == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Both null and "" become null, because cancel matches tag and id together; a tag "x"
        // leaves the untagged ones showing.
        String t = tag == null || tag.isEmpty() ? null : tag;
        manager.cancel(t, 102);
        manager.cancel(t, 103);
    }
}
