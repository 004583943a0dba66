package app.admin.presenter;

import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.response.LikesResponse;
import com.mivero.ui.admin.AdminPostsActivity;

import java.util.ArrayList;

import app.api.ApiCallback;

/**
 * Shows the users who liked a post; it requires the presenter's view2 to be an AdminPostsActivity.
 */
public class PostLikesCallback extends ApiCallback<LikesResponse> {

    public final PostsPresenter presenter;

    public PostLikesCallback(PostsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LikesResponse response) {
        // The list replaces the adapter's current items.
        ArrayList<UserEntity> likes = response.getLikes();
        ((AdminPostsActivity) presenter.view2).likesAdapter.setItems(likes);
    }

}
