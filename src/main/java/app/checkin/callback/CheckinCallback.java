package app.checkin.callback;

import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

/**
 * Marker type for check-in screens that receive network responses. The screen-state hooks do
 * nothing unless a screen overrides them.
 */
public interface CheckinCallback extends ResponseCallback {

    default void showLoading() {}

    default void hideLoading() {}

    default void onNetworkError() {}

    default void onSuccess() {}

    default void onTimeout() {}

    default void onRequestError(int id, BaseResponse baseResponse) {}

    default void onError(BaseResponse baseResponse) {}

    default void onRequestFailure(int id, BaseResponse baseResponse) {}

    default void onFailure(BaseResponse baseResponse) {}
}
