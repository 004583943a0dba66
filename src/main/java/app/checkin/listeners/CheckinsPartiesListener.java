package app.checkin.listeners;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.business.activity.CheckinsActivity;
import com.mivero.ui.home.adapter.MainFeedAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;

import java.util.ArrayList;

import app.base.BaseActivity;

/**
 * Fills the parties list with the users a checkin was shared with, and opens a tapped user's
 * profile.
 */
public final class CheckinsPartiesListener implements MainFeedAdapter.LikesListener, FriendsAdapter.OnUserClickListener {
  public final CheckinsActivity activity;

  @Override
  public void onLikesClick(CheckinEntity entity) {
    CheckinsActivity activity = this.activity;
    // The list holds only the users the checkin was shared with.
    activity.ctaParties.show();
    ArrayList<UserEntity> list = new ArrayList<>();
    // A null shared-with list leaves the panel empty.
    if (entity.getSharedWithUsers() != null) {
      for (MinimalUserEntity sharedWith : entity.getSharedWithUsers()) {
        list.add(sharedWith.getUser());
      }
    }
    FriendsAdapter adapter = new FriendsAdapter();
    // The field is set first because addUsers is later called through it.
    activity.friendsAdapter = adapter;
    adapter.listener = new CheckinsPartiesListener(activity);
    activity.rvParties.setAdapter(adapter);
    activity.rvParties.clearOnScrollListeners();
    activity.friendsAdapter.addUsers(list);
  }

  @Override
  public void onUserClick(UserEntity user) {
    BaseActivity base = activity;
    base.navigator.showProfile(base, user.getId());
  }

  public CheckinsPartiesListener(CheckinsActivity activity) {
    this.activity = activity;
  }
}
