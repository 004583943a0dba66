/*
 * Reacts to two callbacks on the broadcast checkins screen. Picking a journey fetches it through
 * the presenter's journey repository. onNameCounted asks the user to confirm deleting a checkin,
 * and only the Yes button reaches DeleteTopCheckinListener, which carries the id and sends the
 * request; No goes to a shared dismiss listener.
 */
package app.checkin.listeners;

import android.app.AlertDialog;

import com.mivero.R;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;

import app.callbacks.JourneyPickCallback;
import app.callbacks.NameCountCallback;
import app.checkin2.BroadcastCheckinsPresenter;
import app.checkin2.JourneyCallback;
import app.listeners3.DismissDialogListener;

public final class BroadcastDeleteListener implements JourneyPickCallback, NameCountCallback {
  public final BroadcastCheckinsActivity activity;

  @Override public void onJourneyPicked(JourneyEntity selectedJourney, int pos) {
    BroadcastCheckinsPresenter presenter = activity.presenter;
    String id = selectedJourney.getId();
    // The fetched journey is delivered to a JourneyCallback bound to the presenter; pos is not
    // used.
    presenter.journeyRepository.getJourney(id, new JourneyCallback(presenter));
  }

  /**
   * pos is ignored; only checkinId is passed on to the confirm action.
   */
  @Override public void onNameCounted(String checkinId,int pos) {
    BroadcastCheckinsActivity activity = this.activity;
    new AlertDialog.Builder(activity).setTitle(R.string.delete_checkin_title).setMessage(R.string.are_you_sure)
        .setNegativeButton(R.string.no, DismissDialogListener.BROADCAST_CHECKINS_DISMISS)
        .setPositiveButton(R.string.yes, new DeleteTopCheckinListener(activity, checkinId)).create().show();
  }

  public BroadcastDeleteListener(BroadcastCheckinsActivity activity ) {
    this.activity = activity;
  }
}
