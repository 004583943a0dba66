/*
 * Shows, in the activity's parties list, the users a checkin was shared with, and opens a user's
 * profile when one is tapped. The list is filled locally from the checkin in one step, so no
 * request is sent.
 */
package app.checkin.listeners;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;
import com.mivero.ui.home.adapter.MainFeedAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.social.action.Utils;

public final class BroadcastSharedWithListener implements MainFeedAdapter.LikesListener,
                                                          FriendsAdapter.OnUserClickListener {
  public final BroadcastCheckinsActivity activity;

  @Override
  public void onLikesClick(CheckinEntity entity) {
    BroadcastCheckinsActivity activity = this.activity;
    // The starting list comes from Utils.createEmptyList given the parties panel. Because the
    // ArrayList is raw-typed, whatever getUser returns is added without a type check.
    ArrayList list = Utils.createEmptyList(activity.ctaParties);
    // When the checkin has no shared-with list, the list stays as createEmptyList returned it.
    if (entity.getSharedWithUsers() != null) {
      for (MinimalUserEntity sharedWith : entity.getSharedWithUsers()) {
        list.add(sharedWith.getUser());
      }
    }
    FriendsAdapter adapter = new FriendsAdapter();
    // The adapter is stored on the activity before it is filled, because addUsers is then called
    // through that field.
    activity.partiesAdapter = adapter;
    adapter.listener = new BroadcastSharedWithListener(activity);
    activity.rvParties.setAdapter(adapter);
    // Clearing matters here: a likes scroll listener left from an earlier open would otherwise
    // keep calling getLikes for the old checkin and feed its rows into this adapter.
    activity.rvParties.clearOnScrollListeners();
    activity.partiesAdapter.addUsers(list);
  }

  @Override
  public void onUserClick(UserEntity user) {
    BaseActivity base = activity;
    base.navigator.showProfile(base, user.getId());
  }

  public BroadcastSharedWithListener(BroadcastCheckinsActivity activity) {
    this.activity = activity;
  }
}
