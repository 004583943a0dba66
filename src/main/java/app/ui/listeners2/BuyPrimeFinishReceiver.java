/*
 * Closes the BuyPrimeActivity it was built with when a broadcast with the action "finish_activity"
 * arrives; any other action is ignored.
 */
package app.ui.listeners2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mivero.ui.prime.BuyPrimeActivity;

import java.util.Objects;

public final class BuyPrimeFinishReceiver extends BroadcastReceiver {
    public final BuyPrimeActivity activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Objects.equals returns false for a null action instead of throwing.
        if (Objects.equals(intent.getAction(), "finish_activity")) {
            this.activity.finish();
        }

    }

    public BuyPrimeFinishReceiver(BuyPrimeActivity activity) {
        this.activity = activity;
    }
}
