/*
 * Shared click listeners for message dialogs that only dismiss the dialog. There are eleven
 * constants, ten with codes 0 to 9 and INSTANCE with -1. onClick does not read the code, so all of
 * them act alike, and because the only field is final one constant can serve any number of
 * dialogs.
 */
package app.ui.listener;

import android.content.DialogInterface;

/**
 * Custom message dialog dismiss click listener.
 */
public final class DismissMessageListener implements DialogInterface.OnClickListener {

    public static final DismissMessageListener DISMISS_CHECKIN = new DismissMessageListener(0);
    public static final DismissMessageListener DISMISS_COLLECTION = new DismissMessageListener(1);
    public static final DismissMessageListener DISMISS_POSTS = new DismissMessageListener(2);
    public static final DismissMessageListener DISMISS_MEMBERS = new DismissMessageListener(3);
    public static final DismissMessageListener DISMISS_BUSINESS = new DismissMessageListener(4);
    public static final DismissMessageListener DISMISS_BROADCAST = new DismissMessageListener(5);
    public static final DismissMessageListener DISMISS_EXPLORER = new DismissMessageListener(6);
    public static final DismissMessageListener DISMISS_HOME = new DismissMessageListener(7);
    public static final DismissMessageListener DISMISS_TOP_USERS = new DismissMessageListener(8);
    public static final DismissMessageListener DISMISS_PROFILE = new DismissMessageListener(9);
    public static final DismissMessageListener INSTANCE = new DismissMessageListener(-1);

    public final int code;

    public DismissMessageListener(int code) {
        this.code = code;
    }

    @Override
    public final void onClick(DialogInterface it, int v) {
        // The pressed button is ignored, so one constant fits any button;
        // JourneyDialogClickListener uses DISMISS_PROFILE as a "no" button.
        it.dismiss();
    }
}
