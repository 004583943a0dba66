/*
 * View contract for the check-in screen: a ResponseCallback whose extra hooks all default to doing
 * nothing, except onProgress, which forwards to onNotFound.
 */
package app.checkin2;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.network.callback.ResponseCallback;

public interface CheckinView extends ResponseCallback {
    default void onSuccess2() {}

    default void onResult(BaseResponse response) {}

    default void onNotFound() {}

    // ApiCallback reports a 404 as onProgress (onPageNotFound).
    default void onProgress() { onNotFound(); }
}
