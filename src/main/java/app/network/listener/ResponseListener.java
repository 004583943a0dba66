/*
 * Adds empty hooks for request started, request finished, network error, server error and session
 * expiry to the raw ResponseCallback, and re-declares onError, onResponse and onSuccess with the
 * same empty defaults. onRequestStarted and onRequestFinished are separate from the inherited
 * onRequestStart and onRequestFinish.
 */
package app.network.listener;

import app.network.callback.ResponseCallback;

public interface ResponseListener extends ResponseCallback {
    default void onError(int code, com.mivero.domainv2.entities.response.BaseResponse response) {}

    default void onResponse(com.mivero.domainv2.entities.response.BaseResponse response) {}

    default void onSuccess(com.mivero.domainv2.entities.response.BaseResponse response) {}

    default void onRequestStarted() {}

    default void onRequestFinished() {}

    default void onNetworkError() {}

    default void onServerError() {}

    /** The session ran out. */
    default void onExpired() {}
}
