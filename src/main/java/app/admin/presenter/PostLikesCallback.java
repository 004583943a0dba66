/*
 * Replaces the likes list on the admin posts screen with the users from a successful likes
 * response, using the activity's friendsAdapter.
 */
package app.admin.presenter;

import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.response.LikesResponse;
import com.mivero.ui.admin.AdminPostsActivity;

import java.util.ArrayList;

import com.mivero.ui.profile.adapter.FriendsAdapter;

import app.api.ApiCallback;

public class PostLikesCallback extends ApiCallback<LikesResponse> {

    public final PostsPresenter presenter;

    public PostLikesCallback(PostsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LikesResponse response) {
        ArrayList<UserEntity> likes = response.getLikes();
        FriendsAdapter likesAdapter = ((AdminPostsActivity) presenter.view2).friendsAdapter;
        // Clearing before adding makes each response a full replacement, and notifyDataSetChanged
        // then redraws every row.
        likesAdapter.entities.clear();
        likesAdapter.entities.addAll(likes);
        likesAdapter.notifyDataSetChanged();
    }

}
