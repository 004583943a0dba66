package app.checkin2;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

/**
 * Ignores both client and server errors, and success as well, so the request fails silently.
 */
public class CheckinsErrorCallback extends ApiCallback<BaseResponse> {
    public final CheckinsPresenter presenter;

    public CheckinsErrorCallback(CheckinsPresenter presenter, ResponseCallback responseCallback) {
        super(responseCallback);
        this.presenter = presenter;
    }

    @Override
    public void onClientError(int statusCode, BaseResponse errorResponse) {
        // errors are not passed on to the default handling
    }

    @Override
    public void onServerError(int statusCode, BaseResponse errorResponse) {
        // errors are not passed on to the default handling
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {

    }
}
