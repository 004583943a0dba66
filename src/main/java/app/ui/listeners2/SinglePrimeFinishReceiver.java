/*
 * Closes the SinglePrimeActivity it was built with when a broadcast with the action
 * "finish_activity" arrives; other actions are ignored.
 */
package app.ui.listeners2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mivero.ui.prime.SinglePrimeActivity;

public class SinglePrimeFinishReceiver extends BroadcastReceiver {
    /**
     * The activity that is closed; the receiver keeps it for its whole life.
     */
    public final SinglePrimeActivity activity;

    public SinglePrimeFinishReceiver(SinglePrimeActivity singlePrimeActivity) {
        this.activity = singlePrimeActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("finish_activity")) {
            activity.finish();
        }

    }
}
