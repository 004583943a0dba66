/*
 * Shared dialog button handlers that close the dialog on any button. Six prebuilt instances cover
 * kinds 0 to 5, and each one dismisses in the same way.
 */
package app.listeners3;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * The instances hold no state apart from kind, so one shared object per kind can be handed to
     * any number of dialogs.
     */
    public static final DismissDialogListener ADMIN_POSTS_DISMISS = new DismissDialogListener(0);
    public static final DismissDialogListener BROADCAST_CHECKINS_DISMISS = new DismissDialogListener(1);
    public static final DismissDialogListener DISMISS_ONLY = new DismissDialogListener(2);
    public static final DismissDialogListener JOURNEYS_DISMISS = new DismissDialogListener(3);
    public static final DismissDialogListener JOURNEY_EDIT_DISMISS = new DismissDialogListener(4);
    public static final DismissDialogListener TOP_FRAGMENT_DISMISS = new DismissDialogListener(5);

    public DismissDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every branch only dismisses, so kind changes nothing in behaviour. Any value above 4 or
        // below 0 lands in the default branch.
        switch (kind) {
            case 0:
                // AdminPostsActivity
                dialog.dismiss();
                return;
            case 1:
                // BroadcastCheckinsActivity
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                // JourneysActivity
                dialog.dismiss();
                return;
            case 4:
                // JourneyEditActivity
                dialog.dismiss();
                return;
            default:
                // TopFragment
                dialog.dismiss();
                return;
        }
    }
}
