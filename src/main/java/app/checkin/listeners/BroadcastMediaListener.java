/*
 * Turns two feed events on the broadcast checkins screen into navigation. A comments tap opens the
 * checkin's comments. A queried entity opens the entity screen for the query string. Both pass
 * postPos on to the opened screen.
 */
package app.checkin.listeners;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;
import com.mivero.ui.home.adapter.MainFeedAdapter;

import app.base.BaseActivity;
import app.callbacks.EntityQueryCallback;

public final class BroadcastMediaListener implements EntityQueryCallback,
                                                     MainFeedAdapter.CommentsListener {
  public final BroadcastCheckinsActivity activity;

  @Override
  public void onCommentsClick(CheckinEntity entity, int postPos) {
    BaseActivity base = activity;
    base.navigator.showComments(base, entity.getId(), postPos);
  }

  @Override
  public void onEntityQueried(EntityType entityType, String qry, int postPos) {
    BaseActivity base = activity;
    // entityType is ignored, so every entity type opens the same way; the flag passed is always
    // false.
    base.navigator.showEntity(base, qry, false, postPos);
  }

  public BroadcastMediaListener(BroadcastCheckinsActivity activity) {
    this.activity = activity;
  }
}
