/*
 * When a check-in's likes are tapped, rebuilds the participants list rvParties with a new
 * FriendsAdapter and requests the first page of likes through the presenter's social repository.
 * It then attaches a LikesScrollListener that fetches later pages as the list scrolls. Each call
 * replaces the activity's friendsAdapter and the list's scroll listeners, so only the most
 * recently tapped check-in pages. Results arrive through a LikesLoadCallback built on the
 * presenter. Entity queries are routed by type through openByType.
 */
package app.collection2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.ui.collection.CollectionActivity;
import com.mivero.ui.collection.adapter.CollectionPostAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;

import app.callbacks.EntityQueryCallback;
import app.collection.CollectionPresenter;
import app.collection.CollectionUtils;
import app.collection.LikesLoadCallback;

public final class CheckinListener implements EntityQueryCallback,
                                        CollectionPostAdapter.CollectionListener,
                                        CollectionPostAdapter.LikesClickListener {

    public final CollectionActivity activity;

    public CheckinListener(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPostLiked(final CheckinEntity checkin) {
        // Stored on the activity before the request starts, so any code reading
        // activity.friendsAdapter afterwards sees this new adapter.
        final FriendsAdapter f = CollectionUtils.createFriendsAdapter(activity.ctaParties);
        activity.friendsAdapter = f;

        // Clicks on a liked user go to UserListener, which opens that user's profile.
        f.listener = new UserListener(activity);
        activity.rvParties.setAdapter(f);
        // first page of likes
        final CollectionPresenter presenter = activity.presenter;
        // Offset 0 and page size 20; LikesScrollListener asks for the same 20 per page, starting
        // at the current row count, so the two sizes must stay equal.
        presenter.socialRepository.getLikes(0, 20, checkin.getId(), new LikesLoadCallback(presenter));

        final RecyclerView rvParties = activity.rvParties;
        // Needs a LinearLayoutManager on rvParties or the cast fails; the listener of the previous
        // call is replaced.
        rvParties.clearOnScrollListeners();
        rvParties.addOnScrollListener(new LikesScrollListener(activity, (LinearLayoutManager) rvParties.getLayoutManager(), checkin));
    }

    @Override
    public void onEntityQueried(EntityType type, String strWpPostId, int position) {
        CollectionActivity.openByType(activity, type, strWpPostId, position);
    }
}
