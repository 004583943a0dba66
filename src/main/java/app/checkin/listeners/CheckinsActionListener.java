/*
 * Routes three feed events on the checkins screen. A comments tap opens the checkin's comments at
 * its feed position. A queried entity opens the entity screen for the query. A profile tap goes
 * through the static CheckinsActivity.openUserProfile instead of the navigator.
 */
package app.checkin.listeners;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.business.activity.CheckinsActivity;
import com.mivero.ui.home.adapter.MainFeedAdapter;

import app.base.BaseActivity;
import app.callbacks.EntityQueryCallback;

public final class CheckinsActionListener implements EntityQueryCallback,
                                                          MainFeedAdapter.CommentsListener,
                                                          MainFeedAdapter.ProfileClickListener {
  public final CheckinsActivity activity;

  @Override
  public void onCommentsClick(CheckinEntity entity, int postPos) {
    BaseActivity base = activity;
    base.navigator.showComments(base, entity.getId(), postPos);
  }

  @Override
  public void onEntityQueried(EntityType entityType, String qry, int postPos) {
    BaseActivity base = activity;
    // entityType is not used, so every entity type is opened by query string alone, with false as
    // the flag.
    base.navigator.showEntity(base, qry, false, postPos);
  }

  @Override
  public void onProfileClick(UserEntity entity) {
    // The static helper receives the activity explicitly, since this listener holds no other
    // context.
    CheckinsActivity.openUserProfile(activity, entity);
  }

  public CheckinsActionListener(CheckinsActivity activity) {
    this.activity = activity;
  }
}
