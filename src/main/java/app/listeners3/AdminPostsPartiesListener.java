/*
 * Shows the users a check-in was shared with in the admin parties list, and follows a user chosen
 * there. The list is filled locally from the check-in, so no request is made and no paging
 * listener is attached.
 */
package app.listeners3;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.ui.admin.AdminPostsActivity;
import com.mivero.ui.explorer.adapter.ExplorerCheckinsAdapter;
import com.mivero.ui.profile.adapter.FriendsAdapter;
import app.social.action.Utils;
import app.admin.presenter.PostsPresenter;
import app.admin.presenter.FollowRequestCallback;

import java.util.ArrayList;

public final class AdminPostsPartiesListener implements ExplorerCheckinsAdapter.UserSelectListener,
        ExplorerCheckinsAdapter.LikesClickListener {

    public final AdminPostsActivity activity;

    public AdminPostsPartiesListener(AdminPostsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLikesClick(CheckinEntity checkin) {
        ArrayList<UserEntity> users = Utils.createEmptyList(activity.ctaParties);
        // Users are appended in the order getSharedWithUsers returns them, each unwrapped from its
        // MinimalUserEntity.
        for (MinimalUserEntity user : checkin.getSharedWithUsers()) {
            users.add(user.getUser());
        }

        activity.friendsAdapter = new FriendsAdapter();
        activity.friendsAdapter.listener = new AdminPostsCheckinListener(activity);
        activity.rvParties.setAdapter(activity.friendsAdapter);
        // Clearing scroll listeners stops a CheckinPagingListener left from the likes view from
        // paging into this adapter.
        activity.rvParties.clearOnScrollListeners();
        activity.friendsAdapter.addUsers(users);
    }

    @Override
    public void onUserSelect(int index, UserEntity user) {
        PostsPresenter presenter = activity.presenter;
        // index is not used; the follow result is reported to the presenter's view.
        presenter.userRepository.follow(user.getId(), new FollowRequestCallback(presenter, presenter.view2));
    }
}
