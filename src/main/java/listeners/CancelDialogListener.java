/*
 * A single shared instance with no state serves every dialog.
 */
package listeners;

import android.content.DialogInterface;

/**
 * The negative ("no") button of the app's confirm dialogs: it only dismisses the dialog.
 */
public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();
    /**
     * DISMISS and JOURNEYS_DISMISS are the same object as INSTANCE, so identity checks treat all
     * three as equal.
     */
    public static final CancelDialogListener DISMISS = INSTANCE;
    public static final CancelDialogListener JOURNEYS_DISMISS = INSTANCE;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
