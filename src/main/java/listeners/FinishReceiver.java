/*
 * Receiver bound to one activity; any intent whose action is not finish_activity is ignored.
 */
package listeners;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Closes its screen on a finish_activity broadcast (sent when a purchase flow ends).
 */
public class FinishReceiver extends BroadcastReceiver {
    public final Activity activity;

    public FinishReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Comparing from the literal side keeps a null action from throwing.
        if ("finish_activity".equals(intent.getAction())) {
            activity.finish();
        }
    }
}
