/*
 * Routes callbacks from the admin collection editing screen into AdminEditCollectionActivity.
 * Selecting a check-in loads its likes into the parties list and adds scroll paging for it. The
 * user, queried entity and picked journey callbacks open the matching screen through the activity.
 * The class keeps no state of its own; everything it touches belongs to the one activity passed
 * in.
 */
package app.ui.listeners3;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.admin.collection.AdminEditCollectionActivity;
import com.mivero.ui.admin.collection.adapter.AdminCollectionPostAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;

import app.base.BaseActivity;
import app.callbacks.EntityQueryCallback;
import app.callbacks.JourneyPickCallback;
import app.collection.CollectionUtils;
import app.collection3.CollectionItemLoader;
import app.collection3.LikesLoadedCallback;

public final class CollectionEditListener
        implements AdminCollectionPostAdapter.ItemClickListener,
        AdminCollectionPostAdapter.LikesClickListener,
        JourneyPickCallback,
        EntityQueryCallback,
        FriendsAdapter.OnUserClickListener {

    public final AdminEditCollectionActivity activity;

    public CollectionEditListener(AdminEditCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(CheckinEntity checkinEntity) {
        // Each selection replaces the parties adapter and its scroll listener, so the likes
        // list always reflects the latest check-in.
        activity.friendsAdapter = CollectionUtils.createFriendsAdapter(activity.ctaParties);
        activity.friendsAdapter.listener = new FollowUserListener(activity, 1);
        activity.rvParties.setAdapter(activity.friendsAdapter);
        CollectionItemLoader presenter = activity.presenter;
        String checkinId = checkinEntity.getId();
        // This is the first likes request for the check-in, and LikesLoadedCallback hands the
        // result to the presenter. Later loads are left to the scroll listener added below.
        presenter.socialRepository.getLikes(0, 20, checkinId, new LikesLoadedCallback(presenter));
        // Earlier scroll listeners are cleared first; otherwise they would keep loading likes for
        // a previously selected check-in.
        activity.rvParties.clearOnScrollListeners();
        // The cast requires rvParties to use a LinearLayoutManager.
        activity.rvParties.addOnScrollListener(new EditCheckinLikesScrollListener(activity, (LinearLayoutManager) activity.rvParties.getLayoutManager(), checkinEntity));
    }

    @Override
    public void onUserClick(UserEntity userEntity) {
        BaseActivity host = activity;
        String userId = userEntity.getId();
        host.appComponent.openUserProfile(host, userId);
    }

    @Override
    public void onEntityQueried(EntityType entityType, String entityId, int ignored) {
        BaseActivity host = activity;
        host.appComponent.openEntity(host, entityId);
    }

    @Override
    public void onJourneyPicked(JourneyEntity journeyEntity, int position) {
        AdminEditCollectionActivity.openJourney(activity, journeyEntity, position);
    }
}
