/*
 * Dialog button handler that closes the dialog and asks the presenter's repository to end the
 * edited journey by its id, with a JourneyExitCallback bound to the presenter receiving the
 * result.
 */
package app.journey.edit;

import android.content.DialogInterface;

import com.mivero.ui.journey.edit.JourneyEditActivity;

import app.journey2.JourneyExitCallback;
import app.journey2.JourneyPresenter;

public final class JourneyEndClickListener implements DialogInterface.OnClickListener {
    public final JourneyEditActivity activity;

    public JourneyEndClickListener(JourneyEditActivity journeyEditActivity) {
        this.activity = journeyEditActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int requestId = JourneyEditActivity.DEFAULT_CODE;
        dialogInterface.dismiss();
        JourneyPresenter journeyPresenter = activity.presenter;
        // The journey id is read at click time, not when the listener is built.
        journeyPresenter.repository.endJourney(activity.journey.getId(), new JourneyExitCallback(journeyPresenter));
    }
}
