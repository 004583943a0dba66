/*
 * Success is ignored, and any error goes to ApiCallback's default handling with the view given at
 * construction.
 */
package app.admin.presenter;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class PostsSuccessCallback extends ApiCallback<BaseResponse> {

    public final PostsPresenter presenter;
    public PostsSuccessCallback(PostsPresenter presenter, ResponseCallback view) {
        super(view);
        this.presenter = presenter;

    }

    @Override
    public void onSuccess(BaseResponse data) {

    }

}
