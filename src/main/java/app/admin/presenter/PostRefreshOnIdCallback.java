/*
 * On success the returned id is not read; the admin posts screen just reloads through onRefresh.
 * No view goes to ApiCallback.
 */
package app.admin.presenter;

import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.ui.admin.AdminPostsActivity;

import app.api.ApiCallback;

public class PostRefreshOnIdCallback extends ApiCallback<IdResponse> {

    public final PostsPresenter presenter;
    public PostRefreshOnIdCallback(PostsPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(IdResponse response) {

        ((AdminPostsActivity) presenter.view2).onRefresh();

    }

}
