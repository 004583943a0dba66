/*
 * Button handler for the edit screen's dialogs. Action 0 passes the dialog and the pressed button
 * to EditCheckinActivity.handleUnsavedChangesDialog, and any other action just closes the edit
 * screen.
 */
package app.checkin.listeners2;

import android.content.DialogInterface;

import com.mivero.ui.checkin.EditCheckinActivity;

public final class EditCheckinDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final EditCheckinActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                EditCheckinActivity.handleUnsavedChangesDialog(this.activity, dialogInterface, i);
                return;
            default:
                {
                    // Nothing is saved in this branch; the activity simply finishes.
                    this.activity.finish();
                    return;
                }
        }
    }

    public EditCheckinDialogListener(EditCheckinActivity editCheckinActivity, int i) {
        this.action = i;
        this.activity = editCheckinActivity;
    }
}
