/*
 * Lets a feed media item be added as top media of a business from the checkins screen, and opens a
 * user's profile on a profile tap. The media request goes to the presenter's business repository,
 * with a CheckinsNotifyCallback bound to the presenter receiving the result.
 */
package app.checkin.listeners;

import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.business.activity.CheckinsActivity;
import com.mivero.ui.home.adapter.MainFeedAdapter;

import app.checkin2.CheckinsNotifyCallback;
import app.checkin2.CheckinsPresenter;

public final class CheckinsMediaListener implements MainFeedAdapter.MediaActionListener,
                                                    MainFeedAdapter.ProfileClickListener {
  public final CheckinsActivity activity;

  @Override
  public void onMediaAction(String businessId, MinimalMediaEntity media) {
    CheckinsPresenter presenter = activity.presenter;
    // businessId and media are passed exactly as the adapter delivered them; no check is made
    // here.
    presenter.businessRepository.addTopMediaToBusiness(businessId, media, new CheckinsNotifyCallback(presenter));
  }

  @Override
  public void onProfileClick(UserEntity entity) {
    CheckinsActivity.openUserProfile(activity, entity);
  }

  public CheckinsMediaListener(CheckinsActivity activity) {
    this.activity = activity;
  }
}
