/*
 * A dialog button handler shared by three screens. kind chooses the action, and target and payload
 * carry an untyped screen and item that each branch casts. Callers must pair them: kind 0 with a
 * CheckinsActivity and a checkin id String, kind 1 with a CheckinActivity and a CheckinEntity, any
 * other kind with an ExplorerFragment and a JourneyEntity. A wrong pairing throws
 * ClassCastException when the button is pressed.
 */
package app.checkin.listeners;

import android.content.DialogInterface;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.business.activity.CheckinsActivity;
import com.mivero.ui.checkin.CheckinActivity;
import com.mivero.ui.explorer.ExplorerFragment;

import app.checkin2.CheckinPresenter;
import app.checkin2.CheckinStatusCallback;
import app.checkin2.CheckinsPresenter;
import app.checkin2.CheckinsReloadCallback;
import explorer.ExplorerPresenter;
import explorer.HideProgressResponseCallback;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
  public final Object target;
  public final Object payload;
  public final int kind;

  // kind 0: delete a top checkin from CheckinsActivity, 1: pin a checkin in CheckinActivity,
  // otherwise: end a journey in ExplorerFragment
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (kind) {
      case 0: {
        CheckinsActivity activity = (CheckinsActivity) target;
        String checkinId = (String) payload;
        // The dialog closes before the request is sent, so it goes away whatever the outcome of
        // the call.
        dialog.dismiss();
        CheckinsPresenter presenter = activity.presenter;
        presenter.socialRepository.deleteTopCheckin(checkinId, new CheckinsReloadCallback(presenter));
        break;
      }
      case 1: {
        CheckinActivity activity = (CheckinActivity) target;
        CheckinEntity checkin = (CheckinEntity) payload;
        dialog.dismiss();
        // The top flag is set on activity.checkin before the request and regardless of its result.
        // The id sent comes from the payload instead.
        activity.checkin.setTop(Boolean.TRUE);
        CheckinPresenter presenter = activity.presenter;
        String id = checkin.getId();
        presenter.socialRepository.addTopCheckin(id, new CheckinStatusCallback(presenter));
        break;
      }
      default: {
        ExplorerFragment fragment = (ExplorerFragment) target;
        JourneyEntity journey = (JourneyEntity) payload;
        ExplorerPresenter presenter = fragment.presenter;
        String id = journey.getId();
        presenter.journeyRepository.endJourney(id, new HideProgressResponseCallback(presenter, false));
        // The journeys list is refreshed right after the request is sent, not when it completes.
        // Both null checks let this branch run before the fragment's adapters exist.
        if (fragment.checkinsAdapter != null && fragment.checkinsAdapter.journeysAdapter != null) {
          fragment.checkinsAdapter.journeysAdapter.notifyDataSetChanged();
        }
        break;
      }
    }
  }

  /**
   * Parameters arrive as target, payload, kind. The order of the assignments below has no effect.
   */
  public ConfirmClickListener(Object t, Object p,int k) {
    this.kind = k;
    this.target = t;
    this.payload = p;

  }
}
