package app.prime2;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.network.callback.ResponseCallback;

/**
 * Marker type for prime request listeners: the response callbacks plus the hooks its screen handles.
 */
public interface PrimeListener extends ResponseCallback {

    default void showProgress() {}

    default void onError(int code, BaseResponse response) {}

    default void hideProgress() {}

    default void onConnectionError() {}

    default void onMessage(BaseResponse response) {}

    default void onSessionExpired() {}

    default void onEmptyResult() {}
}
