/*
 * Dialog click handler that reads the editor's presenter and current journey and hands the delete
 * request to the presenter's repository.
 */
package journeydelete;

import android.content.DialogInterface;

import app.journey2.JourneyExitCallback;
import app.journey2.JourneyPresenter;

import com.mivero.ui.journey.edit.JourneyEditActivity;

/**
 * "Yes" on the delete-journey question of the journey editor: the journey is deleted on the
 * server and, once it is, the editor closes with RESULT_OK so the list behind it reloads.
 */
public final class DeleteJourneyListener implements DialogInterface.OnClickListener {
    public final JourneyEditActivity activity;
    public final int kind;

    public DeleteJourneyListener(JourneyEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the request starts, so it closes whatever the server
        // answers.
        dialog.dismiss();
        JourneyPresenter presenter = activity.presenter;
        // Completion goes to a JourneyExitCallback that holds the presenter; the journey id is
        // read at click time.
        presenter.repository.deleteJourney(activity.journey.getId(), new JourneyExitCallback(presenter));
    }
}
