/*
 * Positive-button handler for the broadcast screen's delete dialog. It closes the dialog, then
 * asks the social repository to delete the stored top checkin id, with BroadcastRefreshCallback
 * receiving the result.
 */
package app.checkin.listeners;

import android.content.DialogInterface;

import com.mivero.ui.business.activity.BroadcastCheckinsActivity;

import app.checkin2.BroadcastCheckinsPresenter;
import app.checkin2.BroadcastRefreshCallback;

public final class DeleteTopCheckinListener implements DialogInterface.OnClickListener {
  public final  BroadcastCheckinsActivity activity;

  public final String checkinId;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    BroadcastCheckinsPresenter presenter = activity.presenter;
    // which is ignored, so any button this handler is attached to triggers the delete;
    // BroadcastDeleteListener attaches it only to Yes.
    presenter.socialRepository.deleteTopCheckin(checkinId, new BroadcastRefreshCallback(presenter));
  }

  public DeleteTopCheckinListener( BroadcastCheckinsActivity activity, String checkinId) {
    this.activity = activity;
    this.checkinId = checkinId;

  }
}
