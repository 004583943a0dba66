/*
 * Shows the likers of a check-in in the profile activity's users sheet. It swaps in a fresh
 * FriendsAdapter whose user taps open profiles. It then requests the first 20 likes, from offset
 * 0, through the feed loader. Finally, it attaches a LikesScrollListener so later pages are
 * fetched as the list scrolls.
 */
package inputs;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.profile.LikesListCallback;
import app.data.profile.ProfileFeedLoader;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.ui.profile.ProfileActivity;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import com.mivero.ui.profile.adapter.ProfileFeedAdapter;

public final class CheckinOpenListener implements ProfileFeedAdapter.MenuListener, ProfileFeedAdapter.LikesClickListener {
    public final PostsFragment fragment;

    public CheckinOpenListener(PostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLikesRequested(CheckinEntity checkinEntity) {
        PostsFragment fragment = this.fragment;
        fragment.adapter.resumeAllMedia();
        // The sheet is shown before its adapter is replaced, so it opens even while the request is
        // pending.
        fragment.activity.binding.usersSheet.show();
        fragment.activity.friendsAdapter = new FriendsAdapter();
        ProfileActivity profileActivity = fragment.activity;
        FriendsAdapter friendsAdapter = profileActivity.friendsAdapter;
        friendsAdapter.listener = new FriendsListener(fragment);
        profileActivity.partiesRecyclerView.setAdapter(friendsAdapter);
        ProfileFeedLoader profileFeedLoader = fragment.presenter;
        String id = checkinEntity.getId();
        // The first page has offset 0 and size 20; LikesScrollListener continues from the loaded
        // item count with the same size.
        profileFeedLoader.socialRepository.getLikes(0, 20, id, new LikesListCallback(profileFeedLoader, profileFeedLoader.view, profileFeedLoader.prefs, id));
        RecyclerView recyclerView = fragment.activity.partiesRecyclerView;
        // The scroll listeners of an earlier request are removed before this one is added.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new LikesScrollListener(fragment, (LinearLayoutManager) recyclerView.getLayoutManager(), checkinEntity));
    }
}
