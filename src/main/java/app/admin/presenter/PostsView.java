package app.admin.presenter;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.network.callback.ResponseCallback;

/**
 * Marker view for the posts screen: the response callbacks plus the hooks its screen handles.
 */
public interface PostsView  extends ResponseCallback {

    default void onEmptyResult() {}

    default void onItemFailed(int index, BaseResponse baseResponse) {}

    default void onConnectionError() {}

    default void onResponseMessage(BaseResponse baseResponse) {}

    default void onRequestFailed(BaseResponse baseResponse) {}

    default void onLoadingFinished() {}

    default void onServerError() {}

    default void onStatusError(int errorCode, BaseResponse baseResponse) {}
}
