/*
 * Ignores a successful response. No view is passed to ApiCallback, whose no-argument constructor
 * runs.
 */
package app.admin.presenter;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.api.ApiCallback;

public class SilentBaseCallback extends ApiCallback<BaseResponse> {

    public SilentBaseCallback(PostsPresenter presenter) {

    }

    @Override
    public void onSuccess(BaseResponse data) {

    }

}
