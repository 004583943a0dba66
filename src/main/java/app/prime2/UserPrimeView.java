package app.prime2;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.network.callback.ResponseCallback;

/**
 * View contract for the user's prime screen: the response callbacks plus the hooks its screen handles.
 */
public interface UserPrimeView extends ResponseCallback {

    default void showProgress() {}

    default void onError(int code, BaseResponse response) {}

    default void hideProgress() {}

    default void onConnectionError() {}

    default void onMessage(BaseResponse response) {}

    default void onSessionExpired() {}

    default void onEmptyResult() {}
}
