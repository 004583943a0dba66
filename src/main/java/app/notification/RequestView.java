/*
 * Callback interface for the follow-request screen. Each hook declared here has an empty default
 * body, so an implementer overrides only the ones it needs.
 */
package app.notification;

import app.network.callback.ResponseCallback;

/**
 * Request view listener interface
 */
public interface RequestView extends ResponseCallback{

    default void onSuccess() {}

    default void onSuccess(com.mivero.domainv2.entities.response.BaseResponse response) {}

    default void onRequestFailed() {}

    default void onNetworkError() {}

    default void onServerError() {}

    default void onNotFound() {}

    default void onResponse(com.mivero.domainv2.entities.response.BaseResponse response) {}
}
