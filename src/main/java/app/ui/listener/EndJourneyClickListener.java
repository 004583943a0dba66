/*
 * Positive-button handler for confirm dialogs about journeys and top users, where kind picks the
 * screen and the action. Kinds 0, 2 and 4 or higher end the journey through that screen's
 * presenter, kind 1 opens a second confirmation dialog on the explorer screen, and kind 3 removes
 * a user from top users. target and journey are held as Object and cast per kind, so callers must
 * pass the matching types or the cast throws.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.checkin.CheckinPresenter;
import app.checkin.JourneyCheckCallback;
import app.data.profile.ProfileCloseCallback;
import app.data.profile.ProfileController;
import app.data.profile.ProfileFeedLoader;
import app.data.profile.ToastSuccessCallback;
import app.home.callbacks.HomeCallbackHolder;
import app.home.callbacks.HomeRefreshCallback;

import com.mivero.R;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.add_checkin.AddCheckinActivity;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.home.DynamicHomeFragment;
import com.mivero.ui.profile.ProfileActivity;

import explorer.listeners.ConfirmDialogListener;
import inputs.PostsFragment;

import listeners.CancelDialogListener;

/**
 * Dialog click listener for journey and top user actions.
 */
public final class EndJourneyClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;
    /**
     * Holds a JourneyEntity for every kind except 3, where it holds the user id String.
     */
    public final Object journey;

    public EndJourneyClickListener(Object target, Object journey, int kind) {
        this.kind = kind;
        this.target = target;
        this.journey = journey;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                AddCheckinActivity activity = (AddCheckinActivity) target;
                JourneyEntity journey = (JourneyEntity) this.journey;
                dialog.dismiss();
                CheckinPresenter presenter = activity.presenter;
                String id = journey.getId();
                // JourneyCheckCallback receives the result, built with the presenter and true.
                presenter.journeyRepository.endJourney(id, new JourneyCheckCallback(presenter, true));
                return;
            }
            case 1: {
                ExplorerFragment fragment = (ExplorerFragment) target;
                JourneyEntity journey = (JourneyEntity) this.journey;
                dialog.dismiss();
                // Nothing ends yet: "no" only dismisses through CancelDialogListener.DISMISS, and
                // "yes" hands the same journey to ConfirmDialogListener with kind 0.
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                builder.setTitle(R.string.add_journey);
                String string = fragment.getString(R.string.alert_end_journey_start_journey);
                builder.setMessage(string);
                builder.setNegativeButton(R.string.no, CancelDialogListener.DISMISS);
                builder.setPositiveButton(R.string.yes, new ConfirmDialogListener(fragment, journey, 0));
                builder.create().show();
                return;
            }
            case 2: {
                DynamicHomeFragment fragment = (DynamicHomeFragment) target;
                JourneyEntity journey = (JourneyEntity) this.journey;
                dialog.dismiss();
                // The main progress bar shows while the journey is ending.
                fragment.pbMain.setVisibility(View.VISIBLE);
                HomeCallbackHolder presenter = fragment.presenter;
                String id = journey.getId();
                // HomeRefreshCallback receives the result, built with the presenter and true.
                presenter.journeyRepository.endJourney(id, new HomeRefreshCallback(presenter, true));
                return;
            }
            case 3: {
                PostsFragment fragment = (PostsFragment) target;
                String userId = (String) this.journey;
                ProfileFeedLoader presenter = fragment.presenter;
                // This branch calls neither dismiss nor a progress view; ToastSuccessCallback
                // receives the result.
                presenter.profileRepository.deleteTopUser(userId, new ToastSuccessCallback(presenter));
                return;
            }
            // JourneyDialogClickListener's profile branch reaches this branch with kind 4 after
            // the user confirms ending the journey.
            default: {
                ProfileActivity activity = (ProfileActivity) target;
                JourneyEntity journey = (JourneyEntity) this.journey;
                dialog.dismiss();
                ProfileController presenter = activity.presenter;
                String id = journey.getId();
                // ProfileCloseCallback receives the result, built with the presenter and true.
                presenter.journeyRepository.endJourney(id, new ProfileCloseCallback(presenter, true));
                return;
            }
        }
    }
}
