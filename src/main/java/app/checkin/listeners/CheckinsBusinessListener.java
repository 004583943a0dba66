/*
 * Handles place and profile taps in the checkins feed. A place tap opens the business page of the
 * checkin's business. A profile tap goes through CheckinsActivity.openUserProfile.
 */
package app.checkin.listeners;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.business.activity.CheckinsActivity;
import com.mivero.ui.home.adapter.MainFeedAdapter;

import app.base.BaseActivity;

public final class CheckinsBusinessListener implements MainFeedAdapter.PlaceClickListener,
                                                       MainFeedAdapter.ProfileClickListener {
  public final CheckinsActivity activity;

  @Override
  public void onPlaceClick(CheckinEntity entity) {
    BaseActivity base = activity;
    // A checkin without a business ignores the place tap, which also keeps getId from being called
    // on null.
    if (entity.getBusiness() != null) {
      base.navigator.showBusiness(base, entity.getBusiness().getId());
    }
  }

  @Override
  public void onProfileClick(UserEntity entity) {
    CheckinsActivity.openUserProfile(activity, entity);
  }

  public CheckinsBusinessListener(CheckinsActivity activity) {
    this.activity = activity;
  }
}
