/*
 * Every click dismisses the held dialog, whichever view was tapped.
 */
package app.ui.clicks;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Cancel row of a bottom dialog (action 0): closes the dialog and changes nothing else.
 */
public final class CancelClickListener implements View.OnClickListener {

    public final DialogFragment dialog;
    public final int action;

    public CancelClickListener(DialogFragment dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // dismiss goes through a fragment transaction, so the dialog closes asynchronously after
        // the click.
        dialog.dismiss();
    }
}
