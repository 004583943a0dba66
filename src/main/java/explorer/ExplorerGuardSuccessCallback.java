/*
 * On a successful response, checks that the explorer presenter still has a view, throwing a
 * NullPointerException from Objects.requireNonNull if it does not. The response body itself is
 * ignored.
 */
package explorer;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

import com.mivero.domainv2.entities.response.BaseResponse;

import java.util.Objects;

public class ExplorerGuardSuccessCallback extends ApiCallback<BaseResponse> {
    public final ExplorerPresenter owner;

    public ExplorerGuardSuccessCallback(ExplorerPresenter owner, ResponseCallback callback) {
        super(callback);
        this.owner = owner;
    }
    @Override
    public void onSuccess(BaseResponse response) {
        Objects.requireNonNull(owner.view);
    }

}
