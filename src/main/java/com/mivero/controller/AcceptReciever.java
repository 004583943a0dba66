/*
 * Handles an incoming broadcast by cancelling the notification whose id it carries, then runs a
 * FollowRequestAccepter for the "user-id" extra. The result callback is empty, so nothing happens
 * after the request completes.
 */
package com.mivero.controller;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mivero.controller.api.FollowRequestAccepter;
import com.mivero.controller.api.OnPostExecute;

public class AcceptReciever extends BroadcastReceiver {

    /**
     * Extra key under which the sender puts the id of the notification to cancel.
     */
    public static final String NOTIF_ID = "notif-id";

    @Override
    public void onReceive(Context context, Intent intent) {
        // cancel the notification that triggered this action
        NotificationManager notifyMgr =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If the intent has no id extra, the fallback 0 is used, so notification 0 is cancelled.
        notifyMgr.cancel(intent.getIntExtra(NOTIF_ID, 0));
        FollowRequestAccepter followRequestAccepter = new FollowRequestAccepter(new OnPostExecute<String>() {
            @Override
            public void onPostExecute(String result) {

            }
        }, context);
        // getStringExtra returns null when "user-id" is absent, and that null is what gets passed
        // to execute.
        followRequestAccepter.execute(intent.getStringExtra("user-id"));
    }
}
