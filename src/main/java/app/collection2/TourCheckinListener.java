/*
 * Opens tours, loads items for clicked rows, and fills the participants list with a check-in's
 * shared-with users. Unlike CheckinListener, no network request is made: the users come from the
 * check-in object itself. The list's scroll listeners are cleared, so a likes pager left by an
 * earlier tap stops appending rows. Clicks on those users are handled by a new
 * ActivityUserListener.
 */
package app.collection2;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.domainv2.entities.common.TourEntity;
import com.mivero.domainv2.entities.enums.CollectionItemType;
import com.mivero.ui.collection.CollectionActivity;
import com.mivero.ui.collection.adapter.CollectionPostAdapter;
import com.mivero.ui.collection.adapter.CollectionToursAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.social.action.Utils;

public final class TourCheckinListener implements CollectionToursAdapter.OnTourClickListener,
        CollectionPostAdapter.ItemClickListener,
        CollectionPostAdapter.LikesClickListener {

    public final CollectionActivity activity;

    public TourCheckinListener(CollectionActivity activity) {
        this.activity = activity;
    }

    public void onTourClicked(TourEntity item) {
        final BaseActivity base = activity;
        // The tour opens by its strWpPostId and tour type.
        base.navigator.openTour(base, item.getStrWpPostId(), item.getTourType());
    }

    @Override
    public void onItemClick(CollectionItemType type, String itemId, int position) {
        activity.presenter.loadItems(type, itemId, position);
    }

    @Override
    public void onPostLiked(final CheckinEntity checkin) {

        // The list starts as whatever Utils.createEmptyList builds from ctaParties; it is a raw
        // ArrayList, so nothing checks the element type.
        final ArrayList participants = Utils.createEmptyList(activity.ctaParties);

        // Each MinimalUserEntity is unwrapped to its user, and the for-each needs a non-null
        // shared-with list.
        for (final MinimalUserEntity u : checkin.getSharedWithUsers()) {
            participants.add(u.getUser());
        }

        final FriendsAdapter adapter = new FriendsAdapter();
        activity.friendsAdapter = adapter;
        adapter.listener = new ActivityUserListener(activity);
        activity.rvParties.setAdapter(adapter);
        // Removes any LikesScrollListener from CheckinListener, so scrolling this list cannot
        // trigger like requests.
        activity.rvParties.clearOnScrollListeners();
        // Users are added only after the adapter is attached and the old listeners are gone.
        activity.friendsAdapter.addUsers(participants);
    }
}
