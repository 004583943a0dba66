/*
 * Handles four feed events of the checkins screen through the activity's navigator and presenter.
 * A tap opens the checkin. An entity click adds it as a top checkin, with CheckinsRefreshCallback
 * receiving the result. A picked journey is fetched with CheckinsJourneyCallback. onNameCounted
 * shows a delete confirmation. Every action except the delete is sent at once; the delete waits
 * for Yes.
 */
package app.checkin.listeners;

import android.app.AlertDialog;

import com.mivero.R;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.ui.business.activity.CheckinsActivity;
import com.mivero.ui.home.adapter.MainFeedAdapter;

import app.base.BaseActivity;
import app.callbacks.JourneyPickCallback;
import app.callbacks.NameCountCallback;
import app.checkin2.CheckinsJourneyCallback;
import app.checkin2.CheckinsPresenter;
import app.checkin2.CheckinsRefreshCallback;
import app.ui.listeners3.DialogDismissTargetListener;

public final class CheckinsFeedListener implements MainFeedAdapter.EntityListener,
                                                   MainFeedAdapter.TapListener,
                                                   JourneyPickCallback,
                                                   NameCountCallback {
  public final CheckinsActivity activity;

  @Override public void onTap(CheckinEntity entity) {
    BaseActivity base = activity;
    base.navigator.showCheckin(base, entity);
  }

  @Override public void onEntityClick(CheckinEntity entity) {
    CheckinsPresenter presenter = activity.presenter;
    String id = entity.getId();
    // Unlike the delete path, no confirmation is shown before this request goes out.
    presenter.socialRepository.addTopCheckin(id, new CheckinsRefreshCallback(presenter));
  }

  @Override public void onJourneyPicked(JourneyEntity selectedJourney, int pos) {
    CheckinsPresenter presenter = activity.presenter;
    String id = selectedJourney.getId();
    // pos is ignored; only the journey id is sent.
    presenter.journeyRepository.getJourney(id, new CheckinsJourneyCallback(presenter));
  }

  @Override public void onNameCounted(String checkinId,int pos) {
    CheckinsActivity activity = this.activity;
    // Kind 0 selects ConfirmClickListener's branch that casts the target to CheckinsActivity and
    // the payload to String. The arguments must therefore be exactly this activity and the checkin
    // id; passing an entity instead would throw ClassCastException when Yes is pressed.
    new AlertDialog.Builder(activity).setTitle(R.string.delete_checkin_title).setMessage(R.string.are_you_sure)
        .setNegativeButton(R.string.no, DialogDismissTargetListener.DISMISS_CHECKINS)
        .setPositiveButton(R.string.yes, new ConfirmClickListener(activity, checkinId, 0)).create()
        .show();
  }

  public CheckinsFeedListener(CheckinsActivity activity ) {
    this.activity = activity;
  }
}
