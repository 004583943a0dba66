/*
 * Closes the OnlyBookPrimeActivity it was built with when a broadcast with the action
 * "finish_activity" arrives; other actions are ignored.
 */
package app.ui.listeners2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mivero.ui.prime.OnlyBookPrimeActivity;

public class OnlyBookFinishReceiver extends BroadcastReceiver {
    /**
     * The activity that is closed; the receiver keeps it for its whole life.
     */
    public final OnlyBookPrimeActivity activity;

    public OnlyBookFinishReceiver(OnlyBookPrimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("finish_activity")) {
            activity.finish();
        }
    }
}
