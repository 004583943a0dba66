/*
 * Broadcast receiver tied to one SingleMigrationActivity. It finishes that activity when it
 * receives an intent whose action is "finish_activity" and ignores every other action. It has to
 * be registered with a context to receive anything.
 */
package app.evterio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mivero.ui.migration.SingleMigrationActivity;

public class FinishActivityReceiver extends BroadcastReceiver {

    public final SingleMigrationActivity activity;

    public FinishActivityReceiver(SingleMigrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Check if the broadcast intent has the finish action
        if (intent.getAction().equals("finish_activity")) {
            // Close the activity
            activity.finish();
        }
    }
}
