/*
 * Serves several profile feed adapter roles for PostsFragment. When likes are requested, it pauses
 * nothing. Instead, it fills the activity's users sheet with the users the check-in is shared
 * with, shown through a fresh FriendsAdapter. When an entity is queried, it opens a check-in or
 * tour screen through the fragment's navigator.
 */
package inputs;

import app.callbacks.EntityQueryCallback;
import app.social.action.Utils;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.tour.TourType;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.ui.profile.adapter.ProfileFeedAdapter;

import java.util.ArrayList;
import java.util.Objects;

public final class CheckinListener implements ProfileFeedAdapter.MediaClickListener, ProfileFeedAdapter.LikesClickListener, EntityQueryCallback, ProfileFeedAdapter.FeedListener {
    public final PostsFragment fragment;

    public CheckinListener(PostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLikesRequested(CheckinEntity checkinEntity) {
        PostsFragment fragment = this.fragment;
        fragment.adapter.resumeAllMedia();
        // The list comes from Utils.createEmptyList for the users sheet, and is then filled
        // locally from the check-in's shared-with users, so no request is made.
        ArrayList emptyList = Utils.createEmptyList(fragment.activity.binding.usersSheet);
        for (MinimalUserEntity user : checkinEntity.getSharedWithUsers()) {
            emptyList.add(user.getUser());
        }
        fragment.activity.friendsAdapter = new FriendsAdapter();
        ProfileActivity profileActivity = fragment.activity;
        FriendsAdapter friendsAdapter = profileActivity.friendsAdapter;
        // Tapping a user in this sheet goes to FeedUserListener, which opens that user's profile.
        friendsAdapter.listener = new FeedUserListener(fragment);
        profileActivity.partiesRecyclerView.setAdapter(friendsAdapter);
        // Paging listeners from an earlier likes list are removed so they cannot load more rows
        // into this fixed list.
        profileActivity.partiesRecyclerView.clearOnScrollListeners();
        fragment.activity.friendsAdapter.addUsers(emptyList);
    }

    @Override
    public void onEntityQueried(EntityType entityType, String entityId, int i) {
        PostsFragment fragment = this.fragment;
        int initialIndex = PostsFragment.initialIndex;
        Objects.requireNonNull(fragment);
        // Check-ins open with the passed index i, and tours always open as DOMESTIC_PACKAGE; any
        // other entity type is ignored.
        if (entityType == EntityType.CHECK_IN) {
            fragment.navigator.openCheckin(fragment.activity, entityId, false, i);
        } else if (entityType == EntityType.TOUR) {
            fragment.navigator.openTour(fragment.activity, entityId, TourType.DOMESTIC_PACKAGE);
        }
    }
}
