/*
 * Callback contract without defaults: implementers must supply every loading, empty, retry, cancel
 * and response hook, two of them keyed by request code.
 */
package app.business.callbacks;

import com.mivero.domainv2.entities.response.BaseResponse;

/**
 * View of the edit-business screen, held by CategoryTreeLoader while the screen is attached.
 */
public interface EditBusinessView {
    void onLoadingStart();

    void onLoadingFinish();

    void onEmpty();

    void onRetry();

    void onResponse(BaseResponse response);

    void onCancel();

    void onBaseResponse(BaseResponse response);

    void onCodeResponse(int requestCode, BaseResponse response);

    void onResultResponse(int requestCode, BaseResponse response);
}
