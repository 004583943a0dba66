/*
 * Reacts to a fetched journey. It first hides the main progress bar, then takes one of three
 * paths. When no journey is returned, it opens journey creation. When a journey is returned and
 * hasActiveJourney is false, it asks whether to continue that journey. When hasActiveJourney is
 * true, it warns about an active journey. The dialogs are built on the fragment's activity, and
 * their buttons are wired to listeners that receive the fragment and the journey.
 */
package explorer;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.api.ApiCallback;
import app.checkin.listeners2.ConfirmActionListener;
import app.ui.listener.EndJourneyClickListener;

import com.mivero.R;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.JourneyResponse;
import com.mivero.ui.explorer.ExplorerFragment;

import dialog.DismissClickListener;

import explorer.listeners.JourneyDialogListener;

public class JourneyCallback extends ApiCallback {
  public final ExplorerPresenter presenter;
  /**
   * Set by the caller. When a journey exists, it picks the continue dialog (false) or the active
   * journey warning (true).
   */
  public final boolean hasActiveJourney;

  public JourneyCallback(ExplorerPresenter presenter, boolean hasActiveJourney) {
    this.presenter = presenter;
    this.hasActiveJourney = hasActiveJourney;
  }

  @Override
  public void onSuccess(Object data) {
    JourneyResponse response = (JourneyResponse) data;
    JourneyEntity journey = response.getJourney();
    ExplorerFragment fragment = (ExplorerFragment) presenter.view;
    fragment.pbMain.setVisibility(View.GONE);

    if (journey == null) {
      fragment.navigator.openCreateJourney(fragment.getActivity());
    } else if (!hasActiveJourney) {
      // While hideNewJourneyPending is true, no new dialog is built and the dialog cached in
      // fragment.newJourneyDialog by an earlier call is shown again; otherwise a fresh dialog
      // replaces the cache.
      if (!fragment.hideNewJourneyPending) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setTitle(R.string.continue_journey);
        String message = fragment.getString(R.string.are_you_sure_new_journey, journey.getTitle());
        builder.setMessage(message);
        builder.setNegativeButton(R.string.no, DismissClickListener.explorer);
        builder.setPositiveButton(R.string.yes, new JourneyDialogListener(fragment, journey));
        fragment.newJourneyDialog = builder.create();
      }
      fragment.newJourneyDialog.show();
      // The flag is cleared after each show, so the next call builds a fresh dialog.
      fragment.hideNewJourneyPending = Boolean.FALSE;
    } else {
      AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
      builder.setTitle(R.string.active_journey);
      builder.setMessage(R.string.alert_have_journey);
      builder.setNegativeButton(R.string.no, new ConfirmActionListener(fragment, journey, 1));
      builder.setPositiveButton(R.string.yes, new EndJourneyClickListener(fragment, journey, 1));
      builder.create().show();
    }
  }

  /**
   * Client errors only hide the progress bar; no dialog or navigation follows.
   */
  @Override
  public void onClientError(int code, BaseResponse err) {
    ExplorerFragment fragment = (ExplorerFragment) presenter.view;
    fragment.pbMain.setVisibility(View.GONE);
  }

}
