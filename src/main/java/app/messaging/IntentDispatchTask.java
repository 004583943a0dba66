/*
 * Processes a broadcast intent through a receiver and then finishes the broadcast's pending
 * result. If the intent carries another Intent under the "wrapped_intent" extra, that inner intent
 * is processed in place of the outer one. The returned code is set on the pending result only when
 * a result is required.
 */
package app.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

public final class IntentDispatchTask implements Runnable {
        public final ApiClickListener receiver;
        public final Intent intent;
        public final Context context;
        public final boolean resultRequired;
        public final BroadcastReceiver.PendingResult pendingResult;

        public IntentDispatchTask(ApiClickListener receiver, Intent intent,
                                  Context context, boolean resultRequired, BroadcastReceiver.PendingResult pendingResult) {
            this.receiver = receiver;
            this.intent = intent;
            this.context = context;
            this.resultRequired = resultRequired;
            this.pendingResult = pendingResult;
        }

        @Override
        public final void run() {
            ApiClickListener receiver = this.receiver;
            Intent intent = this.intent;
            Context context = this.context;
            boolean resultRequired = this.resultRequired;
            BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
            try {
                Parcelable parcelableExtra = intent.getParcelableExtra("wrapped_intent");
                Intent wrappedIntent;
                // An absent extra, or one that is not an Intent, leaves wrappedIntent null, so the
                // outer intent goes to processIntent.
                if (parcelableExtra instanceof Intent) {
                    wrappedIntent = (Intent) parcelableExtra;
                } else {
                    wrappedIntent = null;
                }
                int resultCode = wrappedIntent != null
                        ? receiver.processWrappedIntent(context, wrappedIntent)
                        : receiver.processIntent(context, intent);
                if (resultRequired) {
                    pendingResult.setResultCode(resultCode);
                }
            } finally {
                // Runs in finally, so the pending broadcast is finished even when processing
                // throws; in that case no result code is set.
                pendingResult.finish();
            }
        }
    }
