/*
 * Refreshes one row of the admin posts screen after a request succeeds, by calling updateItem with
 * the index fixed at construction. Client and server errors are dropped.
 */
package app.admin.presenter;

import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.admin.AdminPostsActivity;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class PostRefreshItemCallback  extends ApiCallback<BaseResponse> {

    public final PostsPresenter presenter;

    /**
     * Captured when the request is made. If rows shift before the response arrives, this still
     * names the old position.
     */
    public final int index;
    public PostRefreshItemCallback(PostsPresenter presenter, ResponseCallback view, int index) {
        super(view);
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void onSuccess(BaseResponse data) {

           ((AdminPostsActivity) presenter.view2).updateItem(index);

    }

    @Override
    public void onClientError(int errorCode, BaseResponse errorResponse) {
        // Errors are not reported for this request
    }

    @Override
    public void onServerError(int errorCode, BaseResponse errorResponse) {
        // Errors are not reported for this request
    }
}
