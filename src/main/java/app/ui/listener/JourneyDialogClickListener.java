/*
 * Dialog click handler for check-in and journey actions, where kind picks the screen. Kind 0
 * submits the pending check-in, kind 1 deletes a journey from the explorer screen, and kind 2 ends
 * a journey from the journeys list. Any other kind opens a profile confirmation dialog that leads
 * on to EndJourneyClickListener. extra is cast per kind: to the users list for kind 0 and to a
 * JourneyEntity otherwise.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.checkin.CheckinPresenter;
import app.journey.DeleteResponseHandler;
import app.journey.JourneysPresenter;
import explorer.ExplorerPresenter;
import explorer.IgnoreResponseCallback;

import com.mivero.R;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.journey.JourneysActivity;
import com.mivero.ui.profile.ProfileActivity;

import java.util.ArrayList;

/**
 * Dialog actions click listener for check-ins and journeys.
 */
public final class JourneyDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object extra;

    public JourneyDialogClickListener(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                AddCheckinActivity activity = (AddCheckinActivity) target;
                // The users list goes to submit as given, raw and unchecked.
                ArrayList users = (ArrayList) extra;
                dialog.dismiss();
                CheckinPresenter presenter = activity.presenter;
                BusinessEntity business = activity.selectedBusiness;
                // The check-in is built from the activity's state at click time: the selected
                // business and its getOsmId value, the privacy, the text field contents,
                // selectedId and the users list.
                presenter.submit(business, business.getOsmId(), activity.privacy,
                        activity.etText.getText().toString(), activity.selectedId, users);
                // The progress layout and the loading button show until the presenter reports back.
                activity.llProgress.setVisibility(View.VISIBLE);
                activity.btnSubmit.setLoading(true);
                return;
            }
            case 1: {
                ExplorerFragment fragment = (ExplorerFragment) target;
                JourneyEntity journey = (JourneyEntity) extra;
                // The explorer's main progress bar is shown before the delete request starts;
                // IgnoreResponseCallback then receives the result with the presenter.
                fragment.pbMain.setVisibility(View.VISIBLE);
                ExplorerPresenter presenter = fragment.presenter;
                String id = journey.getId();
                presenter.journeyRepository.deleteJourney(id, new IgnoreResponseCallback(presenter));
                return;
            }
            case 2: {
                JourneysActivity activity = (JourneysActivity) target;
                JourneyEntity journey = (JourneyEntity) extra;
                JourneysPresenter presenter = activity.presenter;
                String id = journey.getId();
                // Ends the journey and passes the result to DeleteResponseHandler, built with the
                // presenter.
                presenter.journeyRepository.endJourney(id, new DeleteResponseHandler(presenter));
                return;
            }
            default: {
                Activity activity = (ProfileActivity) target;
                JourneyEntity journey = (JourneyEntity) extra;
                dialog.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.add_journey);
                String string = activity.getString(R.string.alert_end_journey_start_journey);
                builder.setMessage(string);
                // "no" uses the shared DISMISS_PROFILE listener, which only closes the dialog.
                builder.setNegativeButton(R.string.no, DismissMessageListener.DISMISS_PROFILE);
                // Kind 4 sends EndJourneyClickListener to its default branch, which ends this
                // journey through the profile presenter with ProfileCloseCallback.
                builder.setPositiveButton(R.string.yes, new EndJourneyClickListener(activity, journey, 4));
                builder.create().show();
                return;
            }
        }
    }
}
