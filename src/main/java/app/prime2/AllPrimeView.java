package app.prime2;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.network.callback.ResponseCallback;

/**
 * View contract for the all-prime list screen: the response callbacks plus the hooks its screen handles.
 */
public interface AllPrimeView extends ResponseCallback {

    default void showLoading() {}

    default void onRequestError(int id, BaseResponse baseResponse) {}

    default void onError(BaseResponse baseResponse) {}

    default void onRequestFailure(int id, BaseResponse baseResponse) {}

    default void onFailure(BaseResponse baseResponse) {}

    default void onNetworkError() {}

    default void onTimeout() {}

    default void hideLoading() {}
}
