/*
 * Completes a request whose successful result needs no handling, since onSuccess is empty.
 */
package explorer;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.response.BaseResponse;

public class IgnoreResponseCallback extends ApiCallback<BaseResponse> {
    public IgnoreResponseCallback(ExplorerPresenter owner) {
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {

    }
}
