/*
 * Shared click listeners that only dismiss the dialog they are attached to. The seven constants
 * carry codes 0 to 6, but onClick ignores both the code and the pressed button, so every instance
 * acts the same. Because the only field is final, one constant can serve many dialogs.
 */
package app.ui.listener;

import android.content.DialogInterface;

/**
 * Custom dialog dismiss listener.
 *
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public static final DismissDialogListener DISMISS_CHECKIN = new DismissDialogListener(0);
    public static final DismissDialogListener DISMISS_POSTS = new DismissDialogListener(1);
    public static final DismissDialogListener DISMISS_BUSINESS = new DismissDialogListener(2);
    public static final DismissDialogListener DISMISS_BROADCAST = new DismissDialogListener(3);
    public static final DismissDialogListener DISMISS_EXPLORER = new DismissDialogListener(4);
    public static final DismissDialogListener DISMISS_FILTER = new DismissDialogListener(5);
    public static final DismissDialogListener DISMISS_JOURNEYS = new DismissDialogListener(6);

    public final int code;

    public DismissDialogListener(int code) {
        this.code = code;
    }

    @Override
    public final void onClick(DialogInterface it, int v) {
        it.dismiss();
    }
}
