/*
 * Shows a delete confirmation when a checkin's detail action is clicked on the checkins screen.
 * Yes goes to DeleteClickListener with the checkin and its feed position; No is handled by
 * DismissClickListener.checkins. Profile taps go to CheckinsActivity.openUserProfile.
 */
package app.checkin.listeners;

import android.app.AlertDialog;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.business.activity.CheckinsActivity;
import com.mivero.ui.home.adapter.MainFeedAdapter;

import dialog.DeleteClickListener;
import dialog.DismissClickListener;

public final class CheckinsRemoveListener implements MainFeedAdapter.DetailListener,
                                                     MainFeedAdapter.ProfileClickListener {
  public final CheckinsActivity activity;

  @Override
  public void onDetailClick(CheckinEntity entity, int postPos) {
    CheckinsActivity activity = this.activity;
    // A new dialog is built on every click, so repeated clicks open separate dialogs. Each one
    // carries its own entity and postPos.
    new AlertDialog.Builder(activity).setTitle(R.string.delete_checkin_title).setMessage(R.string.are_you_sure)
        .setNegativeButton(R.string.no, DismissClickListener.checkins)
        .setPositiveButton(R.string.yes, new DeleteClickListener(activity, entity, postPos, 1))
        .create().show();
  }

  @Override
  public void onProfileClick(UserEntity entity) {
    CheckinsActivity.openUserProfile(activity, entity);
  }

  public CheckinsRemoveListener(CheckinsActivity activity) {
    this.activity = activity;
  }
}
