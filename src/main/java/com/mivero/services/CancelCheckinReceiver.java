/*
 * Handles the cancel action of a check-in notification. It stops Upload2Service and
 * Checkin2Service, clears the shared Checkin2Service.isRunning flag, shows a short cancel toast,
 * then removes the notification whose id came in the intent.
 */
package com.mivero.services;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mivero.R;

import android.widget.Toast;

public class CancelCheckinReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        context.stopService(new Intent(context, Upload2Service.class));
        context.stopService(new Intent(context, Checkin2Service.class));

        Checkin2Service.isRunning = false;

        Toast.makeText(context, context.getString(R.string.cancel), Toast.LENGTH_SHORT).show();

        // A missing notificationID extra yields 0, so notification 0 is the one cancelled.
        int ID = intent.getIntExtra("notificationID", 0);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(ID);
    }
}
