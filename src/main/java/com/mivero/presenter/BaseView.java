/*
 * Gives views no-op defaults for permission denials, the offline state and each kind of network
 * error, so an implementation overrides only the callbacks it reacts to.
 */
package com.mivero.presenter;

import com.mivero.domainv2.entities.response.BaseResponse;

public interface BaseView<T> {
    default void onGalleryPermissionDenied() { }

    default void onCameraPermissionDenied() { }

    default void showOfflineLayout() { }

    default void onNoInternetError() { }

    default void onServerError() { }

    default void onTimeOutError() { }

    default void onForbiddenError(BaseResponse baseResponse) { }

    /**
     * The two codes arrive as separate ints; each caller decides what value goes into each slot.
     */
    default void onClientError(int code , int subCode) { }

    default void onPageNotFound() { }
}
