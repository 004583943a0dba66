/*
 * Request callback contract in which every hook is an empty default, so an implementer overrides
 * only the events it needs. The two onSuccess overloads and onSuccess2 are distinct methods, so
 * overriding one never triggers another.
 */
package app.network.callback;

import com.mivero.domainv2.entities.response.BaseResponse;

public interface ResponseCallback<T>
{
    default void onRequestStart() {}

    default void onProgress() {}

    default void onSuccess() {}

    default void onSuccess(BaseResponse response) {}

    default void onSuccess2(BaseResponse response) {}

    default void onFailure(int code, BaseResponse response) {}

    default void onRequestFinish() {}

    default void onCancel() {}

    default void onEmpty(BaseResponse response) {}

    default void onResponseCode(int code, BaseResponse response) {}

    default void onRetry() {}

    default void onResponse(BaseResponse response) {}

    default void onError(int code, BaseResponse response) {}

}
