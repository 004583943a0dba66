/*
 * On success, requires the explorer presenter's view to be non-null and throws a
 * NullPointerException otherwise. Client errors are passed straight to the base ApiCallback
 * handling.
 */
package explorer;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

import com.mivero.domainv2.entities.response.BaseResponse;

import java.util.Objects;

public class ExplorerNullGuardCallback extends ApiCallback<BaseResponse> {
    public final ExplorerPresenter owner;

    public ExplorerNullGuardCallback(ExplorerPresenter owner, ResponseCallback callback) {
        super(callback);
        this.owner = owner;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        Objects.requireNonNull(owner.view);
    }

    @Override
    public void onClientError(int statusCode, BaseResponse response) {
        // Delegating keeps the base class's client-error behaviour unchanged for this request.
        super.onClientError(statusCode, response);
    }
}
