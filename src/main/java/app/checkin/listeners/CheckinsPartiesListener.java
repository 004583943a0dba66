package app.checkin.listeners;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.business.activity.CheckinsActivity;
import com.mivero.ui.home.adapter.MainFeedAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.social.action.Utils;

/**
 * Fills the parties list with the users a checkin was shared with, and opens a tapped user's
 * profile.
 */
public final class CheckinsPartiesListener implements MainFeedAdapter.LikesListener, FriendsAdapter.OnUserClickListener {
  public final CheckinsActivity activity;

  @Override
  public void onLikes(CheckinEntity entity) {
    CheckinsActivity activity = this.activity;
    // ctaParties users come first, followed by the checkin's shared-with users.
    ArrayList list = Utils.prepareUserList(activity.ctaParties);
    // A null shared-with list adds nothing, so only the ctaParties users are shown.
    if (entity.getSharedWithUsers() != null) {
      for (MinimalUserEntity sharedWith : entity.getSharedWithUsers()) {
        list.add(sharedWith.getUser());
      }
    }
    FriendsAdapter adapter = new FriendsAdapter();
    // The field is set first because setUsers is later called through it.
    activity.partiesAdapter = adapter;
    adapter.userClickListener = new CheckinsPartiesListener(activity);
    activity.rvParties.setAdapter(adapter);
    activity.partiesAdapter.setUsers(list);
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
