/*
 * Keeps a TopPresenter. On server or client errors it only checks that the presenter's view is
 * set, which throws NullPointerException when it is null. A success just casts the result to
 * BaseResponse.
 */
package app.top;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

import java.util.Objects;

public class ErrorCallback extends ApiCallback {

    public final TopPresenter presenter;

    public ErrorCallback(TopPresenter presenter, ResponseCallback errorCallback) {
        super(errorCallback);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResponse response = (BaseResponse) data;
    }

    @Override
    public void onServerError(int code, BaseResponse response) {
        // The view must still be attached when an error arrives.
        Objects.requireNonNull(presenter.view);
    }

    @Override
    public void onClientError(int code, BaseResponse response) {
        Objects.requireNonNull(presenter.view);
    }
}
