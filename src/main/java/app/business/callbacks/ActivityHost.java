/*
 * Callback contract for BusinessPresenter's requests. Besides the ResponseCallback methods, it has
 * separate hooks for connection, server and not-found failures, and a success hook keyed by
 * request code.
 */
package app.business.callbacks;

import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

/**
 * The view side of BusinessPresenter: the screen that shows a business and answers its requests.
 */
public interface ActivityHost extends ResponseCallback<Object> {

    void onResponse(BaseResponse response);

    void onResult(BaseResponse response);

    void showNoConnection();

    void showServerError();

    void showSuccess();

    void onSuccess(int requestCode, BaseResponse response);

    void onLoadDone();

    void onPageNotFound();

    // ApiCallback reports a 404 as onProgress (onPageNotFound).
    default void onProgress() { onPageNotFound(); }
}
