package app.prime2;

import app.network.callback.ResponseCallback;

import com.mivero.domainv2.entities.response.BaseResponse;

/**
 * View of the category screen: the response callbacks plus the error hooks the screen handles.
 */
public interface PrimeCatView extends ResponseCallback {

    default void onResponseError(int code, BaseResponse response) {}

    default void onResponseFailure(BaseResponse response) {}

    default void onResponseMessage(BaseResponse response) {}

    default void onNetworkError() {}
}
