package com.mivero.presenter;

import com.mivero.domainv2.entities.response.BaseResponse;

public interface BaseView<T> {
    void onGalleryPermissionDenied();

    void onCameraPermissionDenied();

    void showOfflineLayout();

    void onNoInternetError();

    void onServerError();

    void onTimeOutError();

    void onForbiddenError(BaseResponse baseResponse);

    /**
     * Passes the HTTP code and a finer sub code as two ints.
     */
    void onClientError(int code , int subCode);

    void onPageNotFound();
}
