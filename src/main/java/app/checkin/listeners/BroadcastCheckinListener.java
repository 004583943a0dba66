/*
 * Handles taps in the broadcast checkins screen. A user tap opens that user's profile. A likes tap
 * swaps the parties list to a new friends adapter, requests the checkin's first 20 likes, and
 * installs a scroll listener for later pages. The new adapter gets its own instance of this class
 * as listener, so tapping a liker opens a profile through onUserClick.
 */
package app.checkin.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.business.activity.BroadcastCheckinsActivity;
import com.mivero.ui.home.adapter.MainFeedAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;

import app.base.BaseActivity;
import app.checkin2.BroadcastCheckinsPresenter;
import app.checkin2.LikesCallback;
import app.collection.CollectionUtils;

public final class BroadcastCheckinListener implements MainFeedAdapter.LikesListener,
                                                       FriendsAdapter.OnUserClickListener {
  public final BroadcastCheckinsActivity activity;

  @Override
  public void onUserClick(UserEntity user) {
    BaseActivity base = activity;
    base.navigator.showProfile(base, user.getId());
  }

  @Override
  public void onLikesClick(CheckinEntity entity) {
    BroadcastCheckinsActivity activity = this.activity;
    // The adapter comes from CollectionUtils, built from the activity's parties panel. It replaces
    // partiesAdapter, so rows from a previously opened checkin are no longer shown.
    FriendsAdapter adapter = CollectionUtils.createFriendsAdapter(activity.ctaParties);
    activity.partiesAdapter = adapter;
    adapter.listener = new BroadcastCheckinListener(activity);
    activity.rvParties.setAdapter(adapter);
    BroadcastCheckinsPresenter presenter = activity.presenter;
    String id = entity.getId();
    // first page of likes; further pages come from the scroll listener
    presenter.socialRepository.getLikes(0, 20, id, new LikesCallback(presenter));
    RecyclerView rvParties = activity.rvParties;
    // Earlier scroll listeners are removed before a new one is added for this checkin.
    rvParties.clearOnScrollListeners();
    // The cast requires rvParties to use a LinearLayoutManager; any other manager throws
    // ClassCastException here. The listener holds this entity, so every later page is requested
    // for the same checkin id.
    rvParties.addOnScrollListener(
        new BroadcastLikesScrollListener(activity, (LinearLayoutManager) rvParties.getLayoutManager(), entity));
  }

  public BroadcastCheckinListener(BroadcastCheckinsActivity activity) {
    this.activity = activity;
  }
}
