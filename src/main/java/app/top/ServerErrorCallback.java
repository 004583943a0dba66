/*
 * Holds a TopPresenter. Its server and client error handlers only require the presenter's view to
 * be non-null, throwing NullPointerException otherwise. A success casts the result to
 * BaseResponse, and the ResponseCallback goes to the ApiCallback constructor.
 */
package app.top;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

import java.util.Objects;

public class ServerErrorCallback extends ApiCallback {

    public final TopPresenter presenter;

    public ServerErrorCallback(TopPresenter presenter, ResponseCallback serverErrorCallback) {
        super(serverErrorCallback);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResponse response = (BaseResponse) data;
    }

    @Override
    public void onServerError(int code, BaseResponse response) {
        Objects.requireNonNull(presenter.view);
    }

    @Override
    public void onClientError(int code, BaseResponse response) {
        Objects.requireNonNull(presenter.view);
    }
}
