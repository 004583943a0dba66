/*
 * Wraps the version-check endpoint of VersionApi. getVersion sends the given code on RxJava's io
 * scheduler and switches to the Android main thread for the result. It then hands either the
 * Response or the Throwable, together with the caller's callback, to one of two private static
 * handlers.
 */
package com.mivero.domainv2.repositories;

import androidx.fragment.app.n_2;

import app.messaging.UiHelper;

import com.mivero.domainv2.entities.response.VersionResponse;

import retrofit2.Response;

import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;

import app.api.ApiCallback;
import app.api.VersionApi;

public final class VersionRepository {

    private VersionApi versionApi;

    public VersionRepository(VersionApi versionApi) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(versionApi, "versionApi");
        this.versionApi = versionApi;
    }

    /**
     * The returned Disposable is the only handle on the pending request; disposing it before
     * completion stops either handler from running. code is not checked, so any int, including
     * zero or a negative value, is sent as is.
     */
    public final Disposable getVersion(int code, ApiCallback<VersionResponse> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        return this.versionApi.checkVersion(code).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(it -> getVersionSuccess(callback, it), it -> getVersionFailure(callback, it));
    }

    private static final void getVersionSuccess(ApiCallback callback, Response it) throws UnsupportedEncodingException {
        n_2.deliverResponse(callback, "$callback", it, "it", it);
    }

    private static final void getVersionFailure(ApiCallback callback, Throwable it) {
        UiHelper.failWithErrors(callback, "$callback", it, "it", it);
    }
}
