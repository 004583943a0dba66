/*
 * Dialog button listener that dismisses the dialog it is attached to. The four shared instances
 * differ only in kind, and every kind takes the same single dismiss step.
 */
package app.listeners5;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener RADIO_DISMISS = new DismissDialogListener(0);
    public static final DismissDialogListener SLIDER_DISMISS = new DismissDialogListener(1);
    public static final DismissDialogListener COLLECTION_DISMISS = new DismissDialogListener(2);
    public static final DismissDialogListener PROFILE_DISMISS = new DismissDialogListener(3);
    public final int kind;

    public DismissDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dInt, int id) {
        // kind picks a branch, but each branch calls dismiss; the clicked button index is never
        // read.
        switch (kind) {
            case 0:
                dInt.dismiss();
                break;
            case 1:
                dInt.dismiss();
                break;
            case 2:
                dInt.dismiss();
                break;
            default:
                dInt.dismiss();
                break;
        }
    }
}
