package app.checkin.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.business.activity.CheckinsActivity;
import com.mivero.ui.home.adapter.MainFeedAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;

import app.base.BaseActivity;
import app.checkin2.CheckinsLikesCallback;
import app.checkin2.CheckinsPresenter;

/**
 * Opens the likes list for a checkin on the checkins screen and pages through it as the user
 * scrolls.
 */
public final class CheckinsLikesListener implements MainFeedAdapter.LikesListener,
                                                        FriendsAdapter.OnUserClickListener {
  public final CheckinsActivity activity;

  @Override
  public void onLikesClick(CheckinEntity entity) {
    CheckinsActivity activity = this.activity;
    // Each open replaces the adapter, so likes from a previously opened checkin are discarded.
    // The parties panel is opened with a fresh adapter.
    activity.ctaParties.show();
    FriendsAdapter adapter = new FriendsAdapter();
    activity.friendsAdapter = adapter;
    adapter.listener = new CheckinsLikesListener(activity);
    activity.rvParties.setAdapter(adapter);
    CheckinsPresenter presenter = activity.presenter;
    String id = entity.getId();
    // first page of likes; further pages come from the scroll listener
    presenter.socialRepository.getLikes(0, 20, id, new CheckinsLikesCallback(presenter));
    RecyclerView rvParties = activity.rvParties;
    // The scroll listener of a previously opened checkin is removed before this one is added.
    rvParties.clearOnScrollListeners();
    rvParties.addOnScrollListener(
        new CheckinsLikesScrollListener(activity, (LinearLayoutManager) rvParties.getLayoutManager(), entity));
  }

  @Override
  public void onUserClick(UserEntity user) {
    BaseActivity base = activity;
    base.navigator.showProfile(base, user.getId());
  }

  public CheckinsLikesListener(CheckinsActivity activity) {
    this.activity = activity;
  }
}
