/*
 * Declares optional response hooks, each with an empty default body, so an implementer overrides
 * only the events it needs. UsersCallback casts this view to the admin users activity.
 */
package admin.users;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.network.callback.ResponseCallback;

public interface DateListView extends ResponseCallback {

    default void onEmptyResult() {}

    default void onItemFailed(int index, BaseResponse baseResponse) {}

    default void onConnectionError() {}

    default void onResponseMessage(BaseResponse baseResponse) {}

    default void onRequestFailed(BaseResponse baseResponse) {}

    default void onLoadingFinished() {}

    default void onServerError() {}

    default void onStatusError(int errorCode, BaseResponse baseResponse) {}
}
