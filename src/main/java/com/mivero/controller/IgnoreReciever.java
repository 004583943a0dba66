/*
 * Handles a broadcast that dismisses a notification and cancels a follow request. It removes the
 * notification whose id arrives in the "notif-id" extra, then runs FollowRequestCanceller with the
 * "user-id" extra and ignores its result.
 */
package com.mivero.controller;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mivero.controller.api.FollowRequestCanceller;
import com.mivero.controller.api.OnPostExecute;

public class IgnoreReciever extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notifyMgr =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing "notif-id" extra falls back to 0, so notification 0 is the one cancelled.
        notifyMgr.cancel(intent.getIntExtra("notif-id",0));
        FollowRequestCanceller followAdder = new FollowRequestCanceller(new OnPostExecute<String>() {
            @Override
            public void onPostExecute(String values) {
            }
        }, context);
        followAdder.execute(intent.getStringExtra("user-id"));
    }
}
