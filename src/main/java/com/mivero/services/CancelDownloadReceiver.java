/*
 * Stops DownloadService and cancels its notification when the notification's cancel action is
 * broadcast.
 */
package com.mivero.services;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Handles the cancel action of the download notification: it stops the download service and
 * removes the notification (id 101 + 4, the one DownloadService posts).
 */
public class CancelDownloadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        context.stopService(new Intent(context, DownloadService.class));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The id must equal the one the notification was posted with, or cancel silently does
        // nothing.
        manager.cancel(101 + 4);
    }
}
