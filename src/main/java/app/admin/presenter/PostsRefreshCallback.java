/*
 * On success the admin posts screen reloads through onRefresh. The response body is not read, and
 * errors stay with ApiCallback and the view passed to super.
 */
package app.admin.presenter;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.AdminPostsActivity;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class PostsRefreshCallback extends ApiCallback<BaseResponse> {

    public final PostsPresenter presenter;
    public PostsRefreshCallback(PostsPresenter presenter, ResponseCallback view) {
        super(view);
        this.presenter = presenter;

    }

    @Override
    public void onSuccess(BaseResponse data) {

        ((AdminPostsActivity) presenter.view2).onRefresh();

    }

}
