package app.network.callback;

import com.mivero.domainv2.entities.response.BaseResponse;

/**
 * Callbacks for one network request, covering its start, progress, success, failure, empty result,
 * response code, cancel, retry and finish.
 */
public interface ResponseCallback<T>
{
    void onRequestStart();

    void onProgress();

    void onSuccess2(BaseResponse response);

    void onFailure(int code, BaseResponse response);

    void onRequestFinish();

    void onCancel();

    void onEmpty(BaseResponse response);

    void onResponseCode(int code, BaseResponse response);

    void onRetry();

}
