/*
 * Handles two actions from the admin posts check-in list: showing who liked a check-in and
 * removing a user suggestion. For likes it puts a new friends adapter into the parties list,
 * requests the first batch of likes, and attaches a paging listener tied to that check-in. User
 * actions go to the user repository with a callback that reports to the presenter's view.
 */
package app.listeners3;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.admin.AdminPostsActivity;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import app.collection.CollectionUtils;
import app.admin.presenter.PostsPresenter;
import app.admin.presenter.PostLikesCallback;
import app.admin.presenter.SilentPostCallback;

public final class AdminPostsCheckinDetailListener implements ExplorerCheckinsAdapter.UserActionListener,
        ExplorerCheckinsAdapter.LikesClickListener {

    public final AdminPostsActivity activity;

    public AdminPostsCheckinDetailListener(AdminPostsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLikesClick(CheckinEntity checkin) {
        // A new adapter is set on each click, and its listener is wired before it is attached to
        // the list.
        activity.friendsAdapter = CollectionUtils.createFriendsAdapter(activity.ctaParties);
        activity.friendsAdapter.listener = new AdminPostsListener(activity);
        activity.rvParties.setAdapter(activity.friendsAdapter);

        PostsPresenter presenter = activity.presenter;
        // Requests the first batch with the arguments 0 and 20; the result arrives through
        // PostLikesCallback.
        presenter.checkinRepository.getLikes(0, 20, checkin.getId(), new PostLikesCallback(presenter));
        RecyclerView rvParties = activity.rvParties;
        // A new scroll listener is added on each selection and the earlier one is removed first, so
        // only the current checkin is paged on rvParties.
        rvParties.clearOnScrollListeners();
        // getLayoutManager is cast to LinearLayoutManager, so rvParties must use one or this
        // throws ClassCastException.
        rvParties.addOnScrollListener(new CheckinPagingListener(activity, (LinearLayoutManager) rvParties.getLayoutManager(),
                checkin));
    }

    @Override
    public void onUserAction(int index, UserEntity user) {
        PostsPresenter presenter = activity.presenter;
        // The index argument is not used; only the user's id is sent.
        presenter.userRepository.removeSuggestion(user.getId(), new SilentPostCallback(presenter, presenter.view2));
    }
}
