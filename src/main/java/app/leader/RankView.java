/*
 * Response-callback contract in which each added method has an empty default body, so an
 * implementer overrides only the events it reacts to.
 */
package app.leader;

import app.network.callback.ResponseCallback;

public interface RankView extends ResponseCallback {
    default void onError(int code, com.mivero.domainv2.entities.response.BaseResponse response) {}

    default void onResponse(com.mivero.domainv2.entities.response.BaseResponse response) {}

    default void onSuccess(com.mivero.domainv2.entities.response.BaseResponse response) {}

    default void onNetworkError() {}

    /** The session ran out. */
    default void onExpired() {}

    default void onRequestFinished() {}

    default void onRequestStarted() {}

    default void onServerError() {}
}
