/*
 * Reacts to clicks in the business screen's journey list, feed and friends list by calling back
 * into the shared BusinessActivity. A likes click replaces the parties list's adapter with a new
 * friends adapter, asks the presenter for the first page of likes, and attaches a scroll listener
 * that carries the checkin so later pages can load. A user click opens that user's profile.
 */
package business.actions;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.business.BusinessActivity;
import com.mivero.ui.business.adapter.BusinessFeedAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.ui.profile.adapter.ProfileJourneysAdapter;

import app.base.BaseActivity;
import app.collection.CollectionUtils;

public final class BusinessCheckinListener implements ProfileJourneysAdapter.OnItemLongClickListener, BusinessFeedAdapter.OnEditListener, BusinessFeedAdapter.OnLikesClickListener, FriendsAdapter.OnUserClickListener {
    public final BusinessActivity activity;

    public BusinessCheckinListener(BusinessActivity businessActivity) {
        this.activity = businessActivity;
    }

    @Override
    public void onItemLongClick(JourneyEntity journeyEntity, int n) {
        BusinessActivity businessActivity = this.activity;
        int defaultValue = BusinessActivity.defaultValue;
        businessActivity.openJourneys(journeyEntity, n);
    }

    @Override
    public void onLikesClick2(CheckinEntity checkinEntity) {
        BusinessActivity businessActivity = this.activity;
        // Feed media is paused first, so nothing keeps playing behind the likes list.
        businessActivity.feedAdapter.pauseAllMedia();
        FriendsAdapter friendsAdapter = CollectionUtils.createFriendsAdapter(businessActivity.ctaParties);
        businessActivity.friendsAdapter = friendsAdapter;
        // A new instance of this class becomes the adapter's listener, so clicking a liker opens
        // that profile through onUserClick.
        FriendsAdapter.OnUserClickListener onUserClickListener = new BusinessCheckinListener(businessActivity);
        friendsAdapter.listener = onUserClickListener;
        businessActivity.rvParties.setAdapter(friendsAdapter);
        // Page 0 requests the first batch of likes for this checkin.
        businessActivity.presenter.loadLikes(0, checkinEntity.getId());
        RecyclerView recyclerView = businessActivity.rvParties;
        // The scroll listener from the previous click is removed before the new one is added.
        recyclerView.clearOnScrollListeners();
        BusinessCheckinLikesScrollListener likeCallback = new BusinessCheckinLikesScrollListener(businessActivity, (LinearLayoutManager)recyclerView.getLayoutManager(), checkinEntity);
        recyclerView.addOnScrollListener(likeCallback);
    }

    @Override
    public void onUserClick(UserEntity userEntity) {
        BaseActivity businessActivity = this.activity;
        int n = BusinessActivity.defaultValue;
        businessActivity.appComponent.openProfile(businessActivity, userEntity.getId());
    }
}
