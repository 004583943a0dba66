/*
 * Dialog button handler that only closes the dialog it belongs to. Shared instances are exposed as
 * constants, each built with its own action code from 0 to 8. Every code, and any other value,
 * leads to the same dismiss call.
 */
package app.ui.listeners3;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * The instances hold no per-dialog state, so one object can serve any number of dialogs. The
     * dialog to close arrives as the click argument.
     */
    public static final DismissDialogListener DISMISS_PUBLISH = new DismissDialogListener(0);
    public static final DismissDialogListener DISMISS_EDIT_COLLECTION = new DismissDialogListener(1);
    public static final DismissDialogListener DISMISS_RADIO = new DismissDialogListener(2);
    public static final DismissDialogListener DISMISS_SLIDER = new DismissDialogListener(3);
    public static final DismissDialogListener DISMISS_CHECKIN = new DismissDialogListener(4);
    public static final DismissDialogListener DISMISS_EXPLORER = new DismissDialogListener(5);
    public static final DismissDialogListener DISMISS_PROFILE = new DismissDialogListener(6);
    public static final DismissDialogListener DISMISS_PROFILE_ALT = new DismissDialogListener(7);
    public static final DismissDialogListener DISMISS_TOP = new DismissDialogListener(8);
    /**
     * The action code tells the instances apart but does not change what onClick does.
     */
    public final int action;

    public DismissDialogListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            default: {
                dialog.dismiss();
                return;
            }
            case 0: {
                dialog.dismiss();
                return;
            }
            case 1: {
                dialog.dismiss();
                return;
            }
            case 2: {
                dialog.dismiss();
                return;
            }
            case 3: {
                dialog.dismiss();
                return;
            }
            case 4: {
                dialog.dismiss();
                return;
            }
            case 5: {
                dialog.dismiss();
                return;
            }
            case 6: {
                dialog.dismiss();
                return;
            }
            case 7: {
                dialog.dismiss();
                return;
            }
            case 8: {
                dialog.dismiss();
                return;
            }
        }
    }
}
